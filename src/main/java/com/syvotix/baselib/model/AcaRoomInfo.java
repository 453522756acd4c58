/*
 * Holds the current room's session state in one shared instance reached through getInstance: room
 * name, role, token, device serial, student UID, lesson id, SID, theme, the selected lesson and
 * the ready and first-entry flags. getInstance creates the instance lazily under a lock.
 * setmInstance can replace it or clear it to null, and once it is null the next getInstance call
 * builds a fresh one with default values. Every other member is a plain field accessor with no
 * checks, so callers must set values before anything reads them.
 */
package com.syvotix.baselib.model;

/**
 * description:房间信息
 */
public class AcaRoomInfo {

    /**
     * Boxed Boolean, so getClassIn returns null until setClassIn has been called, and unboxing it
     * before then throws.
     */
    private Boolean classIn;
    /**
     * Volatile, so a readiness change written on one thread is seen by reads on other threads.
     */
    private volatile boolean isReady;
    private String className;// 等同于roomName，唯一标识符
    private int role;// 角色
    /**
     * Shared slot behind getInstance. getmInstance returns it without creating it, so that call
     * can return null.
     */
    private static AcaRoomInfo mInstance;
    private boolean firstEnter;// 断网重连：在网络断开后重新连接的情况下，判断是否是第一次进入到房间
    private String token;// 登录的时候需要服务器返回的token，用于向服务器交互
    private String serial;// 设备码
    private int UID;// 默认服务器给的学生uid，就是这堂课的上课人
    private String CLID;// 用它来区分上课哪堂课
    private int oldAwardCount;// 在翻录课时，判断学生是否给老师打enjoy表情，需要参数oldAwardCount，如果为0-不更新到服务器，大于0-才允许更新到服务器
    private String theme;
    /**
     * Holds a lesson entry from the lesson-list model, set through setLesson. It stays null until
     * a caller sets it.
     */
    private LessonPageBean.DataBean lesson;
    private int SID;

    /**
     * Returns the primitive flag boxed, so unlike getClassIn this never returns null.
     */
    public Boolean getReady() {
        return isReady;
    }

    public Boolean getClassIn() {
        return classIn;
    }

    public void setClassIn(Boolean classIn) {
        this.classIn = classIn;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getClassName() {
        return className;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * This int overload writes role and leaves className untouched, so calling it has the same
     * effect as setRole.
     */
    public void setClassName(int role) {
        this.role = role;
    }

    public int getOldAwardCount() {
        return oldAwardCount;
    }

    public void setOldAwardCount(int oldAwardCount) {
        this.oldAwardCount = oldAwardCount;
    }

    /**
     * Returns the stored instance as is, with no lazy creation, so it is null before the first
     * getInstance call or after setmInstance(null).
     */
    public static AcaRoomInfo getmInstance() {
        return mInstance;
    }

    /**
     * Writes the shared slot outside the lock used by getInstance. Passing null makes the next
     * getInstance call create a new, empty instance.
     */
    public static void setmInstance(AcaRoomInfo mInstance) {
        AcaRoomInfo.mInstance = mInstance;
    }

    public String getToken() {
        return token;
    }

    public static AcaRoomInfo getInstance() {
        AcaRoomInfo instance;
        // The null check, the creation and the read all happen under one lock. Two threads calling
        // at the same moment therefore get the same object instead of each building its own.
        synchronized ("") {
            if (null == mInstance) {
                mInstance = new AcaRoomInfo();
            }
            instance = mInstance;
        }
        return instance;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getCLID() {
        return CLID;
    }

    public LessonPageBean.DataBean getLesson() {
        return lesson;
    }

    public void setLesson(LessonPageBean.DataBean lesson) {
        this.lesson = lesson;
    }

    public void setCLID(String CLID) {
        this.CLID = CLID;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}
