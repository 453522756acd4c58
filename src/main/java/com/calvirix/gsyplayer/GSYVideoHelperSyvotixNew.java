/*
 * Drives a SwitchVideoNew that the caller hands to initVideoPlayer, using the IJK core and
 * forwarding prepared, completion, error and progress events to this class's own
 * GSYSampleCallBackProxy. play sets up and starts the first URL, then switches sources on every
 * later call. Both paths first rewrite raw-resource names and local paths into URIs. mVideoPlayer
 * is null until initVideoPlayer runs, so the methods that use it fail before then.
 */
package com.calvirix.gsyplayer;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.utils.ToastUtil;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Same role as GSYVideoHelperSyvotix, but for SwitchVideoNew, which is always switched after the
 * first play.
 */
public class GSYVideoHelperSyvotixNew {
    /**
     * Public, so outside code can replace it; play and the other player methods use whatever value
     * it holds at call time.
     */
    public SwitchVideoNew mVideoPlayer;

    /**
     * Cleared by the first play that passes the empty-URL check, so every later call goes through
     * switchVideo.
     */
    public boolean isFirst           = true;

    /**
     * 播放mVideoUrl
     * @return true成功  false视频信息有误
     */
    public boolean play(String mVideoUrl) {
        // A null or empty URL shows a toast via showForTest and returns false, leaving isFirst
        // unchanged.
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtil.showForTest("mVideoUrl invalid!");
            return false;
        }

        if (isFirst) {
            isFirst = false;
            if (mVideoUrl.startsWith("R.raw.")) {
                mVideoUrl = "android.resource://" + AppUtils.getAppPackageName() + "/raw/" + mVideoUrl.substring("R.raw.".length());
                GSYVideoManager.instance().enableRawPlay(Utils.getApp());
            } else {
                if (!mVideoUrl.startsWith("http"))
                    mVideoUrl = "file://" + mVideoUrl;
            }

            // The second argument is true when the URI contains "http" anywhere, including inside
            // a local path.
            mVideoPlayer.setUp(mVideoUrl, mVideoUrl.contains("http"), "");
            mVideoPlayer.startPlayLogic();
        } else {
            // Repeats the first branch's rewrite so switched sources accept the same raw and local
            // forms.
            if (mVideoUrl.startsWith("R.raw.")) {
                mVideoUrl = "android.resource://" + AppUtils.getAppPackageName() + "/raw/" + mVideoUrl.substring("R.raw.".length());
                GSYVideoManager.instance().enableRawPlay(Utils.getApp());
            } else {
                if (!mVideoUrl.startsWith("http"))
                    mVideoUrl = "file://" + mVideoUrl;
            }
            mVideoPlayer.switchVideo(mVideoUrl);
        }
        return true;
    }

    public int getDuration() {
        int duration = mVideoPlayer.getDuration();

        return duration;
    }

    /**
     * Converts a percentage to a position in int arithmetic: duration 120000 at progress 50 seeks
     * to 60000, with the same overflow range as the other helper's seek2.
     */
    public void seek2(int progress) {
        mVideoPlayer.seekTo((mVideoPlayer.getDuration() * progress) / 100);
    }

    /**
     * 0~100
     */
    public int getProgress() {
        // Truncated percentage, e.g. 30000 of 120000 gives 25; it throws ArithmeticException while
        // the duration is 0.
        return mVideoPlayer.getCurrentPositionWhenPlaying() * 100 / mVideoPlayer.getDuration();
    }

    public boolean isPlaying() {
        // Reads mVideoPlayer's own state, not getCurrentPlayer() as the other helper does, and
        // only CURRENT_STATE_PLAYING counts as playing.
        return mVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
    }

    /**
     * Same setup as the SwitchVideo overload of GSYVideoHelperSyvotix, minus the accurate-seek
     * option. The IJK core and full-screen show type are set process-wide, IJK logs are silenced,
     * the pause cover and the back and fullscreen buttons are hidden, and gestures are enabled
     * only in debug builds.
     */
    public void initVideoPlayer(SwitchVideoNew pVideoPlayer, GSYSampleCallBackProxy pGsySampleCallBackProxy) {
        this.mVideoPlayer = pVideoPlayer;

        PlayerFactory.setPlayManager(IjkPlayerManager.class);

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);

        pVideoPlayer.setShowPauseCover(false);
        pVideoPlayer.getBackButton().setVisibility(View.GONE);
        pVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        pVideoPlayer.setIsTouchWiget(AppUtils.isAppDebug());

        // Forwards onPrepared, onAutoComplete and onPlayError to the proxy; onClickBlank is logged
        // and the other callbacks do nothing.
        pVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                pGsySampleCallBackProxy.onPrepared(url);
                LogUtils.e("onPrepared(String url, Object... objects)");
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
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                pGsySampleCallBackProxy.onAutoComlete(url);
                LogUtils.e("onAutoComplete(String url, Object... objects)");
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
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
                pGsySampleCallBackProxy.onPlayError(url);
                LogUtils.e("onPlayError(String url, Object... objects): url " + url + "; objects:" + objects);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                LogUtils.e("onClickBlank(String url, Object... objects)");
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }
        });

        // Passes every progress tick straight to the proxy.
        pVideoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            pGsySampleCallBackProxy.onProgress(progress, secProgress, currentPosition, duration);
        });
    }

    public void onPause() {
        mVideoPlayer.onVideoPause();
    }

    /**
     * Detaches the callback before releasing, so the proxy gets no further events. Unlike the
     * other helper, it does not call GSYVideoManager.releaseAllVideos, and isFirst stays false.
     */
    public void release() {
        mVideoPlayer.setVideoAllCallBack(null);
        mVideoPlayer.release();
    }


    public void onResume() {
        mVideoPlayer.onVideoResume();
    }

    public void hideAllwidgetsReally() {
    }

    public void hideBottomUI(boolean hide) {
    }

    /**
     * Carries the same four events as GSYVideoHelperSyvotix.GSYSampleCallBackProxy but is a
     * separate type, so a listener must implement each interface to serve both helpers.
     */
    public interface GSYSampleCallBackProxy {
        void onProgress(int progress, int secondaryProgress, int currentPosition, int duration);

        void onPrepared(String url);

        void onAutoComlete(String url);

        void onPlayError(String url);

    }

    public static void init() {

    }
}
