// Stand-in for the Agora Flexible Classroom SDK's user data provider (the SDK is not served here):
// keeps its listeners, hands each event (a function of the listener, such as
// UserDataProviderUpdateStreamsLambda) to every one of them, and converts the SDK's user and stream
// data to the context types.
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState
import io.agora.agoraeducore.core.context.AgoraEduContextMediaStreamType
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.context.EduContextUserLeftReason
import io.agora.agoraeducore.core.internal.framework.data.EduBaseUserInfo
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo
import io.agora.agoraeducore.core.internal.framework.proxy.EduUserLeftType

open class UserDataProvider {
    private val listeners = mutableListOf<UserDataProviderListener>()

    fun registerListener(listener: UserDataProviderListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListeners(listener: UserDataProviderListener) {
        listeners.remove(listener)
    }

    fun notifyListeners(event: (UserDataProviderListener) -> Unit) {
        listeners.toList().forEach(event)
    }

    fun toAgoraEduContextUserInfo(info: EduBaseUserInfo): AgoraEduContextUserInfo {
        val role = AgoraEduContextUserRole.values().firstOrNull { it.value == info.role } ?: AgoraEduContextUserRole.Student
        return AgoraEduContextUserInfo(info.userUuid, info.userName, role)
    }

    fun toEduContextLeftReason(type: EduUserLeftType): EduContextUserLeftReason =
        if (type == EduUserLeftType.KickOff) EduContextUserLeftReason.KickOut else EduContextUserLeftReason.Normal

    fun toEduContextStreamInfo(info: EduStreamInfo): AgoraEduContextStreamInfo {
        val type = when {
            info.hasVideo && info.hasAudio -> AgoraEduContextMediaStreamType.Both
            info.hasVideo -> AgoraEduContextMediaStreamType.Video
            info.hasAudio -> AgoraEduContextMediaStreamType.Audio
            else -> AgoraEduContextMediaStreamType.None
        }
        return AgoraEduContextStreamInfo(info.streamUuid, info.streamName, type, info.videoSourceType,
            info.audioSourceType, state(info.hasVideo), state(info.hasAudio), toAgoraEduContextUserInfo(info.publisher))
    }

    private fun state(open: Boolean) = if (open) AgoraEduContextMediaSourceState.Open else AgoraEduContextMediaSourceState.Close
}

interface UserDataProviderListener {
    fun onUserLeft(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?, reason: EduContextUserLeftReason)
    fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?)
    fun onUserUpdated(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?)
    fun onUserPropertiesUpdated(changedProperties: MutableMap<String, Any>, userInfo: AgoraEduContextUserInfo,
                                action: Int, type: Int, json: String, cause: MutableMap<String, Any>?,
                                operator: AgoraEduContextUserInfo?)
}

open class BaseUserDataProviderListener : UserDataProviderListener {
    override fun onUserLeft(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?, reason: EduContextUserLeftReason) {
    }

    override fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?) {
    }

    override fun onUserUpdated(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?) {
    }

    override fun onUserPropertiesUpdated(changedProperties: MutableMap<String, Any>, userInfo: AgoraEduContextUserInfo,
                                         action: Int, type: Int, json: String, cause: MutableMap<String, Any>?,
                                         operator: AgoraEduContextUserInfo?) {
    }
}
