/*
 * Serves as an open, do-nothing implementation of IRoomHandler. A subclass can react to just the
 * room events it needs, such as join results, class state changes, room property updates or room
 * closing.
 */
package io.agora.agoraeducore.core.internal.framework.impl.handler

import io.agora.agoraeducore.core.context.AgoraEduContextClassState
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.EduContextError
import io.agora.agoraeducore.core.context.EduContextRoomInfo
import io.agora.agoraeducore.core.context.IRoomHandler

open class RoomHandler:IRoomHandler {
    override fun onJoinRoomSuccess(roomInfo: EduContextRoomInfo) {
    }

    override fun onJoinRoomFailure(roomInfo: EduContextRoomInfo, error: EduContextError) {
    }

    override fun onClassStateUpdated(state: AgoraEduContextClassState) {
    }

    /**
     * The cause and operator are nullable, so an overriding subclass must allow for either being
     * absent.
     */
    override fun onRoomPropertiesUpdated(
        properties: Map<String, Any>,
        cause: Map<String, Any>?,
        operator: AgoraEduContextUserInfo?
    ) {
    }

    override fun onRoomPropertiesDeleted(
        properties: List<String>,
        cause: Map<String, Any>?,
        operator: AgoraEduContextUserInfo?
    ) {
    }

    override fun onRoomClosed() {
    }
}
