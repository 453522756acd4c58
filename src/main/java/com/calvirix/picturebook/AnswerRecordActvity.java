/*
 * Shows the questions of one picture book on a page-flip view, together with the answers already
 * given, and plays each page's audio. The question list comes from the "bean" extra, or else from
 * the server through getAnswer(1). In both cases initView turns it into per-question answer
 * entries and loads page 0's audio. mPlayer holds the page audio: initMedioPlay creates it and
 * changePage reloads it on each flip. mMessagePlayer plays the right/wrong hint after an answer
 * tap, then turns to the next page or, on the last page, posts the results. selectedPosition, set
 * by the flip listener, is the shared index that audio callbacks, lifecycle handlers and the
 * submission all read.
 */
package com.calvirix.picturebook;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.calvirix.AnalysisUtils;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.bean.AnswerRecordBean;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.bean.QuestionDetailBean;
import com.calvirix.picturebook.bean.ReqcordFinishAnswerBean;
import com.calvirix.picturebook.bean.WordAnserBean;
import com.calvirix.picturebook.event.RecoedEvent;
import com.calvirix.picturebook.flip.QuestionDetailAdapter;
import com.calvirix.picturebook.flip.view.FlipViewController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerRecordActvity extends Activity implements View.OnClickListener {
    /**
     * Created in initView, so it stays null until question data is available; onResume and onPause
     * check for null before using it.
     */
    public FlipViewController flipView;
    /**
     * Set at the very start of onCreate; onDestroy turns the elapsed milliseconds into whole
     * seconds for the usage record.
     */
    private long beginTime;
    private ImageView mIvFinish;
    /**
     * Hint-sound player, created on the first answer tap and reset rather than recreated on later
     * taps.
     */
    private MediaPlayer mMessagePlayer;
    private int appScreenWidth;
    private int appScreenHeight;
    private BookPicBean mBookBean;
    private List<QuestionDetailBean> mDatas;
    /**
     * Index of the page on screen. It starts at 0, matching initMedioPlay, which loads audio for
     * mDatas.get(0). Only the flip listener changes it.
     */
    private int selectedPosition;
    private LinearLayout mLLtMain;
    private QuestionDetailAdapter qusAdapter;
    protected MediaPlayer mPlayer;
    /**
     * True once the current page audio has finished async preparation. playOrStop starts playback
     * only when this is true, so a tap during preparation does nothing.
     */
    boolean isPrepre = false;
    protected boolean isPlaying;
    /**
     * Marks audio that onPause stopped, so onResume restarts only that audio and not audio the
     * user paused.
     */
    private boolean pausedByLifecycle;
    /**
     * Book ID from the BookBean extra; it is sent as CatID and stored in the usage record. It
     * stays 0 when no BookBean was passed.
     */
    private int id;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beginTime = System.currentTimeMillis();
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picbook_detail);
        mLLtMain = (LinearLayout) findViewById(R.id.llt_main);
        mDatas = new ArrayList<>();
        // The book extra is optional; without it, title, id and name keep their defaults.
        mBookBean = (BookPicBean) getIntent().getSerializableExtra("BookBean");
        if (null != mBookBean) {
            id = mBookBean.ID;
            name = mBookBean.PName;
            AnswerRecordActvity.super.setTitle("" + mBookBean.PName);
        }

        // Questions handed over by the caller. If the extra is absent they are fetched, and
        // initView then runs only from the success callback with a non-empty list.
        List<QuestionDetailBean> data = (List<QuestionDetailBean>) getIntent().getSerializableExtra("bean");
        if (null != data) {
            mDatas.addAll(data);
            initView();
        } else {
            getAnswer(1);
        }
    }

    /**
     * Builds the answer entries, attaches the flip view and its adapter, wires the callbacks, and
     * begins loading page 0's audio, which starts by itself once prepared.
     */
    private void initView() {
        mIvFinish = (ImageView) findViewById(R.id.iv_finish);

        mIvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap<>();
                map.put("function_id", "绘本练习");
                map.put("icon_name", "离开");
                map.put("$title", (null != mBookBean ? mBookBean.getPName() : "") + "+绘本详情页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                AnswerRecordActvity.this.finish();
            }
        });
        flipView = new FlipViewController(this, 1);
        // Each non-empty option among A, B and C, in that order, becomes one entry. Every entry of
        // a question carries the same 1-based to 0-based converted UserAnswer and CorrectAnswer.
        // Example: UserAnswer 2 and CorrectAnswer 3 give selectedPosition 1 and trueNUm 2;
        // UserAnswer 0 gives -1, which addAnswerFinish leaves out.
        for (int i = 0; i < mDatas.size(); i++) {
            ArrayList<WordAnserBean> wordAnserBeanList = new ArrayList<>();
            if (!TextUtils.isEmpty(mDatas.get(i).optionA)) {
                WordAnserBean wordAnserBean = new WordAnserBean();

                wordAnserBean.answer = mDatas.get(i).optionA;
                wordAnserBean.selectedPosition = mDatas.get(i).UserAnswer -1;
                wordAnserBean.trueNUm = mDatas.get(i).CorrectAnswer - 1;
                wordAnserBeanList.add(wordAnserBean);
            }
            if (!TextUtils.isEmpty(mDatas.get(i).optionB)) {
                WordAnserBean wordAnserBean = new WordAnserBean();

                wordAnserBean.answer = mDatas.get(i).optionB;
                wordAnserBean.selectedPosition = mDatas.get(i).UserAnswer - 1;
                wordAnserBean.trueNUm = mDatas.get(i).CorrectAnswer - 1;
                wordAnserBeanList.add(wordAnserBean);
            }
            if (!TextUtils.isEmpty(mDatas.get(i).optionC)) {
                WordAnserBean wordAnserBean = new WordAnserBean();

                wordAnserBean.answer = mDatas.get(i).optionC;
                wordAnserBean.selectedPosition = mDatas.get(i).UserAnswer -1;
                wordAnserBean.trueNUm = mDatas.get(i).CorrectAnswer - 1;
                wordAnserBeanList.add(wordAnserBean);
            }
            mDatas.get(i).wordAnserBeans = wordAnserBeanList;
        }
        // Returning here skips the adapter, listeners and audio setup, so no pages are shown.
        if (null == flipView || mLLtMain == null)
            return;
        qusAdapter = new QuestionDetailAdapter(this, mDatas, 1, null != mBookBean ? mBookBean.getPName() : "");
        flipView.setAdapter(qusAdapter);
        mLLtMain.addView(flipView);
        // Hides the finish button while a page is turning and shows it again afterwards. Audio is
        // reloaded only when the index really changes, so settling back on the same page does not
        // restart it.
        flipView.setOnViewFlipListener(new FlipViewController.ViewFlipListener() {
            @Override
            public void onViewFlipped(View view, int position) {
                if (selectedPosition != position) {
                    selectedPosition = position;
                    changePage();
                }
                mIvFinish.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViewFlipping() {
                mIvFinish.setVisibility(View.INVISIBLE);
            }
        });
        // The play button toggles page audio. Read-again opens QuestionGeadeActvity with the same
        // book and closes this screen. An answer tap plays the hint sound, whose completion moves
        // the flow forward.
        qusAdapter.setOnClickDetailListener(new QuestionDetailAdapter.OnClickDetailListener() {
            @Override
            public void playBtn(int isplay) {
                playOrStop();
            }

            @Override
            public void clickReadAgin(int endType) {
                Intent intent = new Intent();
                intent.setClass(AnswerRecordActvity.this, QuestionGeadeActvity.class);
                intent.putExtra("BookBean", mBookBean);
                intent.putExtra("enter_position", "重新练习");
                startActivity(intent);
                AnswerRecordActvity.this.finish();
            }

            @Override
            public void clickAnswer(boolean isTrue) {
                playHintMusic(isTrue);
            }

            @Override
            public void finish() {
                AnswerRecordActvity.this.finish();
            }
        });

        if (mDatas != null) {
            // initMedioPlay returns without creating a player when the list is empty.
            initMedioPlay();
        }
        // Stored for moveToNext and moveToBefore, which compute their synthetic touch coordinates
        // from the width.
        appScreenHeight = ScreenUtils.getAppScreenHeight();
        appScreenWidth = ScreenUtils.getAppScreenWidth();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (flipView != null) {
            flipView.onResume();
        }
        // Restarts only audio that onPause stopped; a player the user paused stays paused. The
        // flag is cleared so a later resume does not start it again.
        if (pausedByLifecycle && null != mPlayer && !mPlayer.isPlaying()) {
            pausedByLifecycle = false;
            mPlayer.start();
            mDatas.get(selectedPosition).isPlaying = (true);
            isPlaying = true;
            ImageView play = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (flipView != null) {
            flipView.onPause();
        }
        // Pauses only while audio is playing, and records that the pause came from the lifecycle
        // so onResume can undo it.
        if (null != mPlayer && mPlayer.isPlaying()) {
            mPlayer.pause();
            pausedByLifecycle = true;
            mDatas.get(selectedPosition).isPlaying = (false);
            ImageView play = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
            isPlaying = false;
        }
    }

    /**
     * Has three cases. With no player yet it creates one and loads the first question's audio,
     * which starts once prepared. A playing player is paused. A prepared but stopped player is
     * started. While preparation is still pending, nothing happens.
     */
    public void playOrStop() {
        if (null == mPlayer) {
            initMedioPlay();
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
            ImageView play = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
        } else if (isPrepre) {
            mPlayer.start();
            ImageView play = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
        }
    }

    /**
     * Reuses the existing player. reset returns it to idle so setDataSource may be called again,
     * then it loads the audio for selectedPosition and starts it from the prepared callback. The
     * prepared and completion listeners are registered again on every page change.
     */
    public void changePage() {
        if (null != mPlayer) {
            mPlayer.reset();
            try {
                mPlayer.setDataSource(mDatas.get(selectedPosition).getAudioFile());
                // Cleared before preparation begins, so playOrStop cannot call start on a player
                // that is still preparing.
                isPrepre = false;
                mPlayer.prepareAsync();
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        isPrepre = true;
                        isPlaying = true;
                        mPlayer.start();
                        LogUtils.e("准备,准备");
                        ImageView play = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
                    }
                });
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ImageView play = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
                        TextView iv_chinese_detail = (TextView) flipView.getSelectedView().findViewById(R.id.tv_chinese_detail);
                        // When the page audio ends, the Chinese question text, if any, is shown on
                        // the current page view and isShowChinese is set on its question.
                        if (!TextUtils.isEmpty(mDatas.get(selectedPosition).getChQuestion())) {
                            iv_chinese_detail.setVisibility(View.VISIBLE);
                            mDatas.get(selectedPosition).isShowChinese = (true);
                            iv_chinese_detail.setText("" + mDatas.get(selectedPosition).getChQuestion());
                        }
                    }
                });
            } catch (IOException e) {
                // A failed data source is only logged; this page then has no audio.
                e.printStackTrace();

            }


        } else {
            // No player exists yet, so one is created through initMedioPlay.
            initMedioPlay();
        }

    }

    /**
     * Acts only when no player exists. With an empty or null list it returns and leaves mPlayer
     * null. Otherwise it creates the player, sets the first question's audio when that path is
     * non-empty, and prepares it asynchronously. Callers rely on the prepared listener to start
     * playback.
     */
    public void initMedioPlay() {

        if (mPlayer == null) {
            if (null == mDatas || mDatas.size() <= 0) {
                return;
            }
            isPrepre = false;
            mPlayer = new MediaPlayer();
            try {
                if (!TextUtils.isEmpty(mDatas.get(0).getAudioFile())) {
                    mPlayer.setDataSource(mDatas.get(0).getAudioFile());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                mPlayer.prepareAsync();
                // Same behaviour as changePage's completion listener: reveals the Chinese question
                // text of the current page when the audio ends.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ImageView play = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
                        TextView iv_chinese_detail = (TextView) flipView.getSelectedView().findViewById(R.id.tv_chinese_detail);
                        if (!TextUtils.isEmpty(mDatas.get(selectedPosition).getChQuestion())) {
                            iv_chinese_detail.setVisibility(View.VISIBLE);
                            iv_chinese_detail.setText("" + mDatas.get(selectedPosition).getChQuestion());
                            mDatas.get(selectedPosition).isShowChinese = (true);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener after a failure.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("播放失败");
                    return true;
                }
            });
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Sets both flags before starting, so playOrStop and the lifecycle handlers
                    // treat the player as ready and playing.
                    isPrepre = true;
                    isPlaying = true;
                    mPlayer.start();
                    LogUtils.e("准备,准备");
                    ImageView play = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Each player has its own try block, so an exception from the first does not stop the
            // second from being released or the time from being recorded.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                isPlaying = false;
            }
            if (mPlayer != null) {
                isPlaying = false;
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mMessagePlayer != null && mMessagePlayer.isPlaying()) {
                mMessagePlayer.pause();
            }
            if (mMessagePlayer != null) {
                mMessagePlayer.release();
                mMessagePlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long time = (endTime - beginTime) / 1000;
        RecoedEvent redEventResource = new RecoedEvent(time, 7, id);
        RecordUtils.recordData(redEventResource);
    }

    /**
     * Fakes a leftward drag on the flip view so the page turn animates as if swiped. On a
     * 1080-pixel-wide screen, the touch goes down at 972 (width minus a tenth), moves to 864
     * (width/5*4), then to 648 (width/5*3), and lifts at 648, all at y 300. The events go straight
     * to flipView.onTouchEvent and are recycled afterwards.
     */
    public void moveToNext() {
        long downTime = SystemClock.uptimeMillis();
        long eventTime = downTime;
        int y = 300;
        MotionEvent downEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_DOWN,
                appScreenWidth - appScreenWidth / 10,
                y,
                0
        );
        flipView.onTouchEvent(downEvent);

        // move

        MotionEvent moveEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_MOVE,
                appScreenWidth / 5 * 4,
                y,
                0
        );
        flipView.onTouchEvent(moveEvent);

        // The second move and the up share a time 20 ms after the down, giving the drag a non-zero
        // duration.
        eventTime += 20;
        MotionEvent secondMoveEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_MOVE,
                appScreenWidth / 5 * 3,
                y,
                0
        );
        flipView.onTouchEvent(secondMoveEvent);

        MotionEvent upEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_UP,
                appScreenWidth / 5 * 3,
                y,
                0
        );
        flipView.onTouchEvent(upEvent);

        // Cleanup
        downEvent.recycle();
        moveEvent.recycle();
        secondMoveEvent.recycle();
        upEvent.recycle();
    }

    /**
     * Mirror of moveToNext: a rightward drag. On a 1080-pixel-wide screen it goes down at 108 (a
     * tenth), moves to 216 (1080 minus 864), then to 432 (1080 minus 648), and lifts at 432.
     */
    public void moveToBefore() {
        long downTime = SystemClock.uptimeMillis();
        long eventTime = downTime;
        int y = 300;
        MotionEvent downEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_DOWN,
                appScreenWidth / 10,
                y,
                0
        );
        flipView.onTouchEvent(downEvent);

        // move

        MotionEvent moveEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_MOVE,
                appScreenWidth - appScreenWidth / 5 * 4,
                y,
                0
        );
        flipView.onTouchEvent(moveEvent);

        eventTime += 20;
        MotionEvent secondMoveEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_MOVE,
                appScreenWidth - appScreenWidth / 5 * 3,
                y,
                0
        );
        flipView.onTouchEvent(secondMoveEvent);

        MotionEvent upEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_UP,
                appScreenWidth - appScreenWidth / 5 * 3,
                y,
                0
        );
        flipView.onTouchEvent(upEvent);

        // Cleanup
        downEvent.recycle();
        moveEvent.recycle();
        secondMoveEvent.recycle();
        upEvent.recycle();

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Plays the right or wrong sound from the app's raw resources through an android.resource URI.
     * Each tap replaces the previous hint on the same player. When the sound ends, the screen goes
     * on: on the last page the answers are posted, otherwise the next page is shown.
     */
    public void playHintMusic(boolean isTrueAnwser) {
        String packageName = getPackageName();

        Uri uri = null;
        if (isTrueAnwser) {
            uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.ans_true);
        } else {
            uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.ans_false);
        }
        if (mMessagePlayer == null) {
            mMessagePlayer = new MediaPlayer();
        } else {
            mMessagePlayer.reset();
        }
        try {
            mMessagePlayer.setDataSource(this, uri);
            mMessagePlayer.prepareAsync();
            mMessagePlayer.setOnPreparedListener(
                    new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mMessagePlayer.start();
                        }
                    }
            );
            mMessagePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // With five questions, selectedPosition 4 is the last page and triggers the
                    // submission; any lower index turns the page.
                    if (selectedPosition == mDatas.size() - 1) {//最后一页
                        addAnswerFinish();

                    } else {
                        // The synthetic swipe is used only while the flip view's window has focus;
                        // otherwise setSelection jumps to the next page directly, without
                        // animation.
                        if (flipView.hasWindowFocus()) {
                            moveToNext();
                        } else {
                            flipView.setSelection(selectedPosition + 1);
                        }

                    }
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only questions whose first entry has selectedPosition other than -1 are sent. Answer is
     * counted from 1, like CorrectAnswer and the UserAnswer the record is read back as.
     */
    public void addAnswerFinish() {
        // Counts answered questions whose chosen index equals CorrectAnswer minus 1. Example:
        // select 1 with CorrectAnswer 2 is correct and is sent as Answer 2.
        int correctNum = 0;
        List<AnswerRecordBean> answerRecordBeanList = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            QuestionDetailBean questionDetailBean = mDatas.get(i);
            List<WordAnserBean> wordAnserBeans = questionDetailBean.getWordAnserBeans();
            // Only entry 0 is read, because initView gives every entry of a question the same
            // selectedPosition.
            if (null != wordAnserBeans && wordAnserBeans.size() > 0 && wordAnserBeans.get(0).selectedPosition != -1) {
                AnswerRecordBean answerRecordBean = new AnswerRecordBean();
                int select = wordAnserBeans.get(0).selectedPosition;
                answerRecordBean.CatID = (id);
                answerRecordBean.rcid = (questionDetailBean.rcid);
                answerRecordBean.Answer = (select + 1);
                if (select == questionDetailBean.CorrectAnswer - 1) {
                    answerRecordBean.isTrue = (true);
                    correctNum++;
                } else {
                    answerRecordBean.isTrue = (false);
                }
                answerRecordBeanList.add(answerRecordBean);
            }

        }
        // With no answered question, nothing is sent. Otherwise the records are sent as a Gson
        // JSON array with the correct count, both as strings, and the map is signed by
        // URLUtils.addSign.
        if (answerRecordBeanList.size() > 0) {
            String json = new Gson().toJson(answerRecordBeanList);
            HashMap hashMap = new HashMap<String, String>();
            hashMap.put("Json", "" + json);
            hashMap.put("CorrectNum", "" + correctNum);
            HttpUtil.postURLVest("QuestionRecord",
                    URLUtils.addSign(hashMap), new CallBackForRetrofitChild<ReqcordFinishAnswerBean>() {
                        @Override
                        public void onFailur(String... error) {
                            super.onFailur(error);
                        }

                        @Override
                        protected void onNullData() {
                            super.onNullData();

                        }

                        @Override
                        protected void onElseCode(int code, String msg) {
                            super.onElseCode(code, msg);
                        }

                        @Override
                        protected void onSucceed(ReqcordFinishAnswerBean reqcordFinishAnswerBean) {
                            super.onSucceed(reqcordFinishAnswerBean);
                            // Publishes the server's reply on the default EventBus for any
                            // subscriber. The other callbacks only defer to the base class or do
                            // nothing.
                            EventBus.getDefault().post(reqcordFinishAnswerBean);
                        }

                        @Override
                        public void onEnd() {

                        }

                        @Override
                        public void cantRequest(int... code) {
                        }
                    });
        }
    }

    /**
     * Fetches the question list for the current book. from 1 selects "GetQuestionRecordNew"; any
     * other value selects "GetPictureReadByCatID".
     */
    public void getAnswer(final int from) {
        HashMap hashMap = new HashMap<String, String>();
        // id is 0 here when the BookBean extra was absent.
        hashMap.put("CatID", "" + id);
        HttpUtil.postURLVest(from == 1 ? "GetQuestionRecordNew" : "GetPictureReadByCatID",
                URLUtils.addSign(hashMap), new CallBackForRetrofitChild<QuestionDetailBean>() {
                    @Override
                    public void onFailur(String... error) {
                        super.onFailur(error);
                    }

                    @Override
                    protected void onNullData() {
                        super.onNullData();
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        super.onElseCode(code, msg);
                    }

                    @Override
                    protected void onSuccesss(ArrayList<QuestionDetailBean> questionDetailBeen) {
                        super.onSuccesss(questionDetailBeen);
                        // A null or empty result leaves mDatas untouched and initView uncalled, so
                        // no flip view is built. A non-empty result replaces the list before the
                        // view is built from it.
                        if (null != questionDetailBeen && questionDetailBeen.size() > 0) {
                            mDatas.clear();
                            mDatas.addAll(questionDetailBeen);
                            initView();
                            LogUtils.e("绘本答案获取成功");
                        }
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void cantRequest(int... code) {
                    }
                });
    }
}
