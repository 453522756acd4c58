/*
 * Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (GSYVideoPlayer and ijk are not served here):
 * what a video manager tells the view that plays through it (the player views implement it), and
 * what the app's switching players listen to while a second source prepares.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    /** The source is prepared; nothing plays until the listener starts it. */
    void onPrepared();

    /** The source played to its end. */
    void onAutoCompletion();

    /** Another view took the manager over, or all videos were released: this one is done. */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
