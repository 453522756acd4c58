// Stand-in for the Agora Flexible Classroom SDK's widget beans (the SDK is not served here): a
// widget's info, room and user, frame, active state, default ids, and the callback and observer
// between widgets and the widget manager.
package io.agora.agoraeducore.extensions.widgets.bean

import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.internal.framework.impl.managers.AgoraWidgetPosition
import io.agora.agoraeducore.core.internal.framework.impl.managers.AgoraWidgetSize
import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget

enum class AgoraWidgetActiveState(val value: Int) { InActive(0), Active(1) }

enum class AgoraWidgetDefaultId(val id: String) { Chat("chat") }

data class AgoraWidgetRoomInfo(val roomUuid: String, val roomName: String, val roomType: Int)

data class AgoraWidgetUserInfo(val userUuid: String, val userName: String, val userRole: Int)

data class AgoraWidgetInfo(var roomInfo: AgoraWidgetRoomInfo, var localUserInfo: AgoraWidgetUserInfo,
                           val widgetId: String, val extraInfo: Any?,
                           var roomProperties: Map<String, Any?>?, var localUserProperties: Map<String, Any?>?)

/** x, y, width and height as fractions of the container; position and size are null when both of theirs are. */
data class AgoraWidgetFrame(val x: Float? = null, val y: Float? = null, val width: Float? = null, val height: Float? = null) {
    val position: AgoraWidgetPosition?
        get() = if (x == null && y == null) null else AgoraWidgetPosition(x, y)
    val size: AgoraWidgetSize?
        get() = if (width == null && height == null) null else AgoraWidgetSize(width, height)
}

interface AgoraWidgetMessageObserver {
    fun onMessageReceived(msg: String, id: String)
}

interface AgoraWidgetCallback {
    fun onWidgetUpdateSyncFrame(widget: AgoraBaseWidget, frame: AgoraWidgetFrame, contextCallback: EduContextCallback<Unit>?)
    fun onWidgetUpdateRoomProperties(widget: AgoraBaseWidget, properties: Map<String, Any?>, cause: Map<String, Any?>,
                                     contextCallback: EduContextCallback<Unit>?)
    fun onWidgetDeleteRoomProperties(widget: AgoraBaseWidget, keys: MutableList<String>, cause: MutableMap<String, Any>,
                                     contextCallback: EduContextCallback<Unit>?)
    fun onWidgetUpdateUserProperties(widget: AgoraBaseWidget, properties: Map<String, Any?>, cause: Map<String, Any?>,
                                     contextCallback: EduContextCallback<Unit>?)
    fun onWidgetDeleteUserProperties(widget: AgoraBaseWidget, keys: MutableList<String>, cause: MutableMap<String, Any>,
                                     contextCallback: EduContextCallback<Unit>?)
    fun onWidgetSendMessage(widget: AgoraBaseWidget, msg: String)
}
