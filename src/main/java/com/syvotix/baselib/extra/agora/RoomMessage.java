/*
 * Holds one stored chat message, a list of which getCurrentChannelRtmChatMsgRecord returns: its
 * ID, channel name, chat type, receiving account and user ID, text, timestamp and creation time.
 * Besides these it carries three public fields the client sets for display.
 */
package com.syvotix.baselib.extra.agora;

public class RoomMessage {
    /*
     * 消息id
     * */
    private int ID;
    /*
     * 课堂ID
     * */
    private String ChannelName;
    /*
     * 消息类型
     * */
    private int ChatType;
    /*
     * 消息接收人
     * */
    private String ChatAccount;
    /*
     * 消息接收人id
     * */
    private int ChatUserID;
    /*
     * 消息内容
     * */
    private String ChatText;
    /*
     * 消息接收时间戳
     * */
    private int ChatTs;
    private String CreateTime;

    /**
     * type is public and not transient, so a field-based serializer reads and writes it with the
     * other fields; isHelp and isMe are transient, which Gson-style mappers skip by default, so
     * they stay false after parsing until the client sets them.
     */
    public int type;
    //拉取历史消息时需要标记这个变量
    public transient boolean isHelp;
    //用来标记是自己的消息
    public transient boolean isMe;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public int getChatType() {
        return ChatType;
    }

    public void setChatType(int chatType) {
        ChatType = chatType;
    }

    public String getChatAccount() {
        return ChatAccount;
    }

    public void setChatAccount(String chatAccount) {
        ChatAccount = chatAccount;
    }

    public int getChatUserID() {
        return ChatUserID;
    }

    public void setChatUserID(int chatUserID) {
        ChatUserID = chatUserID;
    }

    public String getChatText() {
        return ChatText;
    }

    public void setChatText(String chatText) {
        ChatText = chatText;
    }

    public int getChatTs() {
        return ChatTs;
    }

    public void setChatTs(int chatTs) {
        ChatTs = chatTs;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
