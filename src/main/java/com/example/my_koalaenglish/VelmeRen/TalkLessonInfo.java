/*
 * Carries one lesson's room-join data as a plain mutable bean. VelmeRenRoomEnter.enterRoom reads
 * four of its values (UID, ConfuserPwd, Serial1 and name) and copies them into the join map; the
 * other fields are only stored and returned. Each field is public and also has a getter and
 * setter, so writing either way gives the same result.
 */
package com.example.my_koalaenglish.VelmeRen;

/**
 * Lesson data that fastjson fills from the TalkLessonInfo entry in VelmeRenRoomEnter.buildData.
 * Fields and setters are matched to the JSON keys by name, so renaming one can leave it unset.
 * Unset strings stay null, and numbers and flags stay 0 or false.
 */
public class TalkLessonInfo {
    public int CLID;
    /**
     * Must be non-null before enterRoom runs, because enterRoom calls trim() on it. Surrounding
     * spaces are removed only at that point, not when the value is stored.
     */
    public String ConfuserPwd;//房间学生密码
    public String name;//用户ID对应用户的昵称
    /**
     * Passed unchanged as the join map's userid, and null if the lesson data had no such value.
     */
    public String UID;
    /**
     * This string room number is sent as the join map's serial. It is a separate field from the
     * int Serial below, and setting one never changes the other.
     */
    public String Serial1;//房间号
    /**
     * Only stored here. The join map built in enterRoom sends a password whether or not this flag
     * is set.
     */
    public boolean PasswordRequired;//是否需要输入密码
    public boolean AutoOpenAV;

    public String RoomName;
    public String EndTime;
    public int Confuernum;
    public int VideoFramerate;
    public String ChairManPwd;
    public String CreateTime;
    public String StartTime;
    public String PatrolPwd;
    public int VideoType;
    public int RoomType;
    public int ID;
    public String AssistantPwd;
    /**
     * Integer counterpart kept apart from Serial1. enterRoom does not read it, so changing it has
     * no effect on which room is joined.
     */
    public int Serial;


    public int getCLID() {
        return CLID;
    }

    public void setCLID(int CLID) {
        this.CLID = CLID;
    }

    public String getConfuserPwd() {
        return ConfuserPwd;
    }

    public void setConfuserPwd(String confuserPwd) {
        ConfuserPwd = confuserPwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setSerial1(String serial1) {
        Serial1 = serial1;
    }

    public String getSerial1() {
        return Serial1;
    }

    public int getSerial() {
        return Serial;
    }

    public void setSerial(int serial) {
        Serial = serial;
    }

    public boolean isPasswordRequired() {
        return PasswordRequired;
    }

    public void setPasswordRequired(boolean passwordRequired) {
        PasswordRequired = passwordRequired;
    }

    public boolean isAutoOpenAV() {
        return AutoOpenAV;
    }

    public void setAutoOpenAV(boolean autoOpenAV) {
        AutoOpenAV = autoOpenAV;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getConfuernum() {
        return Confuernum;
    }

    public void setConfuernum(int confuernum) {
        Confuernum = confuernum;
    }

    public int getVideoFramerate() {
        return VideoFramerate;
    }

    public void setVideoFramerate(int videoFramerate) {
        VideoFramerate = videoFramerate;
    }

    public String getChairManPwd() {
        return ChairManPwd;
    }

    public void setChairManPwd(String chairManPwd) {
        ChairManPwd = chairManPwd;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getPatrolPwd() {
        return PatrolPwd;
    }

    public void setPatrolPwd(String patrolPwd) {
        PatrolPwd = patrolPwd;
    }

    public int getVideoType() {
        return VideoType;
    }

    public void setVideoType(int videoType) {
        VideoType = videoType;
    }

    public int getRoomType() {
        return RoomType;
    }

    public void setRoomType(int roomType) {
        RoomType = roomType;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getAssistantPwd() {
        return AssistantPwd;
    }

    public void setAssistantPwd(String assistantPwd) {
        AssistantPwd = assistantPwd;
    }
}
