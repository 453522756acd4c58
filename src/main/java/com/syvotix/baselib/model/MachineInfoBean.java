package com.syvotix.baselib.model;

/**
 * MachineInfo 上报接口的返回数据
 */
public class MachineInfoBean {
}
