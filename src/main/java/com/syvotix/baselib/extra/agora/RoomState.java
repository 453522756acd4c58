/*
 * Holds one member's attribute state, a list of which getNetlessRTCRoomMemberAttributeState
 * returns: channel, user ID and name, role, video, audio, chat and board flags, and a login count.
 * It has the same flag fields as UpdateAttr plus UserName, so a state read here can be copied
 * field by field into an update.
 */
package com.syvotix.baselib.extra.agora;

public class RoomState  implements Cloneable {
    /*
     * ID
     * */
    private String ChannelName;
    /*
     * 用户ID
     * */
    private int UserID;
    /*
     * 用户名称
     * */
    private String UserName;
    /*
     * 老师1学生0
     * */
    private int UserRole;
    /*
     * 视频0关闭1打开
     * */
    private int Video;
    /*
     * 音频0关闭1打开
     * */
    private int Audio;
    /*
     * 是否允许发言
     * */
    private int Chat;
    /*
     * 画板授权
     * */
    private int GrantBoard;
    /*
     * 登录次数（用户重复登录，刷新）
     * */
    private int LoginsNum;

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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getUserRole() {
        return UserRole;
    }

    public void setUserRole(int userRole) {
        UserRole = userRole;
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

    public int getChat() {
        return Chat;
    }

    public void setChat(int chat) {
        Chat = chat;
    }

    public int getGrantBoard() {
        return GrantBoard;
    }

    public void setGrantBoard(int grantBoard) {
        GrantBoard = grantBoard;
    }

    public int getLoginsNum() {
        return LoginsNum;
    }


    public void setLoginsNum(int loginsNum) {
        LoginsNum = loginsNum;
    }

    /**
     * super.clone makes a field-for-field copy, and every field is a primitive or an immutable
     * String, so the copy is fully independent: setting Video to 0 on a clone leaves the
     * original's 1 unchanged. Implementing Cloneable keeps Object.clone from throwing, and callers
     * cast the returned Object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
