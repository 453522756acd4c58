package com.syvotix.baselib.model;

/**
 * HeadSetInfo 上报接口的返回数据
 */
public class HeadSetInfoBean {
}
