/*
 * Keeps the current classroom session's values in one process-wide object: token, ids, role, ready
 * flag and chosen lesson. getInstance creates it lazily. setmInstance can replace or clear it, and
 * after it is cleared getInstance builds a fresh empty object.
 */
package com.example.my_koalaenglish.agora;

public class AcaRoomInfo {
    private String token;
    private String CLID;
    private int UID;
    private int SID;
    private String className;
    private String theme;
    private int role;
    private boolean firstEnter;
    /**
     * Boxed, so getClassIn returns null until setClassIn is called.
     */
    private Boolean classIn;
    /**
     * Volatile, so a write from one thread is seen by reads on another. getReady returns it boxed
     * as Boolean.
     */
    private volatile boolean isReady;
    private static AcaRoomInfo mInstance;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    private  String serial;

    private LessonPageBeanNew.DataBean lesson;//记录好这节课

    public LessonPageBeanNew.DataBean getLesson() {
        return lesson;
    }

    public void setLesson(LessonPageBeanNew.DataBean lesson) {
        this.lesson = lesson;
    }

    public Boolean getReady() {
        return isReady;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    private int oldAwardCount;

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
     * Returns the current instance without creating one, so it is null before the first
     * getInstance call or after setmInstance(null).
     */
    public static AcaRoomInfo getmInstance() {
        return mInstance;
    }

    public static void setmInstance(AcaRoomInfo mInstance) {
        AcaRoomInfo.mInstance = mInstance;
    }

    public String getToken() {
        return token;
    }

    public static AcaRoomInfo getInstance() {
        // The null check and the assignment happen inside the lock, so concurrent first calls get
        // one object. setmInstance does not take this lock.
        synchronized ("") {
            if (mInstance == null)
                mInstance = new AcaRoomInfo();
            return mInstance;
        }
    }

    public void setToken(String token) {
        this.token = token;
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

    public void setCLID(String CLID) {
        this.CLID = CLID;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }
}
