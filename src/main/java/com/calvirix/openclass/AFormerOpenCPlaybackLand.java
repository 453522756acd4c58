/*
 * Plays one lesson video full screen and reports a play count for it. onCreate runs the base setup
 * and then prepareAndStart. That method first calls setPrepare to attach OrientationUtils, load
 * the url and title from the launch bundle and set the speed. It then wires the back button and
 * the player callbacks and starts playback. mVideoView is used by every step and is assigned by
 * the generated view binding, so it must be bound before prepareAndStart runs; onPause, onResume
 * and onDestroy forward to it, printing any exception instead of letting it escape.
 */
package com.calvirix.openclass;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ToastUtils;
import com.calvirix.OnBaseCallBack;
import com.calvirix.mvp.BaseVActivity;
import com.calvirix.view.BCustomView.SpeedSrtVideoView;
import com.calvirix.view.CusVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Landscape playback of one video. The video url comes from the launch bundle key "LID" and the
 * title from "Top"; each play is counted for the lesson "VCDID".
 */
public class AFormerOpenCPlaybackLand extends BaseVActivity<POpenCs> {

    /**
     * Fixed at normal speed; setPrepare passes it to setSpeedPlaying.
     */
    private final float mSpeed = 1.0f;
    SpeedSrtVideoView mVideoView;
    private OrientationUtils mOrientationUtils;

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate: prepareAndStart dereferences mVideoView at once, so the
        // field has to be bound by then or this throws.
        prepareAndStart();
    }


    private void prepareAndStart() {
        //设置配置参数
        setPrepare();

        final CusVideoPlayer player = mVideoView.getPlayer();
        player.getBottomStartView().setVisibility(View.VISIBLE);

        //必须要的监听
        ImageView back = player.getBackButton();
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the player's own back icon through the activity's normal back handling.
                onBackPressed();
            }
        });

        // Every callback defers to the default behaviour; only errors, preparing and completion add anything.
        mVideoView.setOnCallBackListener(new SpeedSrtVideoView.CallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                ToastUtils.showLong("请重试~");

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //新增录播播放量
                getPresenter().increasePlaycount2(getBundle().getInt("VCDID"), new OnBaseCallBack<String>() {
                    @Override
                    public void onSuccess(int resultCode, String resultInfo) {
                    }

                    @Override
                    public void onFailed(int resultCode, String errorInfo) {
                    }
                });
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Frees the player once playback reaches the end; onDestroy releases it again
                // inside a try.
                mVideoView.release();
            }
        });


        mVideoView.start();

    }

    private void setPrepare() {
        //外部辅助的旋转，帮助全屏
        mOrientationUtils = new OrientationUtils(this, mVideoView.getPlayer());
        // Switches the screen orientation as a fullscreen click would, acting on the player just
        // passed in.
        mOrientationUtils.resolveByClick();
        String url = getBundle().getString("LID");
        String top = getBundle().getString("Top");
        mVideoView.setUp(url, true, top);
        // A failure to set the speed is printed and setup carries on, so playback still starts.
        try {
            mVideoView.getPlayer().setSpeedPlaying(mSpeed, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            mVideoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            mVideoView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate stopped before setPrepare assigned it.
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        try {
            mVideoView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_formeropencplaybackland;
    }


}
