package com.syvotix.baselib.model;

/**
 * CameraInfo 上报接口的返回数据
 */
public class CameraInfoBean {
}
