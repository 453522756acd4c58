package com.utils;

/**
 * 分享帮助类
 */
public class ShareHelper {
}
