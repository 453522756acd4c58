/*
 * Stand-in for the Agora Flexible Classroom SDK's whiteboard widget (the SDK is not served here):
 * only the type, which the app names in its widget config.
 */
package io.agora.agoraeduuikit.impl.whiteboard;

public class AgoraWhiteBoardWidget {
}
