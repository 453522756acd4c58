/*
 * Delegates reads and directory creation to the utilcode file helpers, and splits paths to get
 * file names.
 */
package com.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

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

    /**
     * 地址或路径的最后一段，如 "https://a/b/c.pdf" 得 "c.pdf"
     */
    public static String getFileName(String path) {
        // With no '/', lastIndexOf returns -1 and the whole string comes back. A path ending in
        // '/' gives an empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean createDirFile(String dir) {
        return FileUtils.createOrExistsDir(dir);
    }
}
