/*
 * Wraps a CusVideoPlayer subclass in a frame, with two centred subtitle lines near the bottom and
 * a speed label at the top end. The player's progress listener drives showSrt, which looks up the
 * cue for the current position in mSrtList. That list is replaced either directly or after .srt
 * text is downloaded and parsed on a background thread and posted back to the main thread. Tapping
 * the speed label cycles through 0.75, 1.0 and 1.25, then back to 0.75.
 */
package com.calvirix.view.BCustomView;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvirix.SRTUTils;
import com.calvirix.srt.SRT;
import com.calvirix.view.CusVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;
import com.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * 带字幕和倍速的视频：GSY 播放器上面盖中英字幕，右上角点一下换倍速（0.75x、1.0x、1.25x）。
 * 字幕可以从 .srt 地址读，也可以直接给 SRT 列表，播放时按进度显示当前这一句。
 */
public class SpeedSrtVideoView extends FrameLayout {
    /**
     * The click handler finds the current speed here by exact float equality with
     * mPlayer.getSpeed().
     */
    private static final float[] SPEEDS = {0.75f, 1.0f, 1.25f};
    /**
     * Matches a timing line such as 00:00:01,000 --> 00:00:03,500, with a comma or a dot before
     * the milliseconds. Groups 1–4 are the start's hours, minutes, seconds and milliseconds;
     * groups 5–8 are the same for the end.
     */
    private static final Pattern SRT_TIME = Pattern.compile(
            "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

    private final SrtPlayer mPlayer;
    private final TextView mTvSrtEn;
    private final TextView mTvSrtCh;
    private final TextView mTvSpeed;
    /**
     * Main-looper handler that moves parsed subtitles from the download thread onto the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts empty; showSrtFromList replaces it with a copy of the given list.
     */
    private ArrayList<SRT> mSrtList = new ArrayList<>();

    public SpeedSrtVideoView(Context context) {
        this(context, null);
    }

    public SpeedSrtVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayer = new SrtPlayer(context);
        addView(mPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout srt = new LinearLayout(context);
        srt.setOrientation(LinearLayout.VERTICAL);
        srt.setGravity(Gravity.CENTER_HORIZONTAL);
        mTvSrtEn = subtitle(context, 15);
        mTvSrtCh = subtitle(context, 13);
        srt.addView(mTvSrtEn);
        srt.addView(mTvSrtCh);
        LayoutParams srtParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Places the subtitles 36 dp above the bottom, converted to pixels with the display
        // density.
        srtParams.bottomMargin = (int) (36 * getResources().getDisplayMetrics().density);
        addView(srt, srtParams);

        mTvSpeed = subtitle(context, 13);
        mTvSpeed.setPadding(24, 12, 24, 12);
        mTvSpeed.setOnClickListener(v -> {
            // Finds the index of the current speed and picks the next one, wrapping around. If the
            // speed is not in SPEEDS, next stays 0 and 0.75x is chosen. Example: 1.25 is index 2,
            // and (2 + 1) % 3 = 0 goes back to 0.75.
            int next = 0;
            for (int i = 0; i < SPEEDS.length; i++) {
                if (SPEEDS[i] == mPlayer.getSpeed()) {
                    next = (i + 1) % SPEEDS.length;
                }
            }
            setSpeed(SPEEDS[next]);
        });
        addView(mTvSpeed, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mTvSpeed.setText(mPlayer.getSpeed() + "x");

        // Every progress tick refreshes both subtitle lines from currentPosition.
        mPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> showSrt(currentPosition));
    }

    /**
     * Builds a white, black-shadowed, centred text view. The size goes through setTextSize, so it
     * is in sp.
     */
    private static TextView subtitle(Context context, int sp) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(3, 0, 0, Color.BLACK);
        text.setTextSize(sp);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    private void showSrt(int position) {
        // A negative index from SRTUTils.getVoiceIndex clears both lines instead of indexing into
        // the list.
        int index = SRTUTils.getVoiceIndex(mSrtList, position);
        mTvSrtEn.setText(index < 0 ? "" : mSrtList.get(index).getSrt1());
        mTvSrtCh.setText(index < 0 ? "" : mSrtList.get(index).getSrt2());
    }

    /**
     * 只显示中文字幕（true）或只显示英文字幕（false）
     */
    public void showChinese(boolean chinese) {
        mTvSrtEn.setVisibility(chinese ? GONE : VISIBLE);
        mTvSrtCh.setVisibility(chinese ? VISIBLE : GONE);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mPlayer.setUp(url, cacheWithPlay, title);
    }

    public void start() {
        mPlayer.startPlayLogic();
    }

    public void pause() {
        mPlayer.onVideoPause();
    }

    public void resume() {
        mPlayer.onVideoResume();
    }

    public void release() {
        mPlayer.release();
    }

    public void setSpeed(float speed) {
        // The label shows the float as Java prints it, for example 1.25x.
        mPlayer.setSpeedPlaying(speed, true);
        mTvSpeed.setText(speed + "x");
    }

    /**
     * 能不能拖动、滑动改进度
     */
    public void enableSeek(boolean enable) {
        mPlayer.setIsTouchWiget(enable);
        mPlayer.enableSeekBar(enable);
    }

    /**
     * 暂停时是否盖上封面
     */
    public void setShowBigStartView(boolean show) {
        mPlayer.setShowPauseCover(show);
    }

    /**
     * 下载 .srt 字幕（不带 http 的是 SYVOTIX_www 上的路径），解析好后替换当前字幕
     */
    public void showSrtFromUr(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A relative path is resolved against the SYVOTIX_www base.
        String srtUrl = url.startsWith("http") ? url : Constants.SYVOTIX_www + url;
        // The blocking execute() call runs on a new thread, and try-with-resources closes the
        // body. Only the parsed list is posted to the main thread. A null body or an exception
        // leaves the current subtitles unchanged.
        new Thread(() -> {
            try (ResponseBody body = RetrofitManager.getInstance().createReq(FileDownloadService.class)
                    .downloadFile(srtUrl).execute().body()) {
                if (body != null) {
                    ArrayList<SRT> srts = parseSrt(body.string());
                    mHandler.post(() -> showSrtFromList(srts));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void showSrtFromList(List<SRT> srts) {
        // Copies the list, so later changes to the caller's list are not seen; a null argument
        // throws.
        mSrtList = new ArrayList<>(srts);
    }

    public ArrayList<SRT> getSrtList() {
        // Returns the live internal list, not a copy.
        return mSrtList;
    }

    public SrtPlayer getPlayer() {
        return mPlayer;
    }

    public void setOnCallBackListener(CallBack callBack) {
        mPlayer.setVideoAllCallBack(callBack);
    }

    /**
     * 每段：序号行、"00:00:01,000 --> 00:00:03,000" 时间行、英文行、中文行，段与段之间空一行
     */
    static ArrayList<SRT> parseSrt(String text) {
        ArrayList<SRT> srts = new ArrayList<>();
        // Strips carriage returns and splits on blank lines, including lines that hold only
        // whitespace, so each block holds one cue.
        for (String block : text.replace("\r", "").split("\n\\s*\n")) {
            String[] lines = block.trim().split("\n");
            // Uses the first line in a block that matches the timing pattern. The next two lines
            // become the English and Chinese text, or empty if they are absent. Blocks with no
            // timing line are skipped, and lines after the Chinese line are ignored.
            for (int i = 0; i < lines.length; i++) {
                Matcher time = SRT_TIME.matcher(lines[i]);
                if (time.find()) {
                    SRT srt = new SRT();
                    srt.setBeginTime(millis(time, 1));
                    srt.setEndTime(millis(time, 5));
                    srt.setSrt1(i + 1 < lines.length ? lines[i + 1].trim() : "");
                    srt.setSrt2(i + 2 < lines.length ? lines[i + 2].trim() : "");
                    // The position is the number of cues already parsed, independent of the
                    // numbering lines in the file.
                    srt.setStrPostion(srts.size());
                    srts.add(srt);
                    break;
                }
            }
        }
        return srts;
    }

    private static int millis(Matcher time, int group) {
        // Example: 01:02:03,450 gives ((1*60+2)*60+3)*1000+450 = 3723450 ms. The digits after the
        // comma are read as a plain integer and added as milliseconds.
        return ((Integer.parseInt(time.group(group)) * 60 + Integer.parseInt(time.group(group + 1))) * 60
                + Integer.parseInt(time.group(group + 2))) * 1000 + Integer.parseInt(time.group(group + 3));
    }

    /**
     * 播放、暂停、出错、播完等都回调到这里，按需覆写
     */
    public static class CallBack extends GSYSampleCallBack {
    }

    /**
     * 能隐藏中间播放键、关掉点封面播放的播放器
     */
    public static class SrtPlayer extends CusVideoPlayer {
        public SrtPlayer(Context context) {
            super(context);
        }

        public void isShowPlayButton(boolean show) {
            // Shows or hides the player's centre start button.
            getStartButton().setVisibility(show ? View.VISIBLE : View.GONE);
        }

        public void setThumbPlay(boolean thumbPlay) {
            if (mThumbImageViewLayout != null) {
                // A null listener turns off tap-to-play on the thumbnail, and the null check skips
                // a player that has no thumbnail layout.
                mThumbImageViewLayout.setOnClickListener(thumbPlay ? v -> startPlayLogic() : null);
            }
        }

        void enableSeekBar(boolean enable) {
            if (mProgressBar != null) {
                // A disabled progress bar cannot be dragged; enableSeek pairs this with turning
                // off touch gestures.
                mProgressBar.setEnabled(enable);
            }
        }
    }
}
