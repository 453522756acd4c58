/*
 * Stand-in for the Agora Flexible Classroom SDK's whiteboard scene (the SDK is not served here):
 * one courseware page, kept as given.
 */
package io.agora.agoraeducore.core.internal.edu.common.bean.board.sceneppt;

public class SceneInfo {
    private final int componentCount;
    private final Ppt ppt;
    private final String name;

    public SceneInfo(int componentCount, Ppt ppt, String name) {
        this.componentCount = componentCount;
        this.ppt = ppt;
        this.name = name;
    }

    public int getComponentCount() {
        return componentCount;
    }

    public Ppt getPpt() {
        return ppt;
    }

    public String getName() {
        return name;
    }
}
