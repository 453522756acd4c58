/*
 * Stand-in for the Agora Flexible Classroom SDK's launch callback (the SDK is not served here):
 * how the classroom tells the app about its events.
 */
package io.agora.agoraeducore.core.internal.launch;

public interface AgoraEduLaunchCallback {
    void onCallback(AgoraEduEvent event);
}
