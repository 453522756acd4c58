/*
 * A full-screen activity that builds a `NewStandardGSYVideoPlayerFullScreen` in code and plays the
 * single "url" extra. Completion sets `isFinished` and bumps `playTimes`. `onDestroy` reports
 * "finish_game" with a completion percentage when `model_name` is present. When `function_id` is
 * "专辑详情" three more things happen. A Timer task counts seconds spent in the playing state.
 * `onPause` posts a `PlayAlbumChapterEvent`. `onDestroy` also reports "PublicClassViewPlay" with
 * that count and `playTimes`. `start` launches it with only a title and URL, so neither report
 * fires on that path.
 */
package com.calvirix.gsyplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.calvirix.AnalysisUtils;
import com.calvirix.Media;
import com.calvirix.PlayAlbumChapterEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@Media
public class FullScreenVideoPlayerAty extends Activity {
    private NewStandardGSYVideoPlayerFullScreen mPlayer;
    public String title ;
    public String titleSensors;
    private String model_name;
    private String game_name;
    private boolean isFinished;
    private String mEnterGame;
    /**
     * Seconds counted by `RecordPlayedTotalTimeTask` on the Timer's background thread; `onDestroy`
     * reads it on the main thread.
     */
    private long time;
    private String function_id;
    /**
     * Counts the first viewing up front and adds one per completion, so watching to the end once
     * reports 2.
     */
    private int playTimes = 1;
    private Timer mTimerPlayDuration;
    private RecordPlayedTotalTimeTask mPlayedTotalTimeTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SensorsDataAPI.sharedInstance().trackTimerStart("finish_game");
        requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The player is the whole content view, so no layout file or view lookup is involved.
        mPlayer = new NewStandardGSYVideoPlayerFullScreen(this);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        setContentView(mPlayer);
//        禁用 GSY 自带的全屏按钮
        mPlayer.getFullscreenButton().setVisibility(View.GONE);
        title = getIntent().getStringExtra("title");
        titleSensors = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(titleSensors)){
            titleSensors = title;
        }
        String url = getIntent().getStringExtra("url");
        model_name = getIntent().getStringExtra("model_name");
        game_name = getIntent().getStringExtra("game_name");
        mEnterGame = getIntent().getStringExtra("enter_game");
        function_id = getIntent().getStringExtra("function_id");
        // 专辑详情进入时每秒统计一次累计播放时长
        if ("专辑详情".equals(function_id)) {
            mTimerPlayDuration = new Timer();
            mPlayedTotalTimeTask = new RecordPlayedTotalTimeTask();
            // Zero delay and a 1000 ms period: the first tick runs at once, then once per second,
            // even while paused; the task itself checks the player state.
            mTimerPlayDuration.scheduleAtFixedRate(mPlayedTotalTimeTask, 0, 1000);
        }


        mPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Once set, `isFinished` stays true, so a later replay still reports 100 in
                // `onDestroy`.
                isFinished = true;
                playTimes++;
            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }
        });
        setTitle("" + titleSensors);
        // The back button goes through `onBackPressed`, so it behaves like the system back key.
        mPlayer.getBackButton().setOnClickListener(view -> onBackPressed());
        // With an empty URL nothing is set up or started, and the screen shows an idle player.
        if (!TextUtils.isEmpty(url)) {
            mPlayer.setUp(url, true, "" + title);
            mPlayer.startPlayLogic();
        }


    }

    /**
     * Only title and url are passed. `model_name` and `function_id` then read as null, so
     * `onDestroy` sends neither analytics event.
     */
    public static void start(String title, String url) {
        Intent intent = new Intent(Utils.getApp(), FullScreenVideoPlayerAty.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.onVideoPause();
        // Posted on every pause, including the one just before the activity is destroyed.
        if ("专辑详情".equals(function_id)) {
            EventBus.getDefault().post(new PlayAlbumChapterEvent());
        }
    }

    @Override
    protected void onDestroy() {
        int trainingComplete;
        // A finished video reports 100 rather than its last position, which after completion may
        // not give 100.
        if (isFinished) {
            trainingComplete = 100;
        } else {
            trainingComplete = getProgress();
        }

        if (!TextUtils.isEmpty(model_name)) {
            Map<String, Object> map = new HashMap<>();
            if (TextUtils.isEmpty(mEnterGame)) {
                map.put("enter_game", model_name);
            } else {
                map.put("enter_game", mEnterGame);
            }
            map.put("is_play", isFinished);
            map.put("game_name", game_name);
            map.put("model_name", model_name);
            map.put("Training_complete", trainingComplete);
            AnalysisUtils.getInstance().addAnalysisEvent(this, "finish_game", map);
        }
        if ("专辑详情".equals(function_id)) {
            Map<String, Object> map = new HashMap<>();
            map.put("part_name", game_name);
            map.put("public_class_name", title);
            // `$event_duration` is the playing-state second count from the timer task, not
            // wall-clock time on screen.
            map.put("$event_duration", time);
            map.put("video_viewing_times", playTimes);
            AnalysisUtils.getInstance().addAnalysisEvent(this, "PublicClassViewPlay", map);
        }

        super.onDestroy();
        mPlayer.release();
        mPlayer = null;
        // The timer is cancelled only after `mPlayer` is nulled; a tick that lands in between
        // returns early through the task's null check.
        if (mTimerPlayDuration != null) {
            mTimerPlayDuration.cancel();
            mTimerPlayDuration = null;
        }
    }

    /**
     * Same percentage rule as the other activity: 30000 ms of 120000 gives 25, and a 0 position or
     * 0 duration gives 0.
     */
    public int getProgress() {
        if (mPlayer.getCurrentPositionWhenPlaying() == 0 || mPlayer.getDuration() * 100 == 0) {
            return 0;
        } else {
            return (int) (mPlayer.getCurrentPositionWhenPlaying() * 100L / mPlayer.getDuration());
        }
    }

    private class RecordPlayedTotalTimeTask extends TimerTask {
        @Override
        public void run() {

            // Copying `mPlayer` to a local before the null check keeps this tick from seeing it go
            // null between the check and the state read.
            NewStandardGSYVideoPlayerFullScreen player = mPlayer;
            if (player == null) {
                return;
            }
            int currentState = player.getCurrentState();
            // Only the playing state adds a second; paused, buffering or completed ticks add
            // nothing.
            if (currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                time++;
            }
        }
    }
}
