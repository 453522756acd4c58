package com.syvotix.baselib.model;

/**
 * MicroPhoneInfo 上报接口的返回数据
 */
public class MicroPhoneInfoBean {
}
