/*
 * Reads the default display's pixel size through the WindowManager system service and scales the
 * width by a factor. Each getter builds a fresh DisplayMetrics per call. When the service is
 * absent, it logs and returns that empty object's value, which is 0.
 */
package com.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;

@Deprecated
public class ScreenUtils {

    private ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        } else {
            LogUtils.e("wm == null");
        }
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        } else {
            LogUtils.e("wm == null");
        }
        return outMetrics.heightPixels;
    }

    /**
     * The product is truncated toward zero, so width 1080 with scala 0.33 gives 356.
     */
    public static int getSpaceWith(double scala, Context context) {
        int i = getScreenWidth(context);
        return (int) (i * scala);
    }


}
