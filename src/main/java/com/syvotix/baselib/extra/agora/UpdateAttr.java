/*
 * Request body for udateNetlessRTCRoomMemberAttributeState, naming a member by channel and user ID
 * and carrying the role, login count and the chat, video, audio and board flags to store.
 */
package com.syvotix.baselib.extra.agora;

/**
 * Every field except ChannelName is a primitive, so a serializer that writes every field sends 0
 * for any flag not set; an UpdateAttr with only Video set to 1 also sends Audio 0, which the field
 * comments define as off.
 */
public class UpdateAttr {
    /*
     * ID
     * */
    private String ChannelName;
    /*
     * 用户ID（ID和用户ID作为关键进行检索，同步时也是更新此用户）
     * */
    private int UserID;
    /*
     * 老师1学生0
     * */
    private int UserRole;
    /*
     * 登录次数（用户重复登录，刷新）
     * */
    private int LoginsNum;
    /*
     * 是否允许发言
     * */
    private int Chat;
    /*
     * 视频0关闭1打开
     * */
    private int Video;
    /*
     * 音频0关闭1打开
     * */
    private int Audio;
    /*
     * 画板授权
     * */
    private int GrantBoard;

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getUserRole() {
        return UserRole;
    }

    public void setUserRole(int userRole) {
        UserRole = userRole;
    }

    public int getLoginsNum() {
        return LoginsNum;
    }

    public void setLoginsNum(int loginsNum) {
        LoginsNum = loginsNum;
    }

    public int getChat() {
        return Chat;
    }

    public void setChat(int chat) {
        Chat = chat;
    }

    public int getVideo() {
        return Video;
    }

    public void setVideo(int video) {
        Video = video;
    }

    public int getAudio() {
        return Audio;
    }

    public void setAudio(int audio) {
        Audio = audio;
    }

    public int getGrantBoard() {
        return GrantBoard;
    }

    public void setGrantBoard(int grantBoard) {
        GrantBoard = grantBoard;
    }
}
