/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (GSYVideoPlayer and ijk are not served here): the
 * video manager that the player views share (GSYVideoBaseManager: one android.media.MediaPlayer),
 * a temporary one to prepare a second source beside it, and the switch to that one once it plays;
 * backFromWindowFull takes down a full-screen player shown over the activity.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager videoManager;

    protected GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** A manager apart from instance(), reporting to listener. */
    public static synchronized GSYVideoManager tmpInstance(GSYMediaPlayerListener listener) {
        GSYVideoManager manager = new GSYVideoManager();
        manager.setListener(listener);
        if (videoManager != null) {
            manager.context = videoManager.context;
            manager.optionModelList = videoManager.optionModelList;
        }
        return manager;
    }

    /** Makes manager the one instance() returns. */
    public static synchronized void changeManager(GSYVideoManager manager) {
        videoManager = manager;
    }

    /** The view playing through instance() is told it is done (onCompletion), then the player is released. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = videoManager;
        if (manager == null) {
            return;
        }
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    /** Takes down the full-screen player over context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup content = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((GSYBaseVideoPlayer) child).onBackFullscreen();
                return true;
            }
        }
        return false;
    }
}
