/*
 * Adds a hidden play/pause icon at the left of the bottom bar of a standard GSY player. The icon
 * toggles playback through clickStartIcon and is redrawn whenever the base class updates its start
 * image. Callers show it through getBottomStartView.
 */
package com.calvirix.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 公开课回放的播放器：底栏最左边多一个播放/暂停键（默认隐藏，页面用 getBottomStartView 打开）。
 */
public class CusVideoPlayer extends StandardGSYVideoPlayer {
    private ImageView mBottomStartView;

    public CusVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Base init runs first so that mBottomContainer exists before the icon is added at index
        // 0.
        super.init(context);
        mBottomStartView = new ImageView(context);
        mBottomStartView.setVisibility(GONE);
        mBottomStartView.setOnClickListener(v -> clickStartIcon());
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mBottomContainer.addView(mBottomStartView, 0, new LinearLayout.LayoutParams(size, size));
        updateStartImage();
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        // The icon is null until init has created it, so calls before then only update the base
        // image.
        if (mBottomStartView != null) {
            mBottomStartView.setImageDrawable(new GSYIcon(mCurrentState == CURRENT_STATE_PLAYING ? GSYIcon.PAUSE : GSYIcon.PLAY));
        }
    }

    public View getBottomStartView() {
        return mBottomStartView;
    }
}
