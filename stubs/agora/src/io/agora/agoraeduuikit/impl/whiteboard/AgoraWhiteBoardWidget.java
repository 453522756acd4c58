/*
 * Stand-in for the Agora Flexible Classroom SDK's whiteboard widget (the SDK is not served here):
 * the widget type, which the app names in its widget config; it does what the widget base does.
 */
package io.agora.agoraeduuikit.impl.whiteboard;

import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget;

public class AgoraWhiteBoardWidget extends AgoraBaseWidget {
}
