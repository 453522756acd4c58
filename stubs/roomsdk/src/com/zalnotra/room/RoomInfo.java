/*
 * Stand-in for the zalnotra room SDK's RoomInfo (the SDK is not served here): the one shared record
 * of the joined room's settings that the room's skin reads: its background image and colour, its
 * icon shade ("0" = light icons on a deep background) and its room type. The SDK fills it from the
 * room's answer on joining; here the host sets it through the setters.
 */
package com.zalnotra.room;

public class RoomInfo {
    private static final RoomInfo INSTANCE = new RoomInfo();

    private String backgroundimg;
    private String backgroundcolor;
    private String shadeicon;
    private int roomType;

    private RoomInfo() {
    }

    public static RoomInfo getInstance() {
        return INSTANCE;
    }

    public String getBackgroundimg() {
        return backgroundimg;
    }

    public void setBackgroundimg(String backgroundimg) {
        this.backgroundimg = backgroundimg;
    }

    public String getBackgroundcolor() {
        return backgroundcolor;
    }

    public void setBackgroundcolor(String backgroundcolor) {
        this.backgroundcolor = backgroundcolor;
    }

    public String getShadeicon() {
        return shadeicon;
    }

    public void setShadeicon(String shadeicon) {
        this.shadeicon = shadeicon;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
