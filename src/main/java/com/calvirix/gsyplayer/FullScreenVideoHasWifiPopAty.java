/*
 * Plays a list of URLs from the intent, one after another, in a full-screen `SwitchVideoNewNomal`.
 * `onCreate` reads the extras and sets up the first URL. On Wi-Fi, or with no active network, it
 * starts at once; on any other network it first asks in a popup. Each completion moves `position`
 * forward and hands the next URL to `play`, which decides from `position` whether to set up fresh
 * or switch. `isFinished` is set after the last clip. `onDestroy` sends a "finish_game" event with
 * that flag and the elapsed seconds, then releases the player.
 */
package com.calvirix.gsyplayer;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.calvirix.AnalysisUtils;
import com.calvirix.pop.WifiConFirmAndCnaclePop;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class FullScreenVideoHasWifiPopAty extends Activity {

    private SwitchVideoNewNomal mPlayer;
    public String title;
    public String titleSensors;
    private String model_name;
    private String game_name;
    /**
     * Set only in `onAutoComplete` after the last URL finishes; it stays false if the user leaves
     * early.
     */
    private boolean isFinished;
    private String mEnterGame;
    private long beginTime;
    private String function_id;
    public List<String> urlList;
    /**
     * Index in `urlList` of the clip now playing. Zero makes `play` do a full `setUp` and start;
     * any larger value makes it switch instead.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Starts a Sensors timer under the same event name that `onDestroy` reports.
        SensorsDataAPI.sharedInstance().trackTimerStart("finish_game");
        // Android requires window features to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // `initVideoPlayer` later sets the show type to full, and that later call is the one in
        // effect.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        setContentView(R.layout.activity_full_videoplay);
//        禁用 GSY 自带的全屏按钮
        mPlayer = ((SwitchVideoNewNomal) findViewById(R.id.mVideoPlayer));
        mPlayer.getFullscreenButton().setVisibility(View.GONE);
        title = getIntent().getStringExtra("title");
        titleSensors = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(titleSensors)) {
            titleSensors = title;
        }
        // Start point for `event_duration` in `onDestroy`.
        beginTime = System.currentTimeMillis();
        model_name = getIntent().getStringExtra("model_name");
        game_name = getIntent().getStringExtra("game_name");
        mEnterGame = getIntent().getStringExtra("enter_game");
        function_id = getIntent().getStringExtra("function_id");
        urlList = getIntent().getStringArrayListExtra("urlList");

        setTitle("" + titleSensors);
        mPlayer.getBackButton().setVisibility(View.VISIBLE);
        mPlayer.getBackButton().setOnClickListener(view -> finish());
        // Without URLs the activity stays open with an empty player; `onDestroy` still runs its
        // reporting and release.
        if (urlList == null || urlList.size() <= 0) {
            ToastUtil.showToast("播放地址异常");
            return;
        }

        initVideoPlayer(mPlayer);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // The player is set up before the network check, so the popup's confirm path only needs
        // `startPlayLogic`. On the Wi-Fi path `play` calls `setUp` again, because `position` is
        // still 0.
        mPlayer.setUp(urlList.get(0), true, "  ");
        // 非 WiFi 网络时先弹窗确认是否使用流量播放
        if (activeNetInfo == null || activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            play(urlList.get(0));
        } else {
            WifiConFirmAndCnaclePop wifiConFirm = new WifiConFirmAndCnaclePop(this,
                    "您正在使用流量,确定继续使用流量播放吗", true);
            wifiConFirm.setOnConfirmListern(new WifiConFirmAndCnaclePop.OnConfirmListern() {
                @Override
                public void onConfirm() {
                    mPlayer.startPlayLogic();
                }

                @Override
                public void cancle() {

                }
            });
            new XPopup.Builder(this).asCustom(wifiConFirm).show();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.onVideoPause();

    }

    @Override
    protected void onDestroy() {
        if (!isFinished) {
            getProgress();
        }

        // The event is sent only when `model_name` was passed. `enter_game` falls back to
        // `model_name`. `event_duration` is whole seconds by integer division: 125400 ms gives
        // 125.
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
            map.put("event_duration", (System.currentTimeMillis() - beginTime) / 1000);
            AnalysisUtils.getInstance().addAnalysisEvent(this, "finish_game", map);
        }

        super.onDestroy();
        // The player is released after `super.onDestroy()` and then dropped, so nothing may touch
        // `mPlayer` afterwards.
        mPlayer.release();
        mPlayer = null;
    }

    /**
     * Percent of the clip played, truncated toward zero: 45000 ms of 180000 gives 4500000 / 180000
     * = 25. It returns 0 when the position or the duration is 0, which avoids dividing by zero.
     * The `100L` keeps the product in long arithmetic.
     */
    public int getProgress() {
        if (mPlayer.getCurrentPositionWhenPlaying() == 0 || mPlayer.getDuration() * 100 == 0) {
            return 0;
        } else {
            return (int) (mPlayer.getCurrentPositionWhenPlaying() * 100L / mPlayer.getDuration());
        }
    }

    public void initVideoPlayer(SwitchVideoNewNomal player) {
        // These are static calls on the library classes, not settings held by this player
        // instance.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        player.setShowPauseCover(false);//暂停时不显示暂停封面
        //隐藏全屏按键
        player.getFullscreenButton().setVisibility(View.GONE);
        // Touch controls are on only in debug builds.
        player.setIsTouchWiget(AppUtils.isAppDebug());//debug时才有触摸操控
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // With three URLs: the first completion sets `position` to 1 and switches to
                // `urlList.get(1)`. After the third completion `position` is 3, which is not less
                // than 3, so `isFinished` becomes true. `urlList` is non-null here because this
                // callback is installed only after the empty check.
                position++;
                if (position < urlList.size()) {
                    play(urlList.get(position));
                } else {
                    isFinished = true;
                }
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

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
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                LogUtils.e("onClickBlank(String url, Object... objects)");
            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

        });
    }

    public boolean play(String url) {
        // An empty URL shows a test toast and returns false, leaving `position` and the player
        // unchanged.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showForTest("mVideoUrl invalid!");
            return false;
        }
        if (position == 0) {
            // Caching is requested only when the URL contains "http".
            mPlayer.setUp(url, url.contains("http"), "");
            mPlayer.startPlayLogic();
        } else {
            // Used for every clip after the first; the player already set up in `onCreate` moves
            // on to the new URL.
            mPlayer.switchVideo(url);
        }
        return true;
    }

}
