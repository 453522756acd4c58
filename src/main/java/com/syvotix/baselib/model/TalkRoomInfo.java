/*
 * Holds room details as public fields exposed through read-only getters. Because the fields are
 * public, they can still be written directly.
 */
package com.syvotix.baselib.model;

/**
 * Unlike TalkLessonInfo, this class declares no constructor, so the implicit no-argument one
 * leaves every field at null, 0 or false.
 */
public class TalkRoomInfo {
    public int Id;
    public String RoomName;
    public String StartTime;
    public String EndTime;
    public String ChairManPwd;
    public String AssistantPwd;
    public String PatrolPwd;
    public String ConfuserPwd;
    public boolean PasswordRequired;
    public int VideoType;
    public int VideoFramerate;
    public int Confuernum;
    public boolean AutoOpenAV;
    public String CreateTime;
    public int CLID;
    public int RoomType;
    public String Serial;
    /**
     * Pid has no getter, so it can be read only through the public field.
     */
    public String Pid;

    public String getStartTime() {
        return StartTime;
    }

    public int getId() {
        return Id;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getChairManPwd() {
        return ChairManPwd;
    }

    public String getAssistantPwd() {
        return AssistantPwd;
    }

    public String getPatrolPwd() {
        return PatrolPwd;
    }

    public String getConfuserPwd() {
        return ConfuserPwd;
    }

    public boolean isPasswordRequired() {
        return PasswordRequired;
    }

    public int getVideoType() {
        return VideoType;
    }

    public int getVideoFramerate() {
        return VideoFramerate;
    }

    public int getConfuernum() {
        return Confuernum;
    }

    public boolean isAutoOpenAV() {
        return AutoOpenAV;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCLID() {
        return CLID;
    }

    public String getSerial() {
        return Serial;
    }

    /**
     * Returns the raw int. No constants here define what each RoomType value means.
     */
    public int getRoomType() {
        return RoomType;
    }
}
