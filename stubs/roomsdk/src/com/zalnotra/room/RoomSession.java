/*
 * Stand-in for the zalnotra room SDK's RoomSession (the SDK is not served here): only its flag of
 * whether the class in the joined room has begun, which the SDK sets when the class begins and
 * clears when it is dismissed.
 */
package com.zalnotra.room;

public class RoomSession {
    public static boolean isClassBegin = false;
}
