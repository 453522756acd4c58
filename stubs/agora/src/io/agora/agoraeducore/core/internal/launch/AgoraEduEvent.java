/*
 * Stand-in for the Agora Flexible Classroom SDK's classroom events (the SDK is not served here):
 * the two events the app checks, each with its number.
 */
package io.agora.agoraeducore.core.internal.launch;

public enum AgoraEduEvent {
    AgoraEduEventReady(1),
    AgoraEduEventDestroyed(2);

    private final int value;

    AgoraEduEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
