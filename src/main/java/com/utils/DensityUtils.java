/*
 * Reads display metrics from the given context. dip2px rounds to the nearest pixel by adding 0.5
 * before truncating: 3 dp at density 1.5 gives 4.5 + 0.5, which is 5.
 */
package com.utils;

import android.content.Context;

/**
 * 屏幕尺寸与 dp 换算
 */
public class DensityUtils {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
