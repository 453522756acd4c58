package com.syvotix.baselib.utils;

import android.app.Application;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

/**
 * baselib 的通用工具：应用对象与屏幕尺寸
 */
public class MyUtils {

    public static Application getApp() {
        return Utils.getApp();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
