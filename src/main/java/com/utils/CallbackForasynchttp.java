/*
 * Abstract callback; each subclass must implement both the network-failure handler and the
 * empty-result handler.
 */
package com.utils;

/**
 * async-http 请求的回调：网络失败与无数据时各有一个回调
 */
@Deprecated
public abstract class CallbackForasynchttp<T> {

    public abstract void onFailur();

    public abstract void onNullData();
}
