// Stand-in for the Agora Flexible Classroom SDK's user and stream data (the SDK is not served here):
// a user (uuid, name, role number as in AgoraEduContextUserRole, properties) and a published stream.
package io.agora.agoraeducore.core.internal.framework.data

import io.agora.agoraeducore.core.context.AgoraEduContextAudioSourceType
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSourceType

open class EduBaseUserInfo(val userUuid: String, val userName: String, val role: Int)

class EduUserInfo(userUuid: String, userName: String, role: Int, val userProperties: MutableMap<String, Any>) :
    EduBaseUserInfo(userUuid, userName, role)

class EduStreamInfo(val streamUuid: String, val streamName: String?,
                    val videoSourceType: AgoraEduContextVideoSourceType,
                    val audioSourceType: AgoraEduContextAudioSourceType,
                    val hasVideo: Boolean, val hasAudio: Boolean, val publisher: EduBaseUserInfo)
