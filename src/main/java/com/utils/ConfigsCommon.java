/*
 * Holds global switches for test logging and debug-only features, and pushes the test switch into
 * the logging library's config.
 */
package com.utils;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

public class ConfigsCommon {
    public static boolean isOpenWhenTest=false;
    public static void setTestMode(boolean isNeedLog){
        isOpenWhenTest=isNeedLog;
        // The log config is applied again on each call, so a new switch value takes effect at
        // once.
        initLogutil();
    }
    /**
     * Release builds always get false, and debug builds get the first argument if one is given,
     * else true. For example, isOpenWhenDebug(false) is false even in debug.
     */
    public static boolean isOpenWhenDebug(boolean... defaults) {
        if (AppUtils.isAppDebug()) {
            if (defaults!=null && defaults.length > 0) {
                return defaults[0];
            } else {
                    return true;
            }
        } else {
            return false;
        }
    }
    private static void initLogutil(){
        LogUtils.getConfig().setLogSwitch(isOpenWhenTest);  // 设置 log 总开关，包括输出到控制台和文件，默认开
        LogUtils.getConfig().setConsoleSwitch(isOpenWhenTest);  // 设置是否输出到控制台开关，默认开
        // Border, tag and level filters are set only while logging is on.
        if(isOpenWhenTest) {
            LogUtils.getConfig().setBorderSwitch(false)  // 输出日志是否带边框开关，默认开
                    .setSingleTagSwitch(true)  // 一条日志仅输出一条，默认开，为美化 AS 3.1 的 Logcat
                    .setConsoleFilter(Log.ERROR)  // log 的控制台过滤器，和 logcat 过滤器同理，默认 Verbose
                    .setFileFilter(Log.WARN);  // log 文件过滤器，和 logcat 过滤器同理，默认 Verbose
        }
    }
    
}
