/*
 * Runs dubbing practice on a list of sentences, taken from the intent or, in game mode, built from
 * subtitle lines and cached video data. Turning to a page plays that sentence's slice of the
 * video. recordStart pauses the video and records microphone PCM on a worker thread, where it is
 * also scored with SpeechEvaluator. recordEnd then saves the audio and score on the UI thread,
 * with files keyed by the sentence VID. The flags mRecording and mStopRecording keep recording and
 * playback apart, and submit leads to the upload page in game mode or to the result page
 * otherwise.
 */
package com.calvirix;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvirix.activity.xml.BaseFramentActivity;
import com.calvirix.activity.Mainline.BUploadAudioAty;
import com.calvirix.bean.CourseFirstPage;
import com.calvirix.bean.VideoPlay;
import com.calvirix.srt.SRT;
import com.calvirix.biz.ScoreViewListener;
import com.calvirix.biz.ViewPageSelectedListener;
import com.calvirix.biz.VoiceRecViewListener;
import com.calvirix.media.FullScreenVideoView;
import com.calvirix.media.PlayRecord;
import com.calvirix.spokenlanguage.SpokenDubbingResultActivity;
import com.calvirix.view.ImageVoiceContentView;
import com.syvotix.talkshowone.R;
import com.utils.Constants;
import com.utils.FileUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import speechscore.SpeechEvaluator;

/**
 * 配音练习：上方视频播放当前这一句，下方 ImageVoiceContentView 一句一页。每句录音存成
 * Constants.Extra.getFileVideoPcm(VID)，评分存成 getFileVideoScore(VID)；全部句子录完才能提交，
 * 提交打开配音结果页。
 */
public class VideoPalyVoiceActivity extends BaseFramentActivity implements VoiceRecViewListener,
        ViewPageSelectedListener, ScoreViewListener, View.OnClickListener {
    public static final String KEY_VIDEO_ID = "key_video_id";
    /**
     * 闯关配音提交后的结果
     */
    public static boolean sIsCommit;
    public static float sDefen;
    /**
     * Points to the live instance from onCreate until that same instance is destroyed.
     */
    public static VideoPalyVoiceActivity compVideoActivity;

    public TextView mCurrentComplete;
    public TextView media_submit_tv;
    /**
     * 删过录音
     */
    public boolean mOnceDelete;

    private static final int REQ_UPLOAD = 1;
    private CourseFirstPage mCourseFirstPage;
    /**
     * 闯关配音（BPlayAty 打开）：提交到得分页 BUploadAudioAty
     */
    private boolean mGame;
    /**
     * Id returned by the upload page; it is 0 until a submit comes back with RESULT_OK, and is
     * then sent with the next submit.
     */
    private int mRecordId;
    private ImageVoiceContentView mContentView;
    private FullScreenVideoView mVideo;
    private ImageView mIvPlayOrigin;
    private ImageView mIvMicrophone;
    private boolean isVideoPrepared;
    /**
     * True from recordStart until recordEnd; it blocks a second recording and stops page changes
     * from starting the video.
     */
    private volatile boolean mRecording;
    /**
     * Written on the UI thread by onEncRec and onDestroy and polled by the recording loop on the
     * worker thread, hence volatile; setting it ends a recording early.
     */
    private volatile boolean mStopRecording;
    /**
     * Main-looper handler that schedules mPauseVideo to stop playback at the end of a sentence.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPauseVideo = new Runnable() {
        @Override
        public void run() {
            if (mVideo.isPlaying()) {
                mVideo.pause();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compVideoActivity = this;
        setContentView(R.layout.activity_video_paly_voice);
        mGame = getIntent().getBooleanExtra("KEY_GAME_PLAY2VOICE", false);
        // Outside game mode a CourseFirstPage must come in the intent under "CourseFirstPage".
        mCourseFirstPage = mGame ? gameSentences() : (CourseFirstPage) getIntent().getSerializableExtra("CourseFirstPage");
        ((TextView) findViewById(R.id.tv_voice_title)).setText(mCourseFirstPage.VideoTitle);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mIvPlayOrigin = findViewById(R.id.iv_play_origin);
        mIvPlayOrigin.setOnClickListener(this);
        mIvMicrophone = findViewById(R.id.iv_microphone);
        mCurrentComplete = findViewById(R.id.tv_current_complete);
        ((TextView) findViewById(R.id.tv_total_count)).setText("/" + mCourseFirstPage.VideoDetail.size());
        media_submit_tv = findViewById(R.id.media_submit_tv);
        media_submit_tv.setOnClickListener(this);

        mVideo = findViewById(R.id.voice_video_view);
        String url = mCourseFirstPage.VideoUrl;
        // A url that starts with http is used as is; anything else, including an empty or null
        // one, is treated as a path and prefixed with Constants.SYVOTIX_VIDEO.
        mVideo.setVideoPath(!TextUtils.isEmpty(url) && url.startsWith("http") ? url : Constants.SYVOTIX_VIDEO + url);
        // Playback waits for preparation: onPageSelected returns early until isVideoPrepared is
        // set here, and this listener then plays the current sentence.
        mVideo.setOnPreparedListener(mp -> {
            isVideoPrepared = true;
            mVideo.setVideoWidth(mp.getVideoWidth());
            mVideo.setVideoHeight(mp.getVideoHeight());
            onPageSelected(mContentView.getCurrentPageIndex());
        });

        mContentView = findViewById(R.id.image_voice_content);
        mContentView.setVideoPlayVoiceActivity(this);
        mContentView.setViewPageSelected(this);
        mContentView.setScoreViewListener(this);
        mContentView.setImageResources(mCourseFirstPage.VideoDetail, this, 1);
        // Runs once at start so the counter and the submit button match the content view's count
        // from the beginning.
        updateComplete();
    }

    /**
     * 闯关：播放页的视频（ACache 里的 video_name、video_url）按 KEY_STR_LIST 的字幕一句一页
     */
    private CourseFirstPage gameSentences() {
        CourseFirstPage page = new CourseFirstPage();
        page.VideoTitle = ACache.get(this).getAsString("video_name");
        page.VideoUrl = ACache.get(this).getAsString("video_url");
        page.VideoDetail = new ArrayList<>();
        for (SRT srt : (ArrayList<SRT>) getIntent().getSerializableExtra("KEY_STR_LIST")) {
            VideoPlay sentence = new VideoPlay();
            // VID is one more than the subtitle position and names the pcm and score files, so the
            // same subtitle always reuses the same files.
            sentence.VID = srt.getStrPostion() + 1;
            sentence.RecText = srt.getSrt1();
            sentence.RecTextTra = srt.getSrt2();
            // Millisecond times become seconds: begin 1500 and end 4200 give "1.5-4.2", which
            // onPageSelected splits and multiplies back to 1500 and 4200.
            sentence.RecDuration = srt.getBeginTime() / 1000.0 + "-" + srt.getEndTime() / 1000.0;
            page.VideoDetail.add(sentence);
        }
        return page;
    }

    /**
     * 话筒的底色：录音或评分中、本句已录、未录
     */
    public void UpdateMicroPhoneBg() {
        // Scoring shows the same icon as recording, so the mic looks busy until the score is back.
        if (mRecording || mContentView.mIsComputeRecord) {
            mIvMicrophone.setImageResource(R.mipmap.mic_recording);
        } else if (mContentView.mCurrentPageStatusBean.haveRecord) {
            mIvMicrophone.setImageResource(R.mipmap.mic_done);
        } else {
            mIvMicrophone.setImageResource(R.mipmap.mic_idle);
        }
    }

    /**
     * 本句有录音时才能听原声对比
     */
    public void setIvPlayOriginVisibility(boolean visible) {
        mIvPlayOrigin.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 视频是否在放；在放就先停下，好让录音、放录音不和原声重叠
     */
    public boolean isPlaying() {
        boolean playing = mVideo.isPlaying();
        if (playing) {
            mVideo.pause();
        }
        return playing;
    }

    /**
     * 当前这一句录 durationMs 毫秒（可提前由 onEncRec 停下），录完评分
     */
    public void recordStart(long durationMs) {
        // A press during a recording is ignored.
        if (mRecording) {
            return;
        }
        // The page and sentence are fixed here, so the worker and recordEnd use the recorded
        // sentence even if the user turns the page meanwhile.
        final int position = mContentView.getCurrentPageIndex();
        final VideoPlay sentence = mCourseFirstPage.VideoDetail.get(position);
        // Called for its side effect of pausing the video, so the original sound does not go into
        // the recording.
        isPlaying();
        mRecording = true;
        // Reset before the thread starts; otherwise a stop left over from the previous recording
        // would end this one at once.
        mStopRecording = false;
        mContentView.setOnTouchPosition(position);
        EventBus.getDefault().post(new ImageVoiceContentView.RecordStatusEven(position, true));
        UpdateMicroPhoneBg();
        new Thread(() -> {
            byte[] pcm = record(position, durationMs);
            // Set before evaluation, so UpdateMicroPhoneBg keeps the busy icon while scoring runs.
            mContentView.mIsComputeRecord = true;
            int score = Math.round(SpeechEvaluator.evaluate(sentence.RecText, pcm, PlayRecord.SAMPLE_RATE));
            // File writes and view updates finish on the UI thread.
            runOnUiThread(() -> recordEnd(position, sentence, pcm, score));
        }).start();
    }

    private byte[] record(int position, long durationMs) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        // The buffer is the larger of the platform minimum and SAMPLE_RATE/10 bytes, which is 50
        // ms of 16-bit mono audio.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(PlayRecord.SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), PlayRecord.SAMPLE_RATE / 10);
        AudioRecord recorder = null;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, PlayRecord.SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            recorder.startRecording();
            // Target byte count at two bytes per 16-bit mono sample: at a rate of 16000, 3000 ms
            // gives 3000*16000/1000*2 = 96000 bytes.
            long total = durationMs * PlayRecord.SAMPLE_RATE / 1000 * 2;
            byte[] buffer = new byte[bufferSize];
            while (pcm.size() < total && !mStopRecording) {
                // Each read is capped at what is left, so the output never goes past total.
                int read = recorder.read(buffer, 0, (int) Math.min(buffer.length, total - pcm.size()));
                // A read of zero or a negative error code ends the recording with whatever was
                // captured.
                if (read <= 0) {
                    break;
                }
                pcm.write(buffer, 0, read);
                ImageVoiceContentView.RecordProgressEven progress = new ImageVoiceContentView.RecordProgressEven();
                progress.position = position;
                progress.max = durationMs;
                // Elapsed milliseconds from the bytes so far: 32000 bytes at 16000 Hz are 16000
                // samples, which is 1000 ms.
                progress.progress = pcm.size() / 2 * 1000L / PlayRecord.SAMPLE_RATE;
                EventBus.getDefault().post(progress);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (recorder != null) {
                // Release runs in every case so the microphone is freed.
                recorder.release();
            }
        }
        return pcm.toByteArray();
    }

    private void recordEnd(int position, VideoPlay sentence, byte[] pcm, int score) {
        mRecording = false;
        mContentView.mIsComputeRecord = false;
        // Only a non-empty recording is saved; its files are keyed by VID and replace the previous
        // attempt.
        if (pcm.length > 0) {
            FileIOUtils.writeFileFromBytesByStream(Constants.Extra.getFileVideoPcm(sentence.VID), pcm);
            FileIOUtils.writeFileFromString(Constants.Extra.getFileVideoScore(sentence.VID), String.valueOf(score));
            // mCurrentPageStatusBean belongs to the page on screen, so it is marked only if the
            // user is still on the recorded sentence.
            if (position == mContentView.getCurrentPageIndex()) {
                mContentView.mCurrentPageStatusBean.haveRecord = true;
            }
        } else {
            ToastUtils.showShort("录音失败，请检查麦克风权限");
        }
        // Posted whether or not the recording worked, so the page always leaves its recording
        // state.
        EventBus.getDefault().post(new ImageVoiceContentView.RecordStatusEven(position, false));
        mContentView.recordBtnActionUpRefresh();
        UpdateMicroPhoneBg();
        updateComplete();
    }

    private void updateComplete() {
        int complete = mContentView.getCurrentCompleteCount();
        mCurrentComplete.setText(String.valueOf(complete));
        // Submit is enabled only when every sentence counts as complete; with 5 of 6 done it stays
        // disabled.
        media_submit_tv.setEnabled(complete == mCourseFirstPage.VideoDetail.size());
    }

    @Override
    public void onstartRec(int position) {
        // The position argument is unused; recordStart reads the current page itself, and the
        // duration comes from the adapter's recordDuration.
        recordStart(mContentView.mAdvAdapter.recordDuration);
    }

    @Override
    public void onEncRec(int position) {
        // Only raises the flag. The worker loop sees it before its next read, and scoring and
        // recordEnd then run as usual on what was captured.
        mStopRecording = true;
    }

    /**
     * 翻到一句就放视频里的这一句
     */
    @Override
    public void onPageSelected(int position) {
        // Nothing plays before the video is prepared (the prepared listener calls this again) or
        // while recording, so the microphone never picks up the video.
        if (!isVideoPrepared || mRecording) {
            return;
        }
        try {
            String[] duration = mCourseFirstPage.VideoDetail.get(position).RecDuration.split("-");
            int begin = (int) (Double.parseDouble(duration[0]) * 1000);
            int end = (int) (Double.parseDouble(duration[1]) * 1000);
            // Drops any pending pause from the previous sentence, which would otherwise cut this
            // clip short.
            mHandler.removeCallbacks(mPauseVideo);
            mVideo.seekTo(begin);
            mVideo.start();
            // Pauses after the sentence's length: 4200 - 1500 = 2700 ms.
            mHandler.postDelayed(mPauseVideo, end - begin);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGone() {
        if (mContentView.mTv_scores_num != null) {
            mContentView.mTv_scores_num.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onshow(int vid) {
        // A null read means there is no score file for this VID, and the label is left unchanged.
        String score = FileUtil.readFile(Constants.Extra.getFileVideoScore(vid).getAbsolutePath());
        if (mContentView.mTv_scores_num != null && score != null) {
            mContentView.mTv_scores_num.setText(score + "分");
            mContentView.mTv_scores_num.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_play_origin) {
            onPageSelected(mContentView.getCurrentPageIndex());
        } else if (v.getId() == R.id.media_submit_tv && mGame) {
            Intent intent = new Intent(this, BUploadAudioAty.class);
            intent.putExtra("mGameLevelListBean", (Parcelable) getIntent().getParcelableExtra("KEY_GAME_LV_DATA"));
            intent.putExtra("RecordId", mRecordId);
            intent.putExtra("bundle", new Bundle());
            // Started for a result, so onActivityResult can keep the returned record id.
            startActivityForResult(intent, REQ_UPLOAD);
        } else if (v.getId() == R.id.media_submit_tv) {
            Intent intent = new Intent(this, SpokenDubbingResultActivity.class);
            intent.putExtra("title", mCourseFirstPage.VideoTitle);
            intent.putExtra("openFrequencyMap", mContentView.getOpenFrequencyMap());
            startActivity(intent);
            // Outside game mode this page closes as the result page opens.
            finish();
        }
    }

    /**
     * 闯关：得分页提交过就把记录 id 留给下次提交，并告诉播放页配音已完成（breakOr 1）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_UPLOAD && resultCode == RESULT_OK) {
            mRecordId = data.getIntExtra("RecordId", 0);
            setResult(RESULT_OK, new Intent().putExtra("breakOr", 1));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the page leaves the screen, the pending pause is removed and the video is stopped.
        mHandler.removeCallbacks(mPauseVideo);
        isPlaying();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends any recording loop still running on the worker thread.
        mStopRecording = true;
        // Cleared only if it still points here, since a newer instance may already have replaced
        // it.
        if (compVideoActivity == this) {
            compVideoActivity = null;
        }
        mContentView.getMicphoneUIThread().stopUpdateMicphoneUI();
        if (mContentView.mAdvAdapter != null) {
            // Guarded because the adapter may not exist; otherwise it is unregistered from
            // EventBus.
            EventBus.getDefault().unregister(mContentView.mAdvAdapter);
        }
    }
}
