/*
 * Exposes the SD card directory constant with a trailing file separator appended.
 */
package com.syvotix.base.httpretrofit.config;

import java.io.File;

/**
 * 文件目录，以分隔符结尾
 */
public interface S {
    String SDCARD = com.syvotix.baselib.network.S.SDCARDSyvotix + File.separator;
}
