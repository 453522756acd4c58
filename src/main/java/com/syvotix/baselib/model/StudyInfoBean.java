package com.syvotix.baselib.model;

/**
 * StudyInfo 上报接口的返回数据
 */
public class StudyInfoBean {
}
