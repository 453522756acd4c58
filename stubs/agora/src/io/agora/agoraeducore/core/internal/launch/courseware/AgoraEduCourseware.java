/*
 * Stand-in for the Agora Flexible Classroom SDK's courseware entry (the SDK is not served here):
 * one piece of course material with its pages, archive URL and conversion settings, kept as given.
 */
package io.agora.agoraeducore.core.internal.launch.courseware;

import io.agora.agoraeducore.core.internal.edu.common.bean.board.sceneppt.Conversion;
import io.agora.agoraeducore.core.internal.edu.common.bean.board.sceneppt.SceneInfo;

import java.util.List;

public class AgoraEduCourseware {
    private final String resourceName;
    private final String resourceUuid;
    private final String ext;
    private final String resourcePath;
    private final List<SceneInfo> scenes;
    private final String resourceUrl;
    private final Conversion conversion;

    public AgoraEduCourseware(String resourceName, String resourceUuid, String ext, String resourcePath,
                              List<SceneInfo> scenes, String resourceUrl, Conversion conversion) {
        this.resourceName = resourceName;
        this.resourceUuid = resourceUuid;
        this.ext = ext;
        this.resourcePath = resourcePath;
        this.scenes = scenes;
        this.resourceUrl = resourceUrl;
        this.conversion = conversion;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceUuid() {
        return resourceUuid;
    }

    public String getExt() {
        return ext;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public List<SceneInfo> getScenes() {
        return scenes;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public Conversion getConversion() {
        return conversion;
    }
}
