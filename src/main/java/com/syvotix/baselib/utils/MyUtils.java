/*
 * Thin static wrappers that read app, device and screen facts through the utilcode library and
 * Build, convert dp to pixels and send the token-invalid broadcast. Methods that take no Context
 * get the application from Utils.getApp(), so they depend on what that call returns.
 */
package com.syvotix.baselib.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

/**
 * baselib 的通用工具：应用、设备与屏幕信息
 */
public class MyUtils {
    /**
     * token 失效时发出的广播
     */
    public static final String ACTION_TOKEN_INVALID = "com.syvotix.baselib.TOKEN_INVALID";

    public static Application getApp() {
        return Utils.getApp();
    }

    public static String getAppName() {
        return AppUtils.getAppName();
    }

    public static String getAppName(Context context) {
        return AppUtils.getAppName(context.getPackageName());
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isTabletDevice() {
        // Masking keeps only the size bits of screenLayout. Both LARGE and XLARGE compare at or
        // above SIZE_LARGE, so either counts as a tablet.
        return (getApp().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getCpuInfo() {
        return Build.HARDWARE;
    }

    public static String getSystemVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static void sendTokenValidateBroadcast() {
        // setPackage limits delivery to receivers in this app's own package.
        getApp().sendBroadcast(new Intent(ACTION_TOKEN_INVALID).setPackage(getApp().getPackageName()));
    }
}
