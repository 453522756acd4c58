package com.syvotix.baselib.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * baselib 的提示
 */
public class MyToastUtil {

    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }
}
