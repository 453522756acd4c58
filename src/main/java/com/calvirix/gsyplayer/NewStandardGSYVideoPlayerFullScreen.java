package com.calvirix.gsyplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player that fills a whole screen by itself (FullScreenVideoPlayerAty): the back button is
 * always shown, the page decides what it does.
 */
public class NewStandardGSYVideoPlayerFullScreen extends StandardGSYVideoPlayer {

    public NewStandardGSYVideoPlayerFullScreen(Context context) {
        super(context);
    }

    public NewStandardGSYVideoPlayerFullScreen(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NewStandardGSYVideoPlayerFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // 整屏播放，返回键一直显示
        if (mBackButton != null) {
            mBackButton.setVisibility(View.VISIBLE);
        }
    }
}
