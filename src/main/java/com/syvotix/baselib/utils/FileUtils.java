/*
 * Builds a path for a new PNG in the app's pictures folder, named IMG_yyyyMMdd_HHmmss_SSS.png from
 * the current time. When external storage is unavailable it falls back to a Pictures folder under
 * internal files, and mkdirs makes sure the folder exists.
 */
package com.syvotix.baselib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * baselib 的文件工具
 */
public class FileUtils {

    /**
     * 应用图片目录下按时间命名的 png 文件（只给出路径，文件由调用方创建）
     */
    public static File createImageFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".png";
        return new File(dir, name);
    }
}
