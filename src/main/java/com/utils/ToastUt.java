/*
 * Shows short or long toasts through ToastUtils, with variants that appear only when the test or
 * debug switch in ConfigsCommon is on.
 */
package com.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * toast提示工具类
 */
public class ToastUt {

    /**
     * 该方法只有test环境才会运行
     */
    public static void showForTest(String msg, boolean... isDailog) {
        if (!ConfigsCommon.isOpenWhenTest) {
            return;
        }
        //追加提示关键字
        msg += "-测试信息-";
        // Passing any boolean, even false, selects the long toast. With no argument the varargs
        // array is empty and a short toast shows.
        if (isDailog != null && isDailog.length >= 1) {
            showLongToast(msg);
        } else {
            showToast(msg);
        }
    }

    public static void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public static void showToastDebug(String text) {
        if (ConfigsCommon.isOpenWhenDebug()) {
            showToast(text);
        }
    }

    public static void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void showLongToast(int resId) {
        ToastUtils.showLong(resId);
    }

    public static void showLongToast(String text) {
        ToastUtils.showLong(text);
    }
}
