/*
 * Holds the room and user details returned by six AgoraInfo calls: whiteboard room IDs and tokens,
 * RTC and RTM tokens, class times, and the user's identity and type. Fields a reply does not set
 * keep Java defaults, 0 or false for primitives and null for references. The class nests itself
 * twice: RoomViewer holds one more entry and ListUsers a list of them, so any nested entry can
 * carry its own viewer and list in turn.
 */
package com.syvotix.baselib.extra.agora;

import java.util.List;

/**
 * 房间信息
 * */

public class AgoraRoomInfo {
    /**
     * CLID, UID, TUID, UserID and SID are all int, so 0 is both the default and the value left
     * when a reply lacks the key; code cannot tell an absent ID from a real 0.
     */
    private int CLID;
    private String UUID;//NetLessId
    private String RoomUUID;
    private String RoomToken;//NerLess 用户Token
    private String LoginUrl;//NetLess地址
    private String OnLineReplayUrl;//直播回放地址
    private String EndTimeStr;//上课时间点提醒（课程结束时间）（北京时间|格式):hh:mm:ss[24小时制]
    private String ClassTimeStr;//上课时间点提醒（开始时间）（北京时间|格式):hh:mm:ss[24小时制]
    /**
     * The Unix values are stored apart from the ClassTimeStr and EndTimeStr strings, and setting
     * one never updates the other, so code that changes a time must set both forms.
     */
    private long ClassTimeBeiJingUnix;//上课时间点北京时间UNIX
    private long EndTimeBeiJingUnix;//提醒的北京时间(Unix)
    private long UserClassTimeUnix;//用户当前时间
    private String UserClassTime;//当前时间
    private String RTCToken;//Agara Key
    private String RtmToken;//Agara Key
    private int UID;//Rtc参数
    private int TUID;//Rtc参数
    private int UserID;//用户ID
    private String UserName;//用户姓名
    private int UserType;//用户类型[2:老师，1：学生]
    private int SID;
    private String UserNamePingyin;//用户名拼音
    private boolean IsAgoraAPaasVer;//Agora aPaas升级版
    /**
     * RoomViewer is another AgoraRoomInfo rather than a separate type, so it has every field of
     * this class; it is null unless a reply or setRoomViewer sets it, and callers must check for
     * null before reading through it.
     */
    private AgoraRoomInfo RoomViewer;
    //直播需要
    private List<AgoraRoomInfo> ListUsers;//直播老师列表

    public int getTUID() {
        return TUID;
    }

    public void setTUID(int TUID) {
        this.TUID = TUID;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public AgoraRoomInfo getRoomViewer() {
        return RoomViewer;
    }

    public void setRoomViewer(AgoraRoomInfo roomViewer) {
        RoomViewer = roomViewer;
    }

    public void setAgoraAPaasVer(boolean agoraAPaasVer) {
        IsAgoraAPaasVer = agoraAPaasVer;
    }

    /**
     * Returns false both when a reply says so and when it lacks the flag, since false is the
     * boolean default.
     */
    public boolean isAgoraAPaasVer() {
        return IsAgoraAPaasVer;
    }


    public String getUserNamePingyin() {
        return UserNamePingyin;
    }

    public void setUserNamePingyin(String userNamePingyin) {
        UserNamePingyin = userNamePingyin;
    }



    public String getOnLineReplayUrl() {
        return OnLineReplayUrl;
    }

    public void setOnLineReplayUrl(String onLineReplayUrl) {
        OnLineReplayUrl = onLineReplayUrl;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getLoginUrl() {
        return LoginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        LoginUrl = loginUrl;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getRoomUUID() {
        return RoomUUID;
    }

    public void setRoomUUID(String roomUUID) {
        RoomUUID = roomUUID;
    }

    public String getRoomToken() {
        return RoomToken;
    }

    public void setRoomToken(String roomToken) {
        RoomToken = roomToken;
    }

    public int getCLID() {
        return CLID;
    }

    public void setCLID(int CLID) {
        this.CLID = CLID;
    }

    public String getClassTimeStr() {
        return ClassTimeStr;
    }

    public void setClassTimeStr(String classTimeStr) {
        ClassTimeStr = classTimeStr;
    }

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public long getClassTimeBeiJingUnix() {
        return ClassTimeBeiJingUnix;
    }

    public void setClassTimeBeiJingUnix(long classTimeBeiJingUnix) {
        ClassTimeBeiJingUnix = classTimeBeiJingUnix;
    }

    public long getEndTimeBeiJingUnix() {
        return EndTimeBeiJingUnix;
    }

    public void setEndTimeBeiJingUnix(long endTimeBeiJingUnix) {
        EndTimeBeiJingUnix = endTimeBeiJingUnix;
    }

    public String getUserClassTime() {
        return UserClassTime;
    }

    public void setUserClassTime(String userClassTime) {
        UserClassTime = userClassTime;
    }

    public long getUserClassTimeUnix() {
        return UserClassTimeUnix;
    }

    public void setUserClassTimeUnix(long userClassTimeUnix) {
        UserClassTimeUnix = userClassTimeUnix;
    }

    public String getRTCToken() {
        return RTCToken;
    }

    public void setRTCToken(String RTCToken) {
        this.RTCToken = RTCToken;
    }

    public String getRtmToken() {
        return RtmToken;
    }

    public void setRtmToken(String rtmToken) {
        RtmToken = rtmToken;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing entries through it changes
     * this object, and the list passed to setListUsers is the one read back. It is null until set.
     */
    public List<AgoraRoomInfo> getListUsers() {
        return ListUsers;
    }

    public void setListUsers(List<AgoraRoomInfo> listUsers) {
        ListUsers = listUsers;
    }
}
