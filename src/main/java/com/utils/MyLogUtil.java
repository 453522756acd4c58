package com.utils;

import com.syvotix.baselib.utils.MyLogUtils;

/**
 * com.utils 包里的日志入口，与 baselib 的 MyLogUtils 相同
 */
public class MyLogUtil extends MyLogUtils {
}
