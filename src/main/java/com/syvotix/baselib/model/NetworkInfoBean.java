package com.syvotix.baselib.model;

/**
 * NetworkInfo 上报接口的返回数据
 */
public class NetworkInfoBean {
}
