/*
 * A video player view that can switch the current stream to another URL without stopping playback.
 * The switch works as a hand-off: switchVideo prepares the new URL on a temporary manager, and
 * gsyMediaPlayerListener waits for it to start and seek. It then makes that manager the active
 * one, moves the listeners and the surface to it, and releases the old player. The source index,
 * quality label and URL list are copied to the fullscreen copy of the player when it opens and
 * back when it closes. Progress, buffering and completion handling are adjusted for this flow.
 */
package com.calvirix.gsyplayer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import java.io.File

open class SwitchVideo : StandardGSYVideoPlayer {
    var hideBottomUI = true
    private var mSwitchSize // 切换清晰度
            : TextView? = null

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    fun hideBottomUI(hideBottomUI: Boolean) {
        this.hideBottomUI = hideBottomUI
    }

    /**
     * Fades the controls by setting their alpha to 0 rather than changing visibility, so each view
     * keeps its layout space and visibility state; null entries are skipped.
     */
    fun hideAllWidgetReally() {
        setAlphaTo0f(
            mLoadingProgressBar, mStartButton, mTitleTextView,
            mBackButton, mFullscreenButton, mProgressBar, mCurrentTimeTextView,
            mTotalTimeTextView, mBottomContainer, mTopContainer,
            mBottomProgressBar, mLockScreen
        )
    }

    private fun setAlphaTo0f(vararg views: View?) {
        for (view in views) {
            if (view != null) {
                view.alpha = 0f
            }
        }
    }

    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * True from the moment switchVideo starts a hand-off until it either completes or fails.
     */
    private var isChanging = false
    private var mSourcePosition = 0
    /**
     * Index to restore if the new source fails to play.
     */
    private var mPreSourcePosition = 0
    private var mType = 0
    private var mUrlList: List<SwitchVideoModel> = ArrayList()
    private var mTypeText: String = "标准"
    /**
     * The manager preparing the new source; it is non-null only while a switch is pending.
     */
    private var mTmpManager: GSYVideoManager? = null
    /**
     * The URL being switched to; it becomes mUrl and mOriginUrl once the hand-off finishes.
     */
    private var mChangeUrl = ""
    /**
     * 设置播放URL
     *
     * @param url          . 播放url
     * @param cacheWithPlay 是否边播边缓存
     * @param title         . title
     * @return
     */
    fun setUp(url: List<SwitchVideoModel>, cacheWithPlay: Boolean, title: String): Boolean {
        // The list must be non-empty and mSourcePosition must index it, or the lookup throws; a
        // fresh view starts at index 0.
        mUrlList = url
        return setUp(mUrlList[mSourcePosition].url, cacheWithPlay, title)
    }

    /**
     *
     * 设置播放URL
     *
     * @param url           . 播放url
     * @param cacheWithPlay 是否边播边缓存
     * @param cachePath     . 缓存位置
     * @param title         . title
     * @return
     */
    fun setUp(url: List<SwitchVideoModel>, cacheWithPlay: Boolean, cachePath: File, title: String): Boolean {
        mUrlList = url
        return setUp(mUrlList[mSourcePosition].url, cacheWithPlay, cachePath, title)
    }

    /**
     * 全屏是toolbar与statusbar
     */
    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // The fullscreen player is a separate instance, so the source index, list and label are
        // copied onto it here and copied back in resolveNormalVideoShow.
        val switchVideo = super.startWindowFullscreen(context, actionBar, statusBar) as SwitchVideo
        switchVideo.mSourcePosition = mSourcePosition
        switchVideo.mListItemRect = mListItemRect
        switchVideo.mListItemSize = mListItemSize
        switchVideo.mType = mType
        switchVideo.mUrlList = mUrlList
        switchVideo.mTypeText = mTypeText
        switchVideo.mSwitchSize?.text = mTypeText
        return switchVideo
    }

    /**
     * Left empty so no seek dialog appears while dragging.
     */
    override fun showProgressDialog(
        deltaX: Float, seekTime: String, seekTimePosition: Int,
        totalTime: String, totalTimeDuration: Int
    ) {
    }

    override fun touchSurfaceUp() {
        // While mChangePosition is set, releasing the touch skips the base handling.
        if (!mChangePosition) {
            super.touchSurfaceUp()
        }
    }

    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        Debuger.printfLog("resolveNormalVideoShow")
        if (gsyVideoPlayer != null) {
            val switchVideo = gsyVideoPlayer as SwitchVideo
            mSourcePosition = switchVideo.mSourcePosition
            mType = switchVideo.mType
            mTypeText = switchVideo.mTypeText
            mSwitchSize?.text = mTypeText
            if (mUrlList.isNotEmpty()) {
                // Re-running setUp with the list makes this view point again at the entry selected
                // while in fullscreen.
                setUp(mUrlList, mCache, mCachePath, mTitle)
            }
        }
    }

    private val gsyMediaPlayerListener: GSYMediaPlayerListener = object : GSYMediaPlayerListener{
        override fun onPrepared() {
            if (mTmpManager != null) {
                // Starting and then seeking to 0 makes the new source play from its beginning;
                // onSeekComplete is the signal to hand over.
                mTmpManager!!.start()
                mTmpManager!!.seekTo(0)
            }
        }

        override fun onAutoCompletion() {

        }

        override fun onCompletion() {

        }

        override fun onBufferingUpdate(percent: Int) {

        }

        override fun onSeekComplete() {
            if (mTmpManager != null) {
                val manager = GSYVideoManager.instance()
                // Makes the temporary manager the active one, then moves the old manager's
                // listeners and surface to it before the old player is released, so the picture
                // continues on the new stream.
                GSYVideoManager.changeManager(mTmpManager)
                mTmpManager!!.setLastListener(manager.lastListener())
                mTmpManager!!.setListener(manager.listener())
                Debuger.printfError("**** mTmpManager ***** $mTmpManager")
                manager.setDisplay(null)
                Debuger.printfError("**** showDisplay onSeekComplete ***** $mSurface")
                Debuger.printfError("**** showDisplay onSeekComplete isValid***** " + mSurface.isValid)
                mTmpManager!!.setDisplay(mSurface)
                startProgressTimer()
                changeUiToPlayingClear()
                manager.releaseMediaPlayer()
                // Must run before mTmpManager is cleared, because resolveChangeUrl only applies
                // the URL while it is non-null.
                resolveChangedResult()
            }
        }

        override fun onError(errorType: Int, errorCode: Int) {
            // On failure the index goes back to the one saved in switchVideo, and the temporary
            // player is released, so the old player keeps running.
            mSourcePosition = mPreSourcePosition
            isChanging = false
            if (mTmpManager != null) {
                mTmpManager!!.releaseMediaPlayer()
                mTmpManager = null
            }
            startProgressTimer()
            changeUiToPlayingClear()
            // Posted to the view's thread, as this callback may arrive on another thread.
            post { Toast.makeText(mContext, "播放失败", Toast.LENGTH_LONG).show() }
        }

        override fun onInfo(what: Int, extra: Int) {

        }

        override fun onVideoSizeChanged() {

        }

        override fun onBackFullscreen() {

        }

        override fun onVideoResume() {

        }

        override fun onVideoResume(seek: Boolean) {
        }

        override fun onVideoPause() {

        }

    }

    override fun onAutoCompletion() {
        val holder = mTextureViewContainer
        Debuger.printfLog("mTextureViewContainer.childCount " + holder.childCount)
        mSaveChangeViewTIme = 0
        mCurrentPosition = 0
        // Outside fullscreen the last listener is cleared; the completion callback fires only if
        // this view is the manager's current listener.
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null)
        }
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            Debuger.printfLog("onAutoComplete")
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
        }
    }

    override fun onCompletion() {
        mSaveChangeViewTIme = 0
        mCurrentPosition = 0
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null)
            getGSYVideoManager().setLastListener(null)
        }
        // Resets the stored video size and drops the keep-screen-on flag once playback ends.
        getGSYVideoManager().setCurrentVideoHeight(0)
        getGSYVideoManager().setCurrentVideoWidth(0)
        if (mContext is Activity) {
            (mContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun resolveChangeUrl(cacheWithPlay: Boolean, cachePath: File, url: String) {
        if (mTmpManager != null) {
            mCache = cacheWithPlay
            mCachePath = cachePath
            mOriginUrl = url
            this.mUrl = url
        }
    }

    override fun setProgressAndTime(progress: Int, secProgress: Int, currentTime: Int, totalTime: Int) {
        var secProgress = secProgress
        // The external progress listener is told only while playing.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime)
        }
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return
        }
        if (!mTouchingProgressBar) {
            // A progress of 0 leaves the bar where it is instead of snapping it back to the start.
            if (progress != 0) mProgressBar.progress = progress
        }
        // The manager's buffered percentage overrides the passed value when it is above 0, e.g. a
        // passed 40 with a manager value of 65 shows 65.
        if (gsyVideoManager.bufferedPercentage > 0) {
            secProgress = gsyVideoManager.bufferedPercentage
        }
        setSecondaryProgress(secProgress)
        mTotalTimeTextView.text = CommonUtil.stringForTime(totalTime)
        // A current time of 0 keeps the previous label.
        if (currentTime > 0) mCurrentTimeTextView.text = CommonUtil.stringForTime(currentTime)
        if (mBottomProgressBar != null) {
            if (progress != 0) mBottomProgressBar.progress = progress
            setSecondaryProgress(secProgress)
        }
    }

    /**
     * 获取当前播放的位置，注意在播放器release以后获取的值为0，不准确
     */
    override fun getCurrentPositionWhenPlaying(): Int {
        var position = 0
        Debuger.printfError("**** mCurrentState ***** $mCurrentState")
        // The manager is only asked in the playing or paused state; if the call throws, 0 is
        // returned.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                Debuger.printfError("**** gsyVideoManager ***** $gsyVideoManager")
                position = gsyVideoManager.currentPosition.toInt()
                Debuger.printfError("**** position ***** $position")
            } catch (e: Exception) {
                e.printStackTrace()
                return position
            }
        }
        // Falls back to the saved position when the manager reports 0, e.g. position 0 and
        // mCurrentPosition 5000 gives 5000.
        return if (position == 0 && mCurrentPosition > 0) mCurrentPosition.toInt() else position
    }

    override fun onBufferingUpdate(percent: Int) {
        post {
            Debuger.printfError("**** mCurrentState0 ***** $mCurrentState")
            // Updates are ignored before preparation finishes, and a percent of 0 does not
            // overwrite the last buffer point.
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_PREPAREING) {
                if (percent != 0) {
                    setTextAndProgress(percent)
                    mBufferPoint = percent
                    Debuger.printfLog("Net speed: $netSpeedText percent $percent")
                }
                if (mProgressBar == null) {
                    return@post
                }
                if (mLooping && mHadPlay && percent == 0) {
                    // When looping, a 0 update with the bar at max - 1 or more (for example 99 of
                    // 100) is treated as a restart, and progress and time are reset.
                    if (mProgressBar.progress >= mProgressBar.max - 1) {
                        loopSetProgressAndTime()
                    }
                }
            }
        }
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        val manager = GSYVideoManager.instance()
        // Uses the shared singleton, bound to the application context so no Activity is held.
        manager.initContext(context.applicationContext)
        return manager
    }

    fun switchVideo(url: String) {
        // Only acts while playing or paused; in any other state the call does nothing.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            cancelProgressTimer()
            hideAllWidget()
            if (mTitle != null && mTitleTextView != null) {
                mTitleTextView.text = mTitle
            }
            mPreSourcePosition = mSourcePosition
            val index = mUrlList.indexOfFirst { it.url == url }
            // An unknown URL is still played, but the index and its label stay unchanged.
            if (index >= 0) mSourcePosition = index
            mChangeUrl = url
            isChanging = true
            mTmpManager = GSYVideoManager.tmpInstance(gsyMediaPlayerListener)
            mTmpManager!!.initContext(context.applicationContext)
            mTmpManager!!.prepare(url, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null)
            changeUiToPlayingBufferingShow()
        }
    }

    private fun resolveChangedResult() {
        isChanging = false
        // The label comes from mUrlList when mSourcePosition indexes it; the URL is the one
        // switched to.
        if (mSourcePosition < mUrlList.size) {
            // The label changes only after a successful hand-off, never when the switch starts.
            mTypeText = mUrlList[mSourcePosition].name
            mSwitchSize?.text = mTypeText
        }
        resolveChangeUrl(mCache, mCachePath, mChangeUrl)
        mTmpManager = null
    }

    private fun releaseTmpManager() {
        if (mTmpManager != null) {
            mTmpManager!!.releaseMediaPlayer()
            mTmpManager = null
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Takes every touch event for this view itself, so child views never receive them.
        return true
    }
}
