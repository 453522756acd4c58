/*
 * Stand-in for jaeger's StatusBarUtil, which no registry here serves: colours the status bar.
 */
package com.jaeger.library;

import android.app.Activity;

public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
