/*
 * Stand-in for GSYVideoPlayer's PlayerFactory (GSYVideoPlayer and ijk are not served here): keeps the
 * player kernel class the app chooses (IjkPlayerManager, Exo2PlayerManager). This stand-in plays
 * every url through Android's MediaPlayer whatever the choice.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<?> sPlayManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return sPlayManager;
    }
}
