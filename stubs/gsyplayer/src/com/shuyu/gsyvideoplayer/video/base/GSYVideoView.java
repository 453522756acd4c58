/*
 * Stand-in for GSYVideoPlayer's GSYVideoView (GSYVideoPlayer and ijk are not served here): the core
 * of the player views. A FrameLayout that keeps the url given to setUp and the play state
 * (CURRENT_STATE_*), plays through its video manager (getGSYVideoManager: GSYVideoManager's
 * android.media.MediaPlayer), listens to it as its GSYMediaPlayerListener, draws the picture on a
 * TextureView, reports to the VideoAllCallBack the app set (onStartPrepared, onPrepared,
 * onAutoComplete, onPlayError, clicks) and, about every 300 ms while playing, to the
 * GSYVideoProgressListener. It also holds the widgets that StandardGSYVideoPlayer builds (start
 * button, back and full-screen buttons, title, thumb layout, progress bars, times) and shows them
 * per state. A layout from getLayoutId() is inflated first; a view in it tagged "surface_container"
 * takes the picture instead of a container of its own.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** How often the progress is read while playing, in ms. */
    protected static final int PROGRESS_INTERVAL = 300;
    /** How long the controls stay up while playing, in ms. */
    protected static final int DISMISS_CONTROL_TIME = 2500;

    /** -1 before anything was set up. */
    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;

    protected Context mContext;
    protected AudioManager mAudioManager;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected boolean mSoundTouch = true;

    protected boolean mHadPlay;
    protected boolean mPauseBeforePrepared;
    protected long mCurrentPosition;
    protected long mSeekOnStart;
    protected long mSaveChangeViewTIme;
    protected int mBufferPoint;
    protected boolean mIfCurrentIsFullscreen;
    /** No network listener in this stand-in: the network never counts as changed. */
    protected boolean mNetChanged;
    protected boolean mShowPauseCover = true;
    protected boolean mIsTouchWiget = true;
    protected boolean mEnableDoubleClick = true;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mTouchingProgressBar;

    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        // 失去音频焦点时暂停
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            mHandler.post(this::onVideoPause);
        }
    };

    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected Surface mSurface;
    protected ImageView mPauseCoverView;

    // the widgets StandardGSYVideoPlayer builds
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected RelativeLayout mThumbImageViewLayout;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(mBufferPoint);
            }
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable mDismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            changeUiToPlayingClear();
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** Runs from the constructor: the layout, the picture's container and its TextureView. */
    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        setBackgroundColor(Color.BLACK);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        // Looks the picture's container up by the tag "surface_container". The library instead
        // finds it by the id R.id.surface_container in the inflated layout.
        View container = findViewWithTag("surface_container");
        if (container instanceof ViewGroup) {
            mTextureViewContainer = (ViewGroup) container;
        } else {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                applyShowType();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                Surface surface = mSurface;
                mSurface = null;
                onSurfaceDestroyed(surface);
                if (surface != null) {
                    surface.release();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                onFirstFrameShown();
            }
        });
        mTextureViewContainer.addView(mTextureView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPauseCoverView = new ImageView(context);
        mPauseCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
        mPauseCoverView.setVisibility(GONE);
        mTextureViewContainer.addView(mPauseCoverView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A layout inflated into the player before its own parts; 0 for none. */
    public int getLayoutId() {
        // Returns 0 here, so nothing is inflated unless a subclass overrides it. In the library
        // this method is abstract, and every player has to supply its own layout.
        return 0;
    }

    /** The view's video manager: GSYVideoManager.instance(), shared by the player views. */
    protected GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.initContext(getContext().getApplicationContext());
        return manager;
    }

    /** Whether the video manager reports to this view. */
    protected boolean isCurrentMediaListener() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        return manager.listener() != null && manager.listener() == this;
    }

    // ---------------------------------------------------------------- setUp and playing

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /** Keeps the url and title; false for an empty url. Playing starts with startPlayLogic. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        return !TextUtils.isEmpty(url);
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            }
            return;
        }
        prepareVideo();
    }

    /** The manager drops the view it played for (onCompletion) and prepares this view's url. */
    protected void prepareVideo() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        mPauseBeforePrepared = false;
        mBufferPoint = 0;
        requestAudioFocus();
        setKeepScreenOnFlag(true);
        manager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        if (mSurface != null) {
            manager.setDisplay(mSurface);
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            // 准备好之后不再自动播放
            mPauseBeforePrepared = true;
            return;
        }
        if (!isCurrentMediaListener()) {
            return;
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.isPlaying() || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mCurrentPosition = manager.getCurrentPosition();
            if (mShowPauseCover) {
                showPauseCover();
            }
            manager.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    /** MediaPlayer keeps its position while paused, so there is nothing to seek back to. */
    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState != CURRENT_STATE_PAUSE || !isCurrentMediaListener()) {
            return;
        }
        // The seek argument is ignored here. In the library, passing true seeks back to the saved
        // mCurrentPosition before playing starts again.
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.isPrepared()) {
            manager.start();
            requestAudioFocus();
            setKeepScreenOnFlag(true);
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops and releases what this view plays; the view goes back to CURRENT_STATE_NORMAL. */
    public void release() {
        mSaveChangeViewTIme = 0;
        cancelProgressTimer();
        if (isCurrentMediaListener()) {
            GSYVideoViewBridge manager = getGSYVideoManager();
            mCurrentPosition = manager.getCurrentPosition();
            manager.setListener(null);
            manager.setLastListener(null);
            manager.releaseMediaPlayer();
        }
        abandonAudioFocus();
        setKeepScreenOnFlag(false);
        releaseNetWorkState();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Before the video is prepared, the position is kept and sought once it is. */
    public void seekTo(long position) {
        if (isCurrentMediaListener() && getGSYVideoManager().isPrepared()) {
            getGSYVideoManager().seekTo(position);
        } else {
            mSeekOnStart = position;
        }
    }

    /** In ms; 0 until prepared. */
    public int getDuration() {
        return isCurrentMediaListener() ? (int) getGSYVideoManager().getDuration() : 0;
    }

    /** In ms; while not playing or paused, the position kept last (0 after a completion). */
    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) && isCurrentMediaListener()) {
            position = (int) getGSYVideoManager().getCurrentPosition();
        }
        return position == 0 && mCurrentPosition > 0 ? (int) mCurrentPosition : position;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** speed 1 is normal; soundTouch keeps the pitch. Applied at once while playing (API 23+). */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
        mSoundTouch = soundTouch;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setSpeedPlaying(speed, soundTouch);
        }
    }

    public float getSpeed() {
        return mSpeed;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    /** Whether pausing shows the last frame as a still over the picture. */
    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    /** Whether sliding over the picture seeks, and changes volume and brightness. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setEnableDoubleClickEvent(boolean enableDoubleClick) {
        mEnableDoubleClick = enableDoubleClick;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    // ---------------------------------------------------------------- GSYMediaPlayerListener

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPlay = true;
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.setSpeedPlaying(mSpeed, mSoundTouch);
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }
        abandonAudioFocus();
        setKeepScreenOnFlag(false);
        releaseNetWorkState();
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (!mIfCurrentIsFullscreen) {
            manager.setListener(null);
            manager.setLastListener(null);
        }
        manager.setCurrentVideoHeight(0);
        manager.setCurrentVideoWidth(0);
        abandonAudioFocus();
        setKeepScreenOnFlag(false);
        releaseNetWorkState();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_PREPAREING && percent != 0) {
            mBufferPoint = percent;
            setTextAndProgress(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        Debuger.printfLog("onSeekComplete");
    }

    /** what 38 / -38 is MediaPlayer's notice of a call in the wrong state: playing goes on. */
    @Override
    public void onError(int what, int extra) {
        Debuger.printfError("onError " + what + " " + extra + " " + mUrl);
        if (what == 38 || what == -38) {
            return;
        }
        setStateAndUi(CURRENT_STATE_ERROR);
        abandonAudioFocus();
        setKeepScreenOnFlag(false);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mBackUpPlayingBufferState = mCurrentState;
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            onFirstFrameShown();
        }
    }

    @Override
    public void onVideoSizeChanged() {
        applyShowType();
    }

    @Override
    public void onBackFullscreen() {
    }

    // ---------------------------------------------------------------- surface

    /** The TextureView's surface is ready: the manager draws on it if it plays for this view. */
    public void onSurfaceAvailable(Surface surface) {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(surface);
        }
        applyShowType();
    }

    protected void onSurfaceDestroyed(Surface surface) {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(null);
        }
    }

    /** A frame is on screen: the thumb gives way to the picture. */
    protected void onFirstFrameShown() {
        if (mCurrentState == CURRENT_STATE_PLAYING && mThumbImageViewLayout != null
                && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
        if (mPauseCoverView != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mPauseCoverView.setVisibility(GONE);
        }
    }

    /** Fits the picture in the TextureView after GSYVideoType's show type, keeping its ratio. */
    protected void applyShowType() {
        if (mTextureView == null || !isCurrentMediaListener()) {
            return;
        }
        int videoWidth = getGSYVideoManager().getCurrentVideoWidth();
        int videoHeight = getGSYVideoManager().getCurrentVideoHeight();
        int width = mTextureView.getWidth();
        int height = mTextureView.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float fit = Math.min((float) width / videoWidth, (float) height / videoHeight);
        float fill = Math.max((float) width / videoWidth, (float) height / videoHeight);
        float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL ? fill : fit;
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f);
        mTextureView.setTransform(matrix);
    }

    protected void showPauseCover() {
        if (mTextureView == null || mPauseCoverView == null || !mTextureView.isAvailable()) {
            return;
        }
        Bitmap frame = mTextureView.getBitmap();
        if (frame != null) {
            mPauseCoverView.setImageBitmap(frame);
            mPauseCoverView.setVisibility(VISIBLE);
        }
    }

    // ---------------------------------------------------------------- progress

    protected void startProgressTimer() {
        cancelProgressTimer();
        mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL);
    }

    protected void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    /** Reads position and duration and shows them with secProgress as the buffered percentage. */
    protected void setTextAndProgress(int secProgress) {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        setProgressAndTime(progress, secProgress, position, duration);
    }

    /** Tells the progress listener (while playing) and shows progress and times. */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return;
        }
        if (!mTouchingProgressBar && progress != 0) {
            mProgressBar.setProgress(progress);
        }
        setSecondaryProgress(secProgress);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
        if (mBottomProgressBar != null && progress != 0) {
            mBottomProgressBar.setProgress(progress);
        }
    }

    protected void setSecondaryProgress(int secProgress) {
        if (secProgress <= 0) {
            return;
        }
        if (mProgressBar != null) {
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
    }

    /** Back to the start, as a looping video begins again. */
    protected void loopSetProgressAndTime() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
            mBottomProgressBar.setSecondaryProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
    }

    /** MediaPlayer does not tell its download speed: empty. */
    protected String getNetSpeedText() {
        return "";
    }

    // ---------------------------------------------------------------- state and widgets

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                startProgressTimer();
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                cancelProgressTimer();
                setTextAndProgress(mBufferPoint);
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
            default:
                break;
        }
    }

    /** Start, resume or pause after the state, as a press on the start button does. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            }
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                    }
                }
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
                }
                startPlayLogic();
                break;
        }
    }

    protected void changeUiToNormal() {
        showControls();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mPauseCoverView, GONE);
        loopSetProgressAndTime();
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        showControls();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
    }

    protected void changeUiToPlayingShow() {
        showControls();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mBottomProgressBar, GONE);
        updateStartImage();
        startDismissControlViewTimer();
    }

    /** Playing with the controls hidden: only the thin progress bar at the bottom. */
    protected void changeUiToPlayingClear() {
        hideAllWidget();
        setViewShowState(mBottomProgressBar, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        showControls();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
    }

    protected void changeUiToPauseShow() {
        cancelDismissControlViewTimer();
        showControls();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mBottomProgressBar, GONE);
        updateStartImage();
    }

    protected void changeUiToCompleteShow() {
        cancelDismissControlViewTimer();
        showControls();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
        if (mProgressBar != null) {
            mProgressBar.setProgress(mProgressBar.getMax());
        }
        updateStartImage();
    }

    protected void changeUiToError() {
        cancelDismissControlViewTimer();
        showControls();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
        updateStartImage();
    }

    /** Hides the controls, the start button and the loading circle. */
    protected void hideAllWidget() {
        cancelDismissControlViewTimer();
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
    }

    /** A tap on the picture: the controls come up, or go if they are up while playing. */
    protected void onClickUiToggle() {
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (shown) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (!shown) {
            showControls();
        }
    }

    private void showControls() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        mHandler.postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
    }

    protected void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
    }

    /** The start button shows pause while playing, play otherwise. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
            ((ImageView) mStartButton).setImageDrawable(new GSYIcon(playing ? GSYIcon.PAUSE : GSYIcon.PLAY));
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    // ---------------------------------------------------------------- window, audio, network

    /** The activity the view is in (its context, unwrapped), or the context itself. */
    protected Context getActivityContext() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getContext();
    }

    protected void setKeepScreenOnFlag(boolean keepScreenOn) {
        Context context = getActivityContext();
        if (context instanceof Activity) {
            if (keepScreenOn) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    protected void requestAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    protected void abandonAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    /** No network listener in this stand-in: nothing to release. */
    protected void releaseNetWorkState() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startProgressTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelProgressTimer();
        cancelDismissControlViewTimer();
    }

    /**
     * The player's icons, drawn in white to the view's size (no library art here): play, pause,
     * back, full screen and lock.
     */
    protected static class GSYIcon extends Drawable {
        public static final int PLAY = 0;
        public static final int PAUSE = 1;
        public static final int BACK = 2;
        public static final int FULLSCREEN = 3;
        public static final int LOCK = 4;

        private final int mKind;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public GSYIcon(int kind) {
            mKind = kind;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float size = Math.min(b.width(), b.height());
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float r = size / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            if (mKind == PLAY || mKind == PAUSE) {
                mPaint.setColor(0x66000000);
                canvas.drawCircle(cx, cy, r, mPaint);
            }
            mPaint.setColor(Color.WHITE);
            Path path = new Path();
            switch (mKind) {
                case PLAY:
                    path.moveTo(cx - r * 0.3f, cy - r * 0.45f);
                    path.lineTo(cx + r * 0.5f, cy);
                    path.lineTo(cx - r * 0.3f, cy + r * 0.45f);
                    path.close();
                    canvas.drawPath(path, mPaint);
                    break;
                case PAUSE:
                    canvas.drawRect(cx - r * 0.35f, cy - r * 0.4f, cx - r * 0.1f, cy + r * 0.4f, mPaint);
                    canvas.drawRect(cx + r * 0.1f, cy - r * 0.4f, cx + r * 0.35f, cy + r * 0.4f, mPaint);
                    break;
                case BACK:
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(size * 0.08f);
                    path.moveTo(cx + r * 0.2f, cy - r * 0.4f);
                    path.lineTo(cx - r * 0.2f, cy);
                    path.lineTo(cx + r * 0.2f, cy + r * 0.4f);
                    canvas.drawPath(path, mPaint);
                    break;
                case FULLSCREEN:
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(size * 0.06f);
                    float a = r * 0.45f;
                    float c = r * 0.2f;
                    path.moveTo(cx - a, cy - a + c);
                    path.lineTo(cx - a, cy - a);
                    path.lineTo(cx - a + c, cy - a);
                    path.moveTo(cx + a - c, cy - a);
                    path.lineTo(cx + a, cy - a);
                    path.lineTo(cx + a, cy - a + c);
                    path.moveTo(cx + a, cy + a - c);
                    path.lineTo(cx + a, cy + a);
                    path.lineTo(cx + a - c, cy + a);
                    path.moveTo(cx - a + c, cy + a);
                    path.lineTo(cx - a, cy + a);
                    path.lineTo(cx - a, cy + a - c);
                    canvas.drawPath(path, mPaint);
                    break;
                case LOCK:
                default:
                    canvas.drawRect(cx - r * 0.35f, cy - r * 0.05f, cx + r * 0.35f, cy + r * 0.45f, mPaint);
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(size * 0.06f);
                    canvas.drawCircle(cx, cy - r * 0.1f, r * 0.22f, mPaint);
                    break;
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
