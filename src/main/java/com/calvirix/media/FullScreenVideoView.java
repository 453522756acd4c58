/*
 * A VideoView whose onMeasure takes its size from the parent's measure specs instead of keeping
 * the video's aspect ratio. The video's own size, set by the owner once it is known, is used only
 * when the parent leaves the size unspecified.
 */
package com.calvirix.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 铺满父布局的 VideoView：测量时按父布局给的尺寸拉伸，不按视频比例留黑边
 */
public class FullScreenVideoView extends VideoView {

    // 视频本身的宽高，只在父布局没有给出尺寸时作为默认值
    private int videoWidth;
    private int videoHeight;

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 父布局给多大就占多大
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // getDefaultSize takes the spec size under EXACTLY or AT_MOST, so a parent giving 1080x600
        // yields 1080x600 even for a 1280x720 video. Under UNSPECIFIED it falls back to the video
        // size, which is 0 until the setters run.
        setMeasuredDimension(width, height);
    }
}
