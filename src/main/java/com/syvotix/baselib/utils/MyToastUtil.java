/*
 * Wraps the utilcode ToastUtils for short text toasts and for long toasts built from a layout.
 * setGravity keeps the position in static fields and also applies it to the library's default
 * maker, so later showShort calls use it. showCustomLong passes the stored values to a fresh maker
 * instead.
 */
package com.syvotix.baselib.utils;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/**
 * baselib 的提示
 */
public class MyToastUtil {
    /**
     * setGravity 设的位置，-1 为系统默认位置
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        MyToastUtil.gravity = gravity;
        MyToastUtil.xOffset = xOffset;
        MyToastUtil.yOffset = yOffset;
        ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }

    /**
     * 用自定义布局弹长提示，返回该布局，调用方再填内容
     */
    public static View showCustomLong(int layoutId) {
        View view = LayoutInflater.from(MyUtils.getApp()).inflate(layoutId, null);
        ToastUtils.make().setGravity(gravity, xOffset, yOffset).setDurationIsLong(true).show(view);
        return view;
    }
}
