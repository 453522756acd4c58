// Stand-in for the Agora Flexible Classroom SDK's core (the SDK is not served here): one class, its
// launch config, the local user and the room, both taken from the config; their properties are
// what the class has set so far (empty at the start).
package io.agora.agoraeducore.core

import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig

class AgoraEduCore(val config: AgoraEduLaunchConfig) {
    private val localUser = EduLocalUser(EduUserInfo(config.userUuid, config.userName, config.roleType, mutableMapOf()))
    private val room = EduRoom(config.roomUuid, mutableMapOf())

    fun localUser(): EduLocalUser? = localUser

    fun room(): EduRoom? = room
}

class EduLocalUser(val userInfo: EduUserInfo)

class EduRoom(val roomUuid: String, val roomProperties: MutableMap<String, Any>)
