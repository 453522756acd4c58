/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (GSYVideoPlayer and ijk are not served here): the
 * player's events as the app's screens receive them. Every call carries the url, then the title and
 * the player view in objects.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** startPlayLogic has begun preparing the url. */
    void onStartPrepared(String url, Object... objects);

    /** The url is prepared and playing starts. */
    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    /** Start was pressed with no url set. */
    void onClickStartError(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickStopFullscreen(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onClickResumeFullscreen(String url, Object... objects);

    void onClickSeekbar(String url, Object... objects);

    void onClickSeekbarFullscreen(String url, Object... objects);

    /** The video played to its end. */
    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onQuitSmallWidget(String url, Object... objects);

    void onEnterSmallWidget(String url, Object... objects);

    void onTouchScreenSeekVolume(String url, Object... objects);

    void onTouchScreenSeekPosition(String url, Object... objects);

    void onTouchScreenSeekLight(String url, Object... objects);

    /** The url could not be played. */
    void onPlayError(String url, Object... objects);

    void onClickStartThumb(String url, Object... objects);

    void onClickBlank(String url, Object... objects);

    void onClickBlankFullscreen(String url, Object... objects);
}
