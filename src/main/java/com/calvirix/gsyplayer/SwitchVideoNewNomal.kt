/*
 * Plays one of a list of video sources and switches between them while playing. A switch prepares
 * the new URL on a second CustomManager and then hands the surface over to it. Two UUID keys name
 * the two managers. mCurrentKey picks the one that getGSYVideoManager returns, and the other key
 * is used for the incoming source. mTmpManager is non-null only while a switch is in progress.
 * gsyMediaPlayerListener drives the handover in this order: prepared, then start and seek to 0,
 * then on seek complete the listeners and display move across and the old manager is released.
 * Entering and leaving fullscreen copies the keys and source state between the two player
 * instances.
 */
package com.calvirix.gsyplayer

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import java.io.File
import java.util.ArrayList
import java.util.UUID

// 实现播放视频之间的切换
class SwitchVideoNewNomal : StandardGSYVideoPlayer {

    /**
     * Manager that is preparing the incoming source; every listener callback checks it for null,
     * so callbacks that arrive when no switch is running do nothing.
     */
    private var mTmpManager: CustomManager? = null
    private var isChanging: Boolean = false
    /**
     * Index into mUrlList; both list setUp overloads read this entry, so it must be within the
     * list's range.
     */
    private var mSourcePosition: Int = 0
    /**
     * Position before the current switch; onError restores mSourcePosition from it.
     */
    private var mPreSourcePosition: Int = 0
    private var mSwitchSize: TextView? = null
    private var mType: Int = 0

    /**
     * Empty by default; resolveNormalVideoShow sets up again only when the list has entries.
     */
    private var mUrlList: List<SwitchVideoModel> = ArrayList<SwitchVideoModel>()

    private var mTypeText = "标准"



    /**
     * Each key names one CustomManager; the two keys take turns as the current manager and the
     * switch target.
     */
    private var mKeyOne : UUID = UUID.randomUUID()
    private var mKeyTwo : UUID = UUID.randomUUID()

    /**
     * For example, while this is mKeyOne a switch prepares on mKeyTwo, and after onSeekComplete
     * this becomes mKeyTwo.
     */
    private var mCurrentKey : UUID = mKeyOne

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)



    override fun init(context: Context) {
        // The audio focus listener is replaced with a no-op after the base init, so focus changes
        // do not reach the player.
        super.init(context)

        // 忽略音频焦点的变化
        onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    }

    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
        // 禁用手势滑动
    }

    /**
     * Sets alpha to 0 on each view given and skips nulls.
     */
    private fun setAlphaTo0f(vararg views: View?) {
        for (v in views) {
            if (v != null) {
                v.alpha = 0f
            }
        }
    }
    fun setUp(url: List<SwitchVideoModel>, cacheWithPlay: Boolean, title: String): Boolean { // 做切换视频的时候调用这个设置url
        this.mUrlList = url
        // With mSourcePosition 0 this plays url[0]; an empty list throws here.
        return setUp(url[mSourcePosition].url, cacheWithPlay, title)

    }
    fun setUp(
        url: List<SwitchVideoModel>,
        cacheWithPlay: Boolean,
        cachePath: File,
        title: String
    ): Boolean {
        mUrlList = url
        return setUp(url[mSourcePosition].url, cacheWithPlay, cachePath, title)
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The fullscreen player is a new instance, so the current source, type, list and manager
        // keys are copied onto it.
        val player =
            super.startWindowFullscreen(context, actionBar, statusBar) as SwitchVideoNewNomal
        // The keys are copied first so that the fullscreen instance's getGSYVideoManager resolves
        // to the same manager that is already playing.
        player.mKeyOne = mKeyOne
        player.mKeyTwo = mKeyTwo
        player.mCurrentKey = mCurrentKey
        player.mSourcePosition = mSourcePosition
        player.mListItemRect = mListItemRect
        player.mListItemSize = mListItemSize
        player.mType = mType
        player.mUrlList = mUrlList
        player.mTypeText = mTypeText
        player.mSwitchSize?.text = mTypeText
        return player
    }

    /**
     * On leaving fullscreen, take back the source chosen there, and the key of the manager that
     * plays it, and set it up again.
     */
    override fun resolveNormalVideoShow(oldF: View?, vp: ViewGroup, gsyVideoPlayer: GSYVideoPlayer?) {
        // The key is taken before the base call, so that from then on this view resolves to the
        // manager chosen in fullscreen.
        if (gsyVideoPlayer != null) {
            mCurrentKey = (gsyVideoPlayer as SwitchVideoNewNomal).mCurrentKey
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        if (gsyVideoPlayer != null) {
            val gsySwitchVideo = gsyVideoPlayer as SwitchVideoNewNomal?
            mSourcePosition = gsySwitchVideo!!.mSourcePosition
            mType = gsySwitchVideo.mType
            mTypeText = gsySwitchVideo.mTypeText
            mSwitchSize?.text = mTypeText
            if (mUrlList.isNotEmpty()) {
                // Sets up again with the position and type chosen in fullscreen.
                setUp(mUrlList, mCache, mCachePath, mTitle)
            }
        }
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The manager is looked up by key string on every call, and the application context is
        // passed each time.
        val customManager = CustomManager.getCustomManager(mCurrentKey.toString())
        customManager.initContext(context.applicationContext)
        return customManager
    }

    override fun onAutoCompletion() {
        Debuger.printfLog("mTextureViewContainer.childCount " + mTextureViewContainer.childCount)
        mSaveChangeViewTIme = 0
        mCurrentPosition = 0
        // The last listener is detached only for the normal (non-fullscreen) instance.
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null)
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
        (activityContext as Activity).window
            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        releaseNetWorkState()
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            Debuger.printfLog("onAutoComplete")
            // When the network changed, completion is reported to the callback as a play error
            // instead of as completion.
            if (!mNetChanged) {
                mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
            } else {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this)
            }
        }
    }

    override fun onError(what: Int, extra: Int) {
        Debuger.printfLog("onError111$what")
        super.onError(what, extra)
        // For these two codes the callback also gets onPlayError after the base handling.
        if (what == 38 || what == -38) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this)
            }
        }
    }

    override fun onCompletion() {
        mSaveChangeViewTIme = 0
        mCurrentPosition = 0
        if (!mIfCurrentIsFullscreen) {
            // Listeners are cleared only outside fullscreen, but the stored video size is reset to
            // 0 in both cases.
            getGSYVideoManager().setListener(null)
            getGSYVideoManager().setLastListener(null)
        }
        getGSYVideoManager().setCurrentVideoHeight(0)
        getGSYVideoManager().setCurrentVideoWidth(0)
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
        if (mContext is Activity) {
            (mContext as Activity).window
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        releaseNetWorkState()
    }

    private fun resolveChangeUrl(
        cacheWithPlay: Boolean,
        cachePath: File,
        url: String
    ) {
        // The fields are written only while mTmpManager is set, so this must run after the
        // temporary manager is created.
        if (mTmpManager != null) {
            this.mCache = cacheWithPlay
            this.mCachePath = cachePath
            this.mOriginUrl = url
            this.mUrl = url
        }
    }

    /**
     * 专门用于切换具体分辨率地址
     */
    private fun resolveStartChange(rePosition: Int) {
        val name = mUrlList[rePosition].name
        // Choosing the entry already playing only shows a toast; any other entry is ignored unless
        // the state is playing or paused.
        if (mSourcePosition != rePosition) {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                val url = mUrlList[rePosition].url

                cancelProgressTimer() //取消自己的进度监听
                hideAllWidget()
                if (mTitle != null && mTitleTextView != null) {
                    mTitleTextView.text = mTitle
                }
                mPreSourcePosition= mSourcePosition

                isChanging = true

                mTypeText= name
                if (mSwitchSize != null) {
                    mSwitchSize!!.text = name
                }
                // The index moves before prepare, so a failure in onError has mPreSourcePosition
                // to roll back to.
                mSourcePosition = rePosition

                // 启动第二个 player 播放
                if (mCurrentKey == mKeyOne) {
                    // The new manager is created under the key not in use, with
                    // gsyMediaPlayerListener and the current manager passed in.
                    mTmpManager = CustomManager.tmpInstance(mKeyTwo.toString(), gsyMediaPlayerListener, CustomManager.getCustomManager(mKeyOne.toString()))
                } else {
                    mTmpManager = CustomManager.tmpInstance(mKeyOne.toString(), gsyMediaPlayerListener, CustomManager.getCustomManager(mKeyTwo.toString()))
                }

                mTmpManager!!.initContext(context.applicationContext)

                // This sets mUrl, which the prepare call below reads.
                resolveChangeUrl(mCache, mCachePath, url)

                mTmpManager!!.prepare(mUrl, mMapHeadData, mLooping, mSpeed,
                    mCache, mCachePath, null)

                changeUiToPlayingBufferingShow()
            }
        } else {
            Toast.makeText(context,"已经是 " +  name, Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Switches to an arbitrary URL by the same two-manager handover; the list index and type text
     * stay unchanged. It does nothing unless playing or paused.
     */
    fun switchVideo(url: String) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            cancelProgressTimer() //取消自己的进度监听
            hideAllWidget()
            if (mTitle != null && mTitleTextView != null) {
                mTitleTextView.text = mTitle
            }

            // 记录切换前的位置，切换失败时回退到这个值
            mPreSourcePosition = mSourcePosition

            isChanging = true
            // 启动第二个 player 播放
            Log.e("mCurrentKey", "**** mCurrentKey ***** " + mCurrentKey.toString());
            if (mCurrentKey == mKeyOne) {
                mTmpManager = CustomManager.tmpInstance(mKeyTwo.toString(), gsyMediaPlayerListener, CustomManager.getCustomManager(mKeyOne.toString()))
            } else {
                mTmpManager = CustomManager.tmpInstance(mKeyOne.toString(), gsyMediaPlayerListener, CustomManager.getCustomManager(mKeyTwo.toString()))
            }

            mTmpManager!!.initContext(context.applicationContext)
            resolveChangeUrl(mCache, mCachePath, url)
            mTmpManager!!.prepare(url, mMapHeadData, mLooping, mSpeed,
                mCache, mCachePath, null);
            changeUiToPlayingBufferingShow()
        }
    }

    /**
     * 切换完成后更新当前源的信息
     */
    private fun resolveChangedResult() {
        // Clears the switch state and shows the name of the entry at mSourcePosition.
        isChanging = false
        mTmpManager = null

        val name = mUrlList[mSourcePosition].name
        val url = mUrlList[mSourcePosition].url

        mTypeText = name
        mSwitchSize!!.text = name

        // 切换完成之后的地址处理需要放在这个地方
        resolveChangeUrl(mCache, mCachePath, url)

    }


    /**
     * Releases the incoming player and drops the reference; does nothing when no switch is in
     * progress.
     */
    private fun releaseTmpManager() {
        if (mTmpManager != null) {
            mTmpManager!!.releaseMediaPlayer()
            mTmpManager = null
        }
    }


    private fun initView() {
    }

    /**
     * Listener given to the temporary manager; it completes or rolls back the switch.
     */
    private val gsyMediaPlayerListener: GSYMediaPlayerListener = object : GSYMediaPlayerListener {

        override fun onPrepared() {
            if (mTmpManager != null) {
                // Seeking to 0 after start leads to onSeekComplete, where the actual handover
                // happens.
                mTmpManager!!.start()
                mTmpManager!!.seekTo(0);
            }
        }

        override fun onAutoCompletion() {}
        override fun onCompletion() {}
        override fun onBufferingUpdate(percent: Int) {}
        override fun onSeekComplete() {
            if (mTmpManager != null) {
                // The outgoing manager is looked up before the key flips, while mCurrentKey still
                // names it.
                val secondManager = CustomManager.getCustomManager(mCurrentKey.toString())
                if (mCurrentKey == mKeyOne) {
                    mCurrentKey = mKeyTwo
                } else {
                    mCurrentKey = mKeyOne
                }
                mTmpManager!!.setLastListener(secondManager.lastListener())
                mTmpManager!!.setListener(secondManager.listener())
                // The old manager's display is cleared before the surface is set on the new one.
                secondManager.setDisplay(null)
                Debuger.printfError("**** showDisplay onSeekComplete ***** " + mSurface)
                Debuger.printfError("**** showDisplay onSeekComplete isValid***** " + mSurface.isValid)
                mTmpManager!!.setDisplay(mSurface)
                changeUiToPlayingClear()
                secondManager.setListener(null)
                secondManager.setLastListener(null)
                // The outgoing player is released once the new one is on screen. Clearing
                // mTmpManager afterwards ends the switch.
                secondManager.releaseMediaPlayer()
                isChanging = false
                mTmpManager = null
            }
        }

        override fun onError(what: Int, extra: Int) {
            // The temporary player is released, and the progress timer cancelled when the switch
            // began is restarted.
            mSourcePosition = mPreSourcePosition // 切换失败的情况恢复成上一次(mPreSourcePosition)的值
            isChanging = false
            if (mTmpManager != null) {
                mTmpManager!!.releaseMediaPlayer()
                mTmpManager = null
            }
            startProgressTimer()
            changeUiToPlayingClear()
            // The toast is posted to the view's queue rather than shown directly from the
            // callback.
            post { Toast.makeText(mContext, "change Fail", Toast.LENGTH_LONG).show() }
        }

        // The remaining player events are ignored during a switch.
        override fun onInfo(what: Int, extra: Int) {}
        override fun onVideoSizeChanged() {}
        override fun onBackFullscreen() {}
        override fun onVideoPause() {}
        override fun onVideoResume() {}
        override fun onVideoResume(seek: Boolean) {}
    }
}
