/*
 * Wraps one GSY video player view for lesson playback and keeps a per-lesson record of which video
 * files are already on disk. The static helpers build a lesson's directory path, take file names
 * from URLs, compare those names with the directory listing and store a per-lesson "cached" flag
 * in shared preferences. One of the two initVideoPlayer overloads must run first: it stores the
 * player in mVideoPlayer, sets process-wide player settings and forwards prepared, completion,
 * error and progress events to a GSYSampleCallBackProxy. play, seek, progress, pause, resume and
 * release then act on that stored player, and the lifecycle overload also pauses, resumes and
 * releases playback along with its owner.
 */
package com.calvirix.gsyplayer;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syvotix.base.httpretrofit.config.S;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.calvirix.network.ConfigsCommon;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class GSYVideoHelperSyvotix {
    /**
     * Set only by initVideoPlayer; play, the seek and progress methods, pause, resume and release
     * all dereference it, so they throw NullPointerException if called before either overload.
     */
    private StandardGSYVideoPlayer mVideoPlayer;

    /**
     * True until play has set up a SwitchVideo once; after that, play switches the source instead
     * of calling setUp again. With a plain StandardGSYVideoPlayer it never clears.
     */
    private boolean isFirst           = true;
    /**
     * A constant true, so the accurate-seek option block in the SwitchVideo overload of
     * initVideoPlayer always runs.
     */
    public static final boolean cacheAhead = true;

    public GSYVideoHelperSyvotix(int pLessonNumber) {
    }

    public GSYVideoHelperSyvotix() {
    }


    /**
     * Builds the path with a trailing separator, so callers can append a file name directly; for
     * lesson 3 the result ends in interactionclassvideo/3/ after the S.SDCARD prefix.
     */
    public static String getInteractionclassvideoDir(int pLessonNumber) {
        return S.SDCARD + "interactionclassvideo" + File.separator + pLessonNumber + File.separator;
    }

    /**
     * Returns the text after the last "/". For example, "a/b/clip.mp4" gives "clip.mp4", and a
     * string with no "/" comes back whole. Because split drops trailing empty pieces, "a/b/" gives
     * "b". A null argument throws NullPointerException.
     */
    public static String getInteractionclassvideoFileName(String video) {
        String[] split = video.split("/");
        return split[split.length - 1];
    }

    /**
     * 出参只有url
     */
    public static List<String> getUnCachedVideos(int pLessonNumber, List<String> toCached) {
        // A null or empty request is returned as is, so a null input yields null rather than an
        // empty list.
        if (toCached == null || toCached.isEmpty()) {
            return toCached;
        } else {
            List<String> out = new ArrayList<>();
            // Lists the lesson directory once; each URL is matched against these file names by its
            // last path segment only.
            List<File> cachedDirs = FileUtils.listFilesInDir(GSYVideoHelperSyvotix.getInteractionclassvideoDir(pLessonNumber));
            int size = toCached.size();
            int sizeCached = cachedDirs.size();
            for (int i = 0; i < size; i++) {
                String s = toCached.get(i);

                // 目录为空时全部未缓存
                if (sizeCached == 0) {
                    out.add(s);
                    continue;
                }

                // A matching file name breaks out without adding the URL, and the URL is added
                // only when the last file compared (j == sizeCached - 1) also fails to match.
                // Example: with files [a.mp4, b.mp4], URL x/c.mp4 misses both and is added at j =
                // 1, while x/a.mp4 breaks at j = 0.
                for (int j = 0; j < sizeCached; j++) {
                    /**
                     * 已缓存的文件名称
                     */
                    String cached = cachedDirs.get(j).getName();
                    String toCached1 = GSYVideoHelperSyvotix.getInteractionclassvideoFileName(s);
                    // Logs one line per URL and file pair, so n requested URLs against m files can
                    // write up to n × m lines.
                    LogUtils.e("cached:" + cached + " toCached:" + toCached1);
                    if (TextUtils.equals(cached, toCached1)) {
                        break;
                    } else {
                        if (j == sizeCached - 1) {
                            out.add(s);
                        }
                    }
                }
            }
            // out keeps the order of toCached, and an uncached URL listed twice appears twice.
            return out;
        }
    }

    /**
     * Reads the flag under the key lesson number + "yan" (lesson 12 uses "12yan"). It never looks
     * at the directory, so it reports only what cached() stored, and a lesson never marked reads
     * as false.
     */
    public static boolean haveCached(int pLessonNumber) {
        boolean b = SPStaticUtils.getBoolean(pLessonNumber + "yan");
        LogUtils.e(pLessonNumber + " haveCached:" + b );
        return b;
    }

    /**
     * Writes the same "yan"-suffixed key that haveCached reads; nothing in this class clears it.
     */
    public static void cached(int pLessonNumber) {
        SPStaticUtils.put(pLessonNumber + "yan", true);
    }

    /**
     * Setup for a SwitchVideo whose events go to the proxy. The player core, option list and show
     * type are set through static calls, so they hold for the whole process and the overload that
     * runs last wins.
     */
    public void initVideoPlayer(SwitchVideo pVideoPlayer, GSYSampleCallBackProxy pGsySampleCallBackProxy) {
        this.mVideoPlayer = pVideoPlayer;

        // Selects the IJK core, while the lifecycle overload selects the Exo core, so whichever
        // overload runs last decides the core for later playback.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        if (cacheAhead) {
            List<VideoOptionModel> list = new ArrayList<>();
            VideoOptionModel videoOptionModel = new VideoOptionModel(4, "enable-accurate-seek", 1);
            list.add(videoOptionModel);
            GSYVideoManager.instance().setOptionModelList(list);
        }

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);

        // Hides the pause cover and the back and fullscreen buttons; the player's touch gestures
        // are enabled only in debug builds via AppUtils.isAppDebug().
        pVideoPlayer.setShowPauseCover(false);
        pVideoPlayer.getBackButton().setVisibility(View.GONE);
        pVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        pVideoPlayer.setIsTouchWiget(AppUtils.isAppDebug());

        // Only onPrepared, onAutoComplete and onPlayError reach the proxy. onClickBlank is only
        // logged, and every other callback is an empty override, so those events stop here.
        pVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                pGsySampleCallBackProxy.onPrepared(url);
                LogUtils.e("onPrepared(String url, Object... objects)");
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                pGsySampleCallBackProxy.onAutoComlete(url);
                LogUtils.e("onAutoComplete(String url, Object... objects)");
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                pGsySampleCallBackProxy.onPlayError(url);
                LogUtils.e("onPlayError(String url, Object... objects): url " + url + "; objects:" + objects);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                LogUtils.e("onClickBlank(String url, Object... objects)");
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }
        });

        // Forwards every progress tick unchanged, with the same four ints the player reports.
        pVideoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            pGsySampleCallBackProxy.onProgress(progress, secProgress, currentPosition, duration);
        });
    }

    /**
     * Both readers, beforeBackPressed and the ON_DESTROY handler, check it for null first.
     */
    private OrientationUtils orientationUtils;

    /**
     * Snapshot of whether the current player was playing, taken at ON_PAUSE. ON_RESUME resumes
     * only when it is true, and it stays false until the first pause.
     */
    private boolean         wasPlaying;

    /**
     * Setup for any StandardGSYVideoPlayer tied to a lifecycle owner. It switches the process to
     * the Exo core with Exo caching, lets the caller decide on touch gestures and forwards the
     * same events as the other overload. It also registers an observer that pauses, resumes and
     * releases playback with the owner, and it leaves the fullscreen button and pause cover as the
     * player defines them.
     */
    public void initVideoPlayer(LifecycleOwner pOwner, StandardGSYVideoPlayer pVideoPlayer, boolean isTouchWidget, GSYSampleCallBackProxy pGsySampleCallBackProxy) {
        this.mVideoPlayer = pVideoPlayer;

        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//EXOPlayer内核
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);//exo缓存模式

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        IjkPlayerManager.setLogLevel(ConfigsCommon.isOpenWhenTest ? IjkMediaPlayer.IJK_LOG_ERROR : IjkMediaPlayer.IJK_LOG_SILENT);
        pVideoPlayer.getBackButton().setVisibility(View.GONE);
        pVideoPlayer.setIsTouchWiget(isTouchWidget);

        pVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                pGsySampleCallBackProxy.onPrepared(url);
                LogUtils.e("onPrepared(String url, Object... objects)");
            }
            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                pGsySampleCallBackProxy.onAutoComlete(url);
                LogUtils.e("onAutoComplete(String url, Object... objects)");
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                pGsySampleCallBackProxy.onPlayError(url);
                LogUtils.e("onPlayError(String url, Object... objects): url " + url + "; objects:" + objects);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                LogUtils.e("onClickBlank(String url, Object... objects)");
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }
        });

        pVideoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            pGsySampleCallBackProxy.onProgress(progress, secProgress, currentPosition, duration);
        });

        pOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                switch (event) {
                    case ON_PAUSE:
                        // The assignment records the playing state before pausing, so ON_RESUME
                        // restarts only a video that was running, and a video the user had already
                        // paused stays paused.
                        if (wasPlaying = isPlaying()) {
                            pVideoPlayer.getCurrentPlayer().onVideoPause();
                        }
                        break;
                    case ON_RESUME:
                        if (wasPlaying) {
                            pVideoPlayer.getCurrentPlayer().onVideoResume();
                        }
                        break;
                    case ON_DESTROY:
                        // Releases every video through the manager, not only this player, then
                        // releases the orientation listener if one is set.
                        GSYVideoManager.releaseAllVideos();
                        if (orientationUtils != null) orientationUtils.releaseListener();
                        break;
                }
            }
        });
    }

    public void hideBottomUI(boolean hide) {
    }

    /**
     * In landscape, clicking the fullscreen button leaves fullscreen and the callback stays set.
     * Otherwise a player shown fullscreen leaves fullscreen and keeps the callback; if none is
     * fullscreen, the callback is dropped so no more events reach the proxy.
     */
    public void beforeBackPressed() {
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mVideoPlayer.getFullscreenButton().performClick();
        } else if (!GSYVideoManager.backFromWindowFull(mVideoPlayer.getContext())) {
            mVideoPlayer.setVideoAllCallBack(null);
        }
    }

    /**
     * Returns the snapshot from the last ON_PAUSE; it stays false for helpers set up with the
     * SwitchVideo overload, which registers no observer.
     */
    public boolean wasPlaying() {
        return wasPlaying;
    }

    /**
     * Pauses mVideoPlayer itself, whereas the lifecycle observer pauses getCurrentPlayer().
     */
    public void onPause() {
        mVideoPlayer.onVideoPause();
    }


    /**
     * Releases every video in the manager, then detaches the event callback so the proxy gets
     * nothing more, and finally releases this player. isFirst is not reset, so a later play on a
     * SwitchVideo goes straight to switchVideo.
     */
    public void release() {
        GSYVideoManager.releaseAllVideos();
        mVideoPlayer.setVideoAllCallBack(null);
        mVideoPlayer.release();
    }

    /**
     * 播放mVideoUrl
     *
     * @return true成功  false地址无效
     */
    public boolean play(String mVideoUrl) {
        // A null or empty URL shows a toast and returns false without touching the player.
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtil.showToast("video invalid!");
            return false;
        } else if (!mVideoUrl.startsWith("http")) {
            if (mVideoUrl.startsWith("R.raw.")) {
                mVideoUrl = "android.resource://" + AppUtils.getAppPackageName() + "/raw/" + mVideoUrl.substring("R.raw.".length());
                GSYVideoManager.instance().enableRawPlay(Utils.getApp());
            } else {
                mVideoUrl = "file://" + mVideoUrl;
            }
        }


        // The first call always sets up and starts playback, and isFirst clears only for a
        // SwitchVideo. The else branch is therefore reached only when the player is a SwitchVideo,
        // which is what keeps its cast valid.
        if (isFirst) {
            // 只有SwitchVideo之后可切换视频
            if (mVideoPlayer instanceof SwitchVideo)
                isFirst = false;

            // The second setUp argument is true whenever the final URL contains "http" anywhere,
            // so a local path with "http" inside it also passes true.
            mVideoPlayer.setUp(mVideoUrl, mVideoUrl.contains("http"), "");
            mVideoPlayer.startPlayLogic();
        } else {
            ((SwitchVideo) mVideoPlayer).switchVideo(mVideoUrl);
        }
        return true;
    }

    public void onResume() {
        mVideoPlayer.onVideoResume();
    }

    /**
     * Requires the player from the SwitchVideo overload; with any other StandardGSYVideoPlayer the
     * cast throws ClassCastException.
     */
    public void hideAllwidgetsReally() {
        ((SwitchVideo) mVideoPlayer).hideAllWidgetReally();
    }

    /**
     * 获取视频总时长
     */
    public int getDuration() {
        int duration = mVideoPlayer.getDuration();

        return duration;
    }

    /**
     * @param progress 百分比 0~100
     */
    public void seek2(int progress) {
        // Turns a percentage into a position: duration 200000 at progress 25 seeks to
        // 200000*25/100 = 50000. The product is an int, so it overflows once duration × progress
        // passes Integer.MAX_VALUE, e.g. any duration above 21474836 at progress 100.
        int duration = mVideoPlayer.getDuration();
        LogUtils.e("durationgetDuration:" + duration);
        mVideoPlayer.seekTo((duration * progress) / 100);
    }

    /**
     * @param progress 毫秒
     */
    public void seek2ByMs(int progress) {
        mVideoPlayer.seekTo(progress);
    }

    /**
     * 0~100
     */
    public int getProgress() {
        // Integer percentage, truncated: position 50000 of 200000 gives 25, and 59999 gives 29. A
        // duration of 0 makes the division throw ArithmeticException, and the position × 100
        // product is an int with the same range limit as seek2.
        return mVideoPlayer.getCurrentPositionWhenPlaying() * 100 / mVideoPlayer.getDuration();
    }

    /**
     * @return 当前是否正在播放
     */
    public boolean isPlaying() {
        // Checks getCurrentPlayer() rather than mVideoPlayer, and only CURRENT_STATE_PLAYING
        // counts, so preparing, paused or buffering states read as false.
        return mVideoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
    }

    /**
     * Receives what the initVideoPlayer overloads forward. onProgress comes from the progress
     * listener, while onPrepared, onAutoComlete and onPlayError come from the matching player
     * callbacks with only the URL kept.
     */
    public interface GSYSampleCallBackProxy {
        void onProgress(int progress, int secondaryProgress, int currentPosition, int duration);

        void onPrepared(String url);

        void onAutoComlete(String url);

        void onPlayError(String url);
    }
}
