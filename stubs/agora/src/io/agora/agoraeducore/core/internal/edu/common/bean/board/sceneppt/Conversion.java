/*
 * Stand-in for the Agora Flexible Classroom SDK's courseware conversion settings (the SDK is not
 * served here): keeps the conversion type and the canvas flag. The app passes null, "" and null for
 * the last three; they are accepted and not kept.
 */
package io.agora.agoraeducore.core.internal.edu.common.bean.board.sceneppt;

public class Conversion {
    private final String type;
    private final boolean canvasVersion;

    public Conversion(String type, boolean canvasVersion, String outputFormat, String preview, String scale) {
        this.type = type;
        this.canvasVersion = canvasVersion;
    }

    public String getType() {
        return type;
    }

    public boolean isCanvasVersion() {
        return canvasVersion;
    }
}
