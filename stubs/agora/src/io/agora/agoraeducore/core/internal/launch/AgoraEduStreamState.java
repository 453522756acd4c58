/*
 * Stand-in for the Agora Flexible Classroom SDK's initial stream state (the SDK is not served
 * here): keeps whether video and audio start on.
 */
package io.agora.agoraeducore.core.internal.launch;

public class AgoraEduStreamState {
    private final int videoState;
    private final int audioState;

    public AgoraEduStreamState(int videoState, int audioState) {
        this.videoState = videoState;
        this.audioState = audioState;
    }

    public int getVideoState() {
        return videoState;
    }

    public int getAudioState() {
        return audioState;
    }
}
