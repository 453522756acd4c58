/*
 * Stand-in for the Agora Flexible Classroom SDK's widget config (the SDK is not served here):
 * names a widget class and id and keeps the extra data handed to it. The app passes null for both
 * images; they are accepted and not kept.
 */
package io.agora.agoraeducore.extensions.widgets.bean;

import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget;

public class AgoraWidgetConfig {
    private final Class<? extends AgoraBaseWidget> widgetClass;
    private final String widgetId;
    private final Object extraInfo;

    public AgoraWidgetConfig(Class<? extends AgoraBaseWidget> widgetClass, String widgetId, Object image, Object selectedImage,
                             Object extraInfo) {
        this.widgetClass = widgetClass;
        this.widgetId = widgetId;
        this.extraInfo = extraInfo;
    }

    public Class<? extends AgoraBaseWidget> getWidgetClass() {
        return widgetClass;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }
}
