/*
 * Stand-in for GSYVideoPlayer's GSYVideoViewBridge (GSYVideoPlayer and ijk are not served here): the
 * video manager as a player view sees it (getGSYVideoManager): one media player with the listener it
 * reports to, the surface it draws on and the size of the current video.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

public interface GSYVideoViewBridge {

    GSYMediaPlayerListener listener();

    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener lastListener);

    /** Releases what played before and prepares url; listener().onPrepared() follows. */
    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                 File cachePath, String overrideExtension);

    void start();

    void pause();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    /** Whether the current source has prepared (and is not released). */
    boolean isPrepared();

    int getBufferedPercentage();

    void setDisplay(Surface surface);

    void releaseMediaPlayer();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    void setCurrentVideoWidth(int width);

    void setCurrentVideoHeight(int height);

    /** speed 1 is normal; soundTouch keeps the pitch when the speed changes. */
    void setSpeedPlaying(float speed, boolean soundTouch);
}
