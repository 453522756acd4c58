/*
 * Adds Context-taking wrappers over the inherited ToastUt methods, plus toasts that are gated on
 * or chosen by the debug switch. Each call goes straight to the ToastUtils-backed static methods
 * of ToastUt.
 */
package com.utils;

import android.content.Context;

/**
 * toast提示工具类
 */
public class ToastUtil extends ToastUt {

    public static void showToast(Context context, String text) {
        showToast(text);
    }

    @Deprecated
    public static void showToastDebug(Context context, String text) {
        showToastDebug(text);
    }

    public static void showToast(Context context, int resId) {
        showToast(resId);
    }

    public static void showLongToast(Context context, String text) {
        showLongToast(text);
    }

    public static void showLongToastDebug(Context context, String text) {
        if (ConfigsCommon.isOpenWhenDebug()) {
            showLongToast(text);
        }
    }

    public static void debugOrReleaseToast(String textDebug, String textRelease) {
        if (ConfigsCommon.isOpenWhenDebug()) {
            showToast(textDebug);
        } else {
            showToast(textRelease);
        }
    }

    /**
     * Hides ToastUt.showForTest with the toast lengths reversed: passing a flag gives a short
     * toast and passing none gives a long one. Which version runs depends on the class named in
     * the call.
     */
    public static void showForTest(String msg, boolean... isDailog) {
        if (!ConfigsCommon.isOpenWhenTest) {
            return;
        }
        msg += "-测试信息-";
        if (isDailog != null && isDailog.length >= 1) {
            showToast(msg);
        } else {
            showLongToast(msg);
        }
    }

}
