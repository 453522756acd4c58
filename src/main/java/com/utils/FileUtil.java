package com.utils;

import com.blankj.utilcode.util.FileIOUtils;

/**
 * 文件读写
 */
public class FileUtil {

    /**
     * 文件的全部文字，读不到时为 null
     */
    public static String readFile(String path) {
        return FileIOUtils.readFile2String(path);
    }
}
