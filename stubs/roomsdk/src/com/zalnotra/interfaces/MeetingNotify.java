/*
 * Stand-in for the zalnotra room SDK's room events listener (the SDK is not served here): the
 * events the app listens for while in a room.
 */
package com.zalnotra.interfaces;

public interface MeetingNotify {
    void onClassBegin();

    void onClassDismiss();

    void onCameraDidOpenError();

    void joinRoomComplete();

    void onKickOut(int code, String msg);

    void onEnterRoomFailed(int code, String msg);

    void onLeftRoomComplete();

    void onWarning(int warn);
}
