/*
 * Stand-in for the Agora Flexible Classroom SDK's whiteboard page image (the SDK is not served
 * here): keeps the page's source and its size.
 */
package io.agora.agoraeducore.core.internal.edu.common.bean.board.sceneppt;

public class Ppt {
    private final String src;
    private final int width;
    private final int height;

    public Ppt(String src, int width, int height) {
        this.src = src;
        this.width = width;
        this.height = height;
    }

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
