/*
 * Stand-in for the Agora Flexible Classroom SDK's video encoder settings (the SDK is not served
 * here): keeps the size, frame rate, bitrate and mirror mode the app asks for.
 */
package io.agora.agoraeducore.core.context;

public class EduContextVideoEncoderConfig {
    private final int width;
    private final int height;
    private final int frameRate;
    private final int bitrate;
    private final int mirrorMode;

    public EduContextVideoEncoderConfig(int width, int height, int frameRate, int bitrate, int mirrorMode) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.mirrorMode = mirrorMode;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getMirrorMode() {
        return mirrorMode;
    }
}
