/*
 * Stand-in for GSYVideoPlayer's Debuger (GSYVideoPlayer and ijk are not served here): the player's
 * log lines, written to Android's log under the tag "GSYVideo".
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    private static final String TAG = "GSYVideo";

    public static void printfLog(String log) {
        Log.d(TAG, String.valueOf(log));
    }

    public static void printfError(String log) {
        Log.e(TAG, String.valueOf(log));
    }
}
