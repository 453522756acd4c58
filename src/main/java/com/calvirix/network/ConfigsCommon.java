/*
 * Holds global switches for logging and debug checks. setTestMode stores a flag and then
 * reconfigures LogUtils from it. isOpenWhenDebug combines the app's debug state with an optional
 * flag from the caller.
 */
package com.calvirix.network;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

public class ConfigsCommon {
    public static boolean isOpenWhenTest = false;

    /**
     * 设置 测试模式下 开关 log工具
     *
     * @param isOpen
     */
    public static void setTestMode(boolean isOpen) {
        isOpenWhenTest = isOpen;
        initLogutil();
    }

    /**
     * 应用调式状态  + 其他条件
     */
    public static boolean isOpenWhenDebug(boolean... isOpen) {
        // Examples: in a debug build, isOpenWhenDebug(false) returns false, and a call with no
        // argument returns true. In a release build it returns false whatever is passed.
        if (AppUtils.isAppDebug() && isOpen != null && isOpen.length > 0) {
            return isOpen[0];
        } else {
            return (AppUtils.isAppDebug());// 包的状态
        }
    }


    private static void initLogutil() {
        LogUtils.getConfig().setLogSwitch(isOpenWhenTest);
        LogUtils.getConfig().setConsoleSwitch(isOpenWhenTest);// 设置是否输出到控制台开关
        if (isOpenWhenTest) {
            LogUtils.getConfig()
                    .setBorderSwitch(false)//边框
                    .setSingleTagSwitch(true)
                    .setConsoleFilter(LogUtils.E)
                    .setFileFilter(LogUtils.W);
        }
    }
}
