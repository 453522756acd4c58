/*
 * Keeps strings on disk under the app's cache directory, one file per key. get makes sure the
 * folder exists, put writes the value or deletes the file for a null value, and getAsString reads
 * the file back.
 */
package com.calvirix;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * 按键存字符串的文件缓存，放在应用缓存目录的 ACache 下，一键一个文件
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, String value) {
        // The file name is the decimal form of key.hashCode(), so the same key always maps to the
        // same file; a key whose hash is -12 is stored as file "-12".
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (value == null) {
            file.delete();
        } else {
            FileIOUtils.writeFileFromString(file, value);
        }
    }

    public void put(String key, Object value) {
        put(key, value == null ? null : String.valueOf(value));
    }

    /**
     * 没存过时为 null
     */
    public String getAsString(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        return file.exists() ? FileIOUtils.readFile2String(file) : null;
    }
}
