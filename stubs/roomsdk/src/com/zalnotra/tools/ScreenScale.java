/*
 * Stand-in for the zalnotra room SDK's ScreenScale (the SDK is not served here): records that it
 * was set up and keeps the app's display density.
 */
package com.zalnotra.tools;

import android.app.Application;

public class ScreenScale {
    private static boolean initialized;
    private static float density;

    private ScreenScale() {
    }

    public static void init(Application app) {
        density = app.getResources().getDisplayMetrics().density;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static float getDensity() {
        return density;
    }
}
