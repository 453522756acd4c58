/*
 * Stand-in for the Easemob (hyphenate) easeim UI module's ScreenUtil (the module is not served
 * here): one shared instance reached the Kotlin-companion way, ScreenUtil.Companion.getInstance(),
 * that records the screen's width and height in px from an activity's display metrics.
 */
package com.hyphenate.easeim.modules.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtil {
    public static final Companion Companion = new Companion();

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    private int screenWidth;
    private int screenHeight;

    private ScreenUtil() {
    }

    public static final class Companion {
        private Companion() {
        }

        public ScreenUtil getInstance() {
            return INSTANCE;
        }
    }

    public void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
