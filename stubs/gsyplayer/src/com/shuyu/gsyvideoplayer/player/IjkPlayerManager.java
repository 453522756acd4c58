/*
 * Stand-in for GSYVideoPlayer's IjkPlayerManager (GSYVideoPlayer and ijk are not served here): the
 * ijk kernel's name for PlayerFactory, and the ijk log level, which is kept (there is no ijk here to
 * log anything).
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    private static int sLogLevel;

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }

    public static int getLogLevel() {
        return sLogLevel;
    }
}
