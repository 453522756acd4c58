/*
 * Stand-in for the zalnotra room SDK's join callback (the SDK is not served here): the result of
 * joining a room, 0 for success, otherwise an error code.
 */
package com.zalnotra.interfaces;

public interface JoinmeetingCallBack {
    void callBack(int errorCode);
}
