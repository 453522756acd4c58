/*
 * Stand-in for the room SDK's classroom log helper com.classroomsdk.utils.TKLog (the SDK is not
 * served here): d(tag, msg) writes a debug line to Android's log.
 */
package com.classroomsdk.utils;

import android.util.Log;

public class TKLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
