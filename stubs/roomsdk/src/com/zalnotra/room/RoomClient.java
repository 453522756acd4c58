/*
 * Stand-in for the zalnotra room SDK's RoomClient (the SDK is not served here): one shared client
 * that keeps the registered join callback and room listener and the last room info, and answers a
 * join as a room server would: a room without a serial or a password is refused with 4008, any
 * other is joined (callBack(0), then joinRoomComplete()). leaveRoom() leaves the room
 * (onLeftRoomComplete()). Every answer is delivered on the main thread, to whatever callback and
 * listener are registered when it is delivered.
 */
package com.zalnotra.room;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;

import java.util.HashMap;

public class RoomClient {
    public static String webServer = "room.example";

    private static final RoomClient INSTANCE = new RoomClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JoinmeetingCallBack callBack;
    private MeetingNotify notify;
    private HashMap<String, Object> roomInfo;

    private RoomClient() {
    }

    public static RoomClient getInstance() {
        return INSTANCE;
    }

    public void setCallBack(JoinmeetingCallBack callBack) {
        this.callBack = callBack;
    }

    public void setNotify(MeetingNotify notify) {
        this.notify = notify;
    }

    public void regiestInterface(JoinmeetingCallBack callBack, MeetingNotify notify) {
        this.callBack = callBack;
        this.notify = notify;
    }

    public JoinmeetingCallBack getCallBack() {
        return callBack;
    }

    public MeetingNotify getNotify() {
        return notify;
    }

    public HashMap<String, Object> getRoomInfo() {
        return roomInfo;
    }

    public void joinRoom(Activity activity, HashMap<String, Object> roomInfo) {
        this.roomInfo = roomInfo;
        final boolean refused = isMissing(roomInfo, "serial") || isMissing(roomInfo, "password");
        mainHandler.post(() -> {
            if (refused) {
                if (callBack != null) {
                    callBack.callBack(4008);
                }
                return;
            }
            if (callBack != null) {
                callBack.callBack(0);
            }
            if (notify != null) {
                notify.joinRoomComplete();
            }
        });
    }

    public void leaveRoom() {
        mainHandler.post(() -> {
            if (notify != null) {
                notify.onLeftRoomComplete();
            }
        });
    }

    private static boolean isMissing(HashMap<String, Object> roomInfo, String key) {
        if (roomInfo == null) {
            return true;
        }
        Object value = roomInfo.get(key);
        return value == null || value.toString().isEmpty();
    }
}
