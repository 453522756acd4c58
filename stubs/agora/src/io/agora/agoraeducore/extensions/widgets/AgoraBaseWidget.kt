// Stand-in for the Agora Flexible Classroom SDK's widget base (the SDK is not served here): a
// widget the widget manager creates (public no-argument constructor); it keeps its info, the
// classroom core and the callback through which it changes its properties, and keeps its info
// current with the room, user and property updates it hears. Messages, frame moves and release do
// nothing here; widgets override what they need.
package io.agora.agoraeducore.extensions.widgets

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetCallback
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetFrame
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetInfo
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetRoomInfo
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetUserInfo

open class AgoraBaseWidget {
    var widgetInfo: AgoraWidgetInfo? = null
    var eduCore: AgoraEduCore? = null
    protected var propertiesCallback: AgoraWidgetCallback? = null
        private set

    fun setPropertiesCallback(callback: AgoraWidgetCallback) {
        propertiesCallback = callback
    }

    open fun onMessageReceived(message: String) {
    }

    open fun onWidgetRoomPropertiesUpdated(properties: Map<String, Any?>, cause: Map<String, Any?>?, keys: List<String>) {
        widgetInfo?.roomProperties = properties
    }

    open fun onWidgetRoomPropertiesDeleted(properties: Map<String, Any?>, cause: Map<String, Any?>?, keys: List<String>) {
        widgetInfo?.roomProperties = properties
    }

    open fun onWidgetUserPropertiesUpdated(properties: Map<String, Any?>, cause: Map<String, Any?>?, keys: List<String>) {
        widgetInfo?.localUserProperties = properties
    }

    open fun onWidgetUserPropertiesDeleted(properties: Map<String, Any?>, cause: Map<String, Any?>?, keys: List<String>) {
        widgetInfo?.localUserProperties = properties
    }

    open fun onSyncFrameUpdated(frame: AgoraWidgetFrame) {
    }

    open fun onLocalUserInfoUpdated(info: AgoraWidgetUserInfo) {
        widgetInfo?.localUserInfo = info
    }

    open fun onRoomInfoUpdated(info: AgoraWidgetRoomInfo) {
        widgetInfo?.roomInfo = info
    }

    open fun release() {
    }
}
