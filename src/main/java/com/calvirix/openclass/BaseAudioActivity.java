/*
 * Base for screens that host a GSY player supplied by the subclass, wiring fullscreen, rotation
 * and lifecycle around it. A subclass calls initVideo to create OrientationUtils and hook the
 * fullscreen button. It then calls getGSYVideoOptionBuilder to configure the player with this
 * activity as its VideoAllCallBack, so player events land in the overrides here. The flags isPlay
 * and isPause, set from onPrepared and the lifecycle methods, decide whether rotation is forwarded
 * and whether the player is released on destroy.
 */
package com.calvirix.openclass;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.calvirix.mvp.BaseP;
import com.calvirix.mvp.BaseVActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.utils.image.ImageLoaderUtil;

public abstract class BaseAudioActivity<T extends BaseP, GVP extends GSYBaseVideoPlayer> extends BaseVActivity<T> implements VideoAllCallBack {

    /**
     * Becomes true on the first onPrepared and is not reset here; it gates rotation handling and
     * the release in onDestroy.
     */
    protected boolean isPlay;
    /**
     * True between onPause and onResume.
     */
    protected boolean isPause;

    protected OrientationUtils orientationUtils;

    /**
     * Created on the first getGSYVideoOptionBuilder call and reused by later calls, each of which
     * loads a new thumbnail into it.
     */
    private ImageView mThumbImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run before the player reports onPrepared, which throws while orientationUtils is still
     * null; rotation stays off here and is only enabled once playback is prepared.
     */
    public void initVideo() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFull();
                    clickForFullScreen();
                    // Reports a statistics event through the presenter after the fullscreen switch
                    // and the subclass hook.
                    getPresenter().burialStatistics(BaseAudioActivity.this, "Opeen_calss_More_Course_Details", "7");
                }
            });
        }
    }

    /**
     * 全屏幕按键处理
     */
    public void showFull() {
        //直接横屏
        if (orientationUtils.getIsLand() != 1) {
            // Rotates only when getIsLand is not 1, so a screen already reported as 1 is not
            // flipped back.
            orientationUtils.resolveByClick();
        }
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        getGSYVideoPlayer().startWindowFullscreen(this, hideActionBarWhenFull(), hideStatusBarWhenFull());
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Restores portrait first; if GSYVideoManager then closes a fullscreen window, the
            // back press is consumed and the activity stays open.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Goes through getCurrentPlayer so the player actually on screen is paused, including a
        // fullscreen one.
        getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getGSYVideoPlayer().getCurrentPlayer().onVideoResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases only after a prepare has happened; a release failure is printed so destroy
        // still finishes.
        if (isPlay && getGSYVideoPlayer() != null && getGSYVideoPlayer().getCurrentPlayer() != null) {
            try {
                getGSYVideoPlayer().getCurrentPlayer().release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Forwarded only while playing and not paused, so rotating before the first prepare or
            // while paused leaves the player alone.
            getGSYVideoPlayer().onConfigurationChanged(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
    }


    public boolean hideActionBarWhenFull() {
        return true;
    }

    public boolean hideStatusBarWhenFull() {
        return true;
    }

    /**
     * Default false, so onPrepared enables rotation exactly when getDetailOrientationRotateAuto
     * returns true.
     */
    public boolean isAutoFullWithSize() {
        return false;
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }


    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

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
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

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
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Besides onPrepared and onQuitFullscreen, this is the only callback with default
        // behaviour; the rest are empty hooks.
        ToastUtils.showLong("播放出错,请稍后重试~");
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // An empty hook here that a subclass can override to react to leaving fullscreen.
        littleScreen();
    }

    @Override
    public void onPrepared(String url, Object... objects) {


        // Guards the required call order: initVideo must have created orientationUtils before
        // playback prepares.
        if (orientationUtils == null)
            throw new NullPointerException("initVideo() or initVideoBuilderMode() first");

        //开始播放了才能旋转和全屏
        orientationUtils.setEnable(getDetailOrientationRotateAuto() && !isAutoFullWithSize());
        isPlay = true;
    }


    public void getGSYVideoOptionBuilder(String url, String title, String thumbUrl, boolean showTitle) {


        if (mThumbImageView == null){
            mThumbImageView = new ImageView(this);
            mThumbImageView .setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        try {
            // Any load failure is swallowed, leaving the view without a new image.
            ImageLoaderUtil.getInstance().load(this, mThumbImageView, thumbUrl);
        }catch (Exception e){
        }

        //链接、的视频title、封面图、是否隐藏标题、是否可拖动、是否旋转、是否锁屏、是否全屏动画
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Example: showTitle true with a null title gives an empty title, as does showTitle false
        // with any title. Touch gestures stay on, auto-rotate and landscape lock stay off, and the
        // seek ratio is 1. build applies it all to getGSYVideoPlayer().
        gsyVideoOption.setThumbImageView(mThumbImageView)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoTitle(!showTitle ? "" : TextUtils.isEmpty(title) ? "" : title)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setVideoAllCallBack(this)
                .build(getGSYVideoPlayer());
    }

    public void littleScreen() {

    }

    /**
     * Whether rotation is enabled after prepare.
     */
    public abstract boolean getDetailOrientationRotateAuto();


    /**
     * onPause and onResume dereference this without a null check, so it must return the player
     * throughout the activity's life.
     */
    public abstract GVP getGSYVideoPlayer();


    public abstract void clickForFullScreen();
}
