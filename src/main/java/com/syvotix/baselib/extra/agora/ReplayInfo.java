/*
 * Holds one cloud-recording mapping as returned by getMixCloudRecordMappingInfo: the channel name
 * and ChanneUID value, the recording mode, the resource and record IDs, start and end times, the
 * sender's ID and a file name. It only stores and returns values and has no logic linking them.
 */
package com.syvotix.baselib.extra.agora;

public class ReplayInfo {
    private int ID;
    private String ChannelName;
    private String ChanneUID;
    private String Mode;
    /**
     * ResourceID and RecordSID are kept as plain strings and are not checked against each other or
     * against the channel.
     */
    private String ResourceID;
    private String RecordSID;
    /**
     * The two times are longs read back exactly as stored; nothing here checks that RecordEndTime
     * is not before RecordStartTime.
     */
    private long RecordStartTime;
    private long RecordEndTime;
    private int SenderID;
    private String FileName;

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

    public String getChanneUID() {
        return ChanneUID;
    }

    public void setChanneUID(String chanelUID) {
        ChanneUID = chanelUID;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getResourceID() {
        return ResourceID;
    }

    public void setResourceID(String resourceID) {
        ResourceID = resourceID;
    }

    public String getRecordSID() {
        return RecordSID;
    }

    public void setRecordSID(String recordSID) {
        RecordSID = recordSID;
    }

    public long getRecordStartTime() {
        return RecordStartTime;
    }

    public void setRecordStartTime(int recordStartTime) {
        RecordStartTime = recordStartTime;
    }

    public long getRecordEndTime() {
        return RecordEndTime;
    }

    public void setRecordEndTime(int recordEndTime) {
        RecordEndTime = recordEndTime;
    }

    public int getSenderID() {
        return SenderID;
    }

    public void setSenderID(int senderID) {
        SenderID = senderID;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
