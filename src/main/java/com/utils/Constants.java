package com.utils;

/**
 * 应用常量：服务器地址等
 */
public class Constants {
    /**
     * 测试模式：HttpUtil 把测试服务器的地址换成下面的正式地址
     */
    public static boolean test = false;
    public static final String SYVOTIX_IES = "https://ies.tutoring.example";
    public static final String SYVOTIX_www = "https://www.tutoring.example";
}
