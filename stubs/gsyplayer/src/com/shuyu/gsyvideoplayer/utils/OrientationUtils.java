/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (GSYVideoPlayer and ijk are not served here): turns
 * the activity of a player between portrait and landscape by its requested orientation. There is no
 * sensor listening here, so setEnable has nothing to turn on and releaseListener nothing to stop.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.mActivity = activity;
    }

    /** Portrait to landscape, or back. */
    public void resolveByClick() {
        if (mScreenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            mScreenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        if (mActivity != null) {
            mActivity.setRequestedOrientation(mScreenType);
        }
    }

    /** The orientation last requested (ActivityInfo.SCREEN_ORIENTATION_*). */
    public int getScreenType() {
        return mScreenType;
    }

    /** 1 while landscape, 0 while portrait. */
    public int getIsLand() {
        return mScreenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? 1 : 0;
    }

    /** Back to portrait if landscape. */
    public void backToProtVideo() {
        if (getIsLand() == 1) {
            resolveByClick();
        }
    }

    public void setEnable(boolean enable) {
    }

    public void releaseListener() {
    }
}
