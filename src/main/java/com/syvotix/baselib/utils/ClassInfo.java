/*
 * Process-wide holder of the current class session: one eagerly created instance keeps the class
 * ID, teacher role flag, qcloud flag and user ID in memory. Only the class ID is persisted, by
 * writeToCache into private SharedPreferences named after TAG, and restored by resumeFromCache.
 * The other fields start at their defaults in each new process.
 */
package com.syvotix.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

// 单例模式
// 班级
public class ClassInfo {
    private static final String TAG = "ClassInfo";

    /**
     * Created at class load; the private constructor keeps this the only instance.
     */
    private static final ClassInfo ourInstance = new ClassInfo();

    private String classId; //课程ID
    private boolean roleTeacher = false; //身份
    private boolean qcloud = false; //是否腾讯云
    private String userid; //用户ID
    /**
     * Preference key for the class ID; the preferences file itself is named TAG.
     */
    private static final String KEY_CLASSID = "classId";

    private ClassInfo() {

    }

    public static ClassInfo getInstance() {
        return ourInstance;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public boolean isRoleTeacher() {
        return roleTeacher;
    }

    public void setRoleTeacher(boolean roleTeacher) {
        this.roleTeacher = roleTeacher;
    }

    public boolean isQcloud() {
        return qcloud;
    }

    public void setQcloud(boolean qcloud) {
        this.qcloud = qcloud;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * 将课程ID保存到SharedPreferences
     */
    public void writeToCache(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null classId removes the key, so a later resumeFromCache yields null.
        editor.putString(KEY_CLASSID, classId);
        // commit() writes synchronously, blocking the calling thread until the value is stored.
        editor.commit();
    }

    /**
     * 从SharedPreferences中恢复课程ID
     */
    public void resumeFromCache(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Overwrites the in-memory ID, and sets it to null if nothing was saved.
        classId = preferences.getString(KEY_CLASSID, null);
    }
}
