/*
 * Holds debug switches as interface constants, which are implicitly public static final. Each flag
 * is initialized from the one declared above it, so all of them take homeChangeUid's value, false.
 */
package com.calvirix;

@Deprecated
public interface DebugTestConfig {
    /**
     * 开关顺序请保持原有顺序
     */
    Boolean homeChangeUid = false;

    //改变uid 的地址
    Boolean homeChangeServerAddress = homeChangeUid;
    //首页，总首页拓展
    Boolean homeOldIndex = homeChangeServerAddress;
    Boolean isCloseUpdateVIP = homeOldIndex;
    //新购买计划
    Boolean buyPlanTest = isCloseUpdateVIP;
    Boolean homeDialogMax = buyPlanTest;
    Boolean ignoreRegex = homeDialogMax;
    Boolean bannerTestJS = ignoreRegex;
    Boolean testCourse = bannerTestJS;
    Boolean recordSpokenPractice = testCourse;
    Boolean ignorePushDialog = recordSpokenPractice;
    Boolean haimiAutoInput = ignorePushDialog;
}
