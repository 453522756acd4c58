/*
 * Stand-in for GSYVideoPlayer's GSYVideoPlayer (GSYVideoPlayer and ijk are not served here): the
 * player view's touch on the picture. A tap brings the controls up or down (onClickBlank), a double
 * tap pauses or resumes (touchDoubleUp), and, with setIsTouchWiget(true), sliding seeks (sideways),
 * changes the volume (up or down on the right half) or the window's brightness (on the left half):
 * touchSurfaceMoveFullLogic decides which at the first move, touchSurfaceMove follows the finger,
 * touchSurfaceUp ends it. getCurrentPlayer is the full-screen copy while there is one.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.Locale;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    protected GestureDetector mGestureDetector;
    protected TextView mDialogTextView;
    protected int mThreshold;
    protected float mDownX;
    protected float mDownY;
    protected int mDownPosition;
    protected int mSeekTimePosition;
    protected int mGestureDownVolume;
    protected float mBrightnessData;
    /** How far a slide across the whole width seeks, as a part of the duration. */
    protected float mSeekRatio = 1f;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        mGestureDetector = new GestureDetector(context.getApplicationContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (mEnableDoubleClick && !mChangePosition && !mChangeVolume && !mBrightness) {
                            touchDoubleUp();
                        }
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickBlank();
                        }
                        return true;
                    }
                });
    }

    /** The player on screen: the full-screen copy while there is one, else this. */
    public GSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                mSeekTimePosition = -1;
                mDownPosition = getCurrentPositionWhenPlaying();
                mGestureDownVolume = mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mBrightnessData = currentBrightness();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                if (mIsTouchWiget) {
                    if (!mChangePosition && !mChangeVolume && !mBrightness
                            && (absDeltaX > mThreshold || absDeltaY > mThreshold)) {
                        touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                    }
                    touchSurfaceMove(deltaX, deltaY, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchSurfaceUp();
                break;
            default:
                break;
        }
        return true;
    }

    /** Decides what a slide does: sideways seeks, up or down changes brightness (left) or volume (right). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > absDeltaY) {
            mChangePosition = mCurrentState != CURRENT_STATE_ERROR && getDuration() > 0;
        } else if (mDownX < getWidth() * 0.5f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    /** Follows the finger: deltaX, deltaY from where it came down, y where it is now. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (mChangePosition) {
            int totalTimeDuration = getDuration();
            int position = (int) (mDownPosition + deltaX * totalTimeDuration / width * mSeekRatio);
            mSeekTimePosition = Math.max(0, Math.min(position, totalTimeDuration));
            showProgressDialog(deltaX, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition,
                    CommonUtil.stringForTime(totalTimeDuration), totalTimeDuration);
        } else if (mChangeVolume && mAudioManager != null) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = mGestureDownVolume + (int) (max * -deltaY * 3 / height);
            volume = Math.max(0, Math.min(volume, max));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            showVolumeDialog(-deltaY, max > 0 ? volume * 100 / max : 0);
        } else if (mBrightness && Math.abs(deltaY) > mThreshold) {
            onBrightnessSlide(-deltaY / height);
            mDownY = y;
        }
    }

    /** The finger is up: a slide across seeks to where it showed. */
    protected void touchSurfaceUp() {
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        if (mChangePosition && mSeekTimePosition >= 0) {
            seekTo(mSeekTimePosition);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
            }
        } else if (mChangeVolume) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this);
            }
        } else if (mBrightness) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this);
            }
        }
    }

    /** A double tap: pause or go on. */
    protected void touchDoubleUp() {
        if (mHadPlay) {
            clickStartIcon();
        }
    }

    /** A tap on the picture: start a video that is set up, else the controls up or down. */
    protected void onClickBlank() {
        if ((mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL) && mUrl != null && !mUrl.isEmpty()) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
            }
            startPlayLogic();
            return;
        }
        onClickUiToggle();
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
            }
        }
    }

    private float currentBrightness() {
        Context context = getActivityContext();
        if (context instanceof Activity) {
            float brightness = ((Activity) context).getWindow().getAttributes().screenBrightness;
            if (brightness >= 0) {
                return brightness;
            }
        }
        return 0.5f;
    }

    protected void onBrightnessSlide(float percent) {
        Context context = getActivityContext();
        if (!(context instanceof Activity)) {
            return;
        }
        mBrightnessData = Math.max(0.01f, Math.min(1f, mBrightnessData + percent));
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.screenBrightness = mBrightnessData;
        ((Activity) context).getWindow().setAttributes(lp);
        showBrightnessDialog(mBrightnessData);
    }

    /** Shows where a slide seeks to: "seekTime / totalTime" over the picture. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
                                      int totalTimeDuration) {
        // In this stub, the seek position appears as plain text in a view centred over the
        // picture, and deltaX and seekTimePosition go unused. GSYVideoPlayer instead opens a
        // separate Dialog window built from its progress dialog layout.
        showDialogText(seekTime + " / " + totalTime);
    }

    protected void dismissProgressDialog() {
        hideDialogText();
    }

    protected void showVolumeDialog(float deltaY, int volumePercent) {
        // Here the volume is only a line of text with the percent, and deltaY goes unused.
        // GSYVideoPlayer shows the volume in its own Dialog with a progress bar.
        showDialogText(String.format(Locale.US, "音量 %d%%", volumePercent));
    }

    protected void dismissVolumeDialog() {
        hideDialogText();
    }

    protected void showBrightnessDialog(float percent) {
        showDialogText(String.format(Locale.US, "亮度 %d%%", (int) (percent * 100)));
    }

    protected void dismissBrightnessDialog() {
        hideDialogText();
    }

    private void showDialogText(String text) {
        if (mDialogTextView == null) {
            mDialogTextView = new TextView(getContext());
            mDialogTextView.setTextColor(Color.WHITE);
            mDialogTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mDialogTextView.setBackgroundColor(0x99000000);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            mDialogTextView.setPadding(pad * 2, pad, pad * 2, pad);
            addView(mDialogTextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mDialogTextView.setText(text);
        mDialogTextView.setVisibility(VISIBLE);
    }

    private void hideDialogText() {
        if (mDialogTextView != null) {
            mDialogTextView.setVisibility(GONE);
        }
    }
}
