/*
 * Holds the global debug switch and the address that the baseurl header routing maps to.
 */
package com.syvotix.baselib.constant;

/**
 * baselib 的环境配置
 */
public class Constant {
    /**
     * true 时协岗接口走调试地址
     */
    public static boolean debug = false;
    public static final String BASE_ACTOOL_URL_ = "https://actoolapi.example/";
}
