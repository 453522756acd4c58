/*
 * Stand-in for GSYVideoPlayer's GSYVideoProgressListener (GSYVideoPlayer and ijk are not served
 * here): told about every 300 ms, on the main thread, while the player plays. progress and
 * secProgress are percentages (played, buffered), currentPosition and duration milliseconds.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
