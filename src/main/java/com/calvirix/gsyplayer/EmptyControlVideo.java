/*
 * Wraps the GSY standard player with its own layout and turns off its touch gestures, so a double
 * tap and sliding on the surface do nothing. `loadCoverImage` loads one frame of the video, or a
 * fallback resource, into the thumb image found in `init`. The thumb layout is shown after `init`
 * in states -1, 0 or 7 and hidden once a non-texture render surface is ready.
 */
package com.calvirix.gsyplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.ImageView;

import com.syvotix.talkshowone.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    String mCoverOriginUrl;
    int mDefaultRes;
    ImageView mCoverImage;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void touchDoubleUp() {
//        不调用超类，屏蔽双击暂停播放
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base call runs first and may set the three flags; clearing them afterwards overrides
        // it, so a move does not seek or change volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
//        不需要滑动调节进度
        mChangePosition = false;
//        不需要滑动调节声音
        mChangeVolume = false;
//        不需要滑动调节亮度
        mBrightness = false;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Only read here, so `loadCoverImage` has a target only after `init` has run.
        mCoverImage = ((ImageView) findViewById(R.id.thumbImage));
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7))
        {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

    }

    public void loadCoverImage(String url , int res) {
        this.mCoverOriginUrl = url;
        this.mDefaultRes = res;
        // `frame(1000000)` is in microseconds, so Glide takes the frame at one second into the
        // video. The same `res` is shown while loading and on error. The options are set as
        // defaults on the application-context request manager, which then loads the URL.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000).centerCrop()
                                .error(mDefaultRes)
                                .placeholder(mDefaultRes))
                .load(mCoverOriginUrl)
                .into(mCoverImage);
    }
    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With the texture render type this step is skipped, and the thumb layout keeps whatever
        // visibility it has.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }
}
