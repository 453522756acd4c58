/*
 * Holds one chat message as a mutable bean: channel name, chat type, sender account and user id,
 * message text and a long record id. Each field has a getter and setter pair, and nothing here
 * validates or derives a value, so whatever a caller sets is what later readers get.
 */
package com.syvotix.baselib.extra.agora;

public class UpdateMessage {
    private String ChannelName;
    private int ChatType;//0 单聊， 1 老师群聊 2 全体群聊
    private String ChatAccount;//消息来源
    private int ChatUserID;
    private String ChatText;
    private long ChatTs;//消息id record-id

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

    public long getChatTs() {
        return ChatTs;
    }

    /**
     * The int argument is widened to long on assignment, so only values within int range can be
     * stored this way, although the getter returns a long.
     */
    public void setChatTs(int chatTs) {
        ChatTs = chatTs;
    }
}
