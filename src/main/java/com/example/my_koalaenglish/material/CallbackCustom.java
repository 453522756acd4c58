/*
 * Base callback for file-opening results. Its two hooks only log by default, and subclasses
 * override them.
 */
package com.example.my_koalaenglish.material;

import com.blankj.utilcode.util.LogUtils;

/**
 * 打开文件的结果：没有文件 onNull，打开失败 onException(异常, Intent)；默认只记日志
 */
public abstract class CallbackCustom {
    public void onNull() {
        LogUtils.e("没有文件");
    }

    public void onException(Object... args) {
        LogUtils.e(args);
    }
}
