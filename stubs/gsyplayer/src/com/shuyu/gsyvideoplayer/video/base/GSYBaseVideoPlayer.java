/*
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (GSYVideoPlayer and ijk are not served here): the
 * player view with its full-screen mode. startWindowFullscreen lays a new player of the same class
 * (built with its (Context, Boolean), (Context) or (Context, AttributeSet) constructor) over the
 * activity's content, with this one's url, state and callbacks, and hands the video manager's
 * reports to it; its back and full-screen buttons come back (resolveNormalVideoShow on this one).
 * A rotation to landscape brings the copy up and one to portrait takes it down
 * (onConfigurationChanged); onBackFullscreen on the copy takes it down.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    /** Where the player sat in a list (x, y on screen) and its size; kept for the app. */
    protected int[] mListItemRect;
    protected int[] mListItemSize;

    protected boolean mActionBar;
    protected boolean mStatusBar;
    /** While full screen: the copy shown over the activity (on the player it came from). */
    protected GSYVideoPlayer mFullPlayer;
    /** On the full-screen copy: the player it came from. */
    protected GSYBaseVideoPlayer mSourcePlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows a copy of this player over the activity's content; actionBar and statusBar hide the
     * support action bar and the status bar meanwhile.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Context activity = getActivityContext();
        ViewGroup content = activity instanceof Activity
                ? (ViewGroup) ((Activity) activity).findViewById(android.R.id.content) : null;
        if (content == null) {
            throw new IllegalStateException("no activity content to show the full-screen player in");
        }
        if (mFullPlayer != null) {
            return mFullPlayer;
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        GSYBaseVideoPlayer full = newPlayer(context);
        full.mSourcePlayer = this;
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        content.addView(full, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mFullPlayer = (GSYVideoPlayer) full;
        if (isCurrentMediaListener()) {
            GSYVideoViewBridge manager = getGSYVideoManager();
            manager.setLastListener(this);
            manager.setListener(full);
        }
        cancelProgressTimer();
        full.setViewShowState(full.mBackButton, VISIBLE);
        if (full.mBackButton != null) {
            full.mBackButton.setOnClickListener(v -> full.clearFullscreenLayout());
        }
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** The player on screen: the full-screen copy while there is one, else this. */
    public abstract GSYVideoPlayer getCurrentPlayer();

    /** Whether this is a full-screen copy. */
    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** After a rotation: landscape shows the full-screen copy, portrait takes it down. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mFullPlayer != null) {
            mFullPlayer.clearFullscreenLayout();
        }
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** On the full-screen copy: back to the player it came from. */
    protected void clearFullscreenLayout() {
        if (mSourcePlayer != null) {
            mSourcePlayer.resolveNormalVideoShow(this, (ViewGroup) getParent(), (GSYVideoPlayer) this);
        }
    }

    /**
     * Back from full screen: oldF (the copy) leaves vp, this player takes over the copy's state and
     * the video manager's reports again.
     */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null && oldF.getParent() == vp) {
            vp.removeView(oldF);
        }
        mFullPlayer = null;
        CommonUtil.showSupportActionBar(getContext(), mActionBar, mStatusBar);
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.cancelProgressTimer();
            mCurrentState = gsyVideoPlayer.mCurrentState;
            mCurrentPosition = gsyVideoPlayer.mCurrentPosition;
            mSpeed = gsyVideoPlayer.mSpeed;
            mSoundTouch = gsyVideoPlayer.mSoundTouch;
            mBufferPoint = gsyVideoPlayer.mBufferPoint;
            GSYVideoViewBridge manager = getGSYVideoManager();
            if (manager.listener() == gsyVideoPlayer) {
                manager.setListener(this);
                manager.setLastListener(null);
                manager.setDisplay(mSurface);
            }
        }
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    private GSYBaseVideoPlayer newPlayer(Context context) {
        Class<?> type = getClass();
        try {
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 2 && params[0] == Context.class && params[1] == Boolean.class) {
                    return (GSYBaseVideoPlayer) constructor.newInstance(context, true);
                }
            }
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0] == Context.class) {
                    return (GSYBaseVideoPlayer) constructor.newInstance(context);
                }
            }
            return (GSYBaseVideoPlayer) type.getConstructor(Context.class, AttributeSet.class)
                    .newInstance(context, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build a full-screen " + type.getName(), e);
        }
    }

    private static void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mSoundTouch = from.mSoundTouch;
        to.mHadPlay = from.mHadPlay;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mBufferPoint = from.mBufferPoint;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mEnableDoubleClick = from.mEnableDoubleClick;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }
}
