/*
 * Each getSpUtil call returns a new wrapper around the application's preferences file of that
 * name. Reads and writes go straight to that file.
 */
package com.utils;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 按名字取的 SharedPreferences
 */
public class SPUtil {
    private final SharedPreferences sp;

    private SPUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtil getSpUtil(String name, int mode) {
        return new SPUtil(Utils.getApp().getSharedPreferences(name, mode));
    }

    public int getSPValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * 按值的类型存：Integer、Boolean、Long、Float，其余存为字符串
     */
    public void putSPValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // The boxed type picks the setter. putSPValue(k, 5) stores an int, while 5.0 (a Double)
        // and null fall through to the string branch and are stored as "5.0" and "null".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getSPValue right afterwards already sees the new value.
        editor.apply();
    }
}
