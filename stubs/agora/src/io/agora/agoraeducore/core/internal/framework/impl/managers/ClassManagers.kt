// Stand-in for the Agora Flexible Classroom SDK's room, user and stream managers (the SDK is not
// served here). They keep the class's state in memory and answer through the callbacks:
// RoomManager reads the room's properties; UserManager keeps the users (the local one from the
// core), their properties, co-hosts, rewards and the hand-wave switch; StreamManager keeps the
// streams that the user data provider reports and publishes or mutes their video and audio.
package io.agora.agoraeducore.core.internal.framework.impl.managers

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.AgoraEduContextCarouselInfo
import io.agora.agoraeducore.core.context.AgoraEduContextCoHostCarouselCondition
import io.agora.agoraeducore.core.context.AgoraEduContextCoHostCarouselType
import io.agora.agoraeducore.core.context.AgoraEduContextLocalStreamConfig
import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSubscribeLevel
import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.EduContextError
import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo
import io.agora.agoraeducore.core.internal.framework.impl.providers.BaseUserDataProviderListener
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProvider
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy

private val noError = EduContextError(0, "")

class RoomManager(private val eduCore: AgoraEduCore) {
    fun getInternalRoomProperties(): Map<String, Any?>? = eduCore.room()?.roomProperties
}

class UserManager(private val eduCore: AgoraEduCore) {
    private val users = mutableListOf<EduUserInfo>()
    private val coHosts = mutableListOf<String>()
    private val rewards = mutableMapOf<String, Int>()

    var coHostCarousel: AgoraEduContextCarouselInfo? = null
        private set
    var handsWaveEnable = true
        private set

    init {
        eduCore.localUser()?.userInfo?.let { users.add(it) }
    }

    val localUserInfo: AgoraEduContextUserInfo?
        get() = eduCore.localUser()?.userInfo?.let { toContext(it) }

    val allUserList: List<AgoraEduContextUserInfo>
        get() = users.map { toContext(it) }

    val coHostList: List<AgoraEduContextUserInfo>
        get() = users.filter { coHosts.contains(it.userUuid) }.map { toContext(it) }

    fun getUserListByRole(role: AgoraEduContextUserRole) = allUserList.filter { it.role == role }

    /**
     * Here the properties only go into the in-memory user, cause is dropped and no update event is
     * raised; in the SDK the change is sent to the classroom server, which passes it on to the
     * room.
     */
    fun updateUserFlexProperties(userUuid: String, properties: Map<String, Any>, cause: Map<String, Any>?, callback: EduContextCallback<Unit>?) {
        withUser(userUuid, callback) { it.userProperties.putAll(properties) }
    }

    fun deleteUserFlexProperties(userUuid: String, keys: List<String>, cause: Map<String, Any>?, callback: EduContextCallback<Unit>?) {
        withUser(userUuid, callback) { user -> keys.forEach { user.userProperties.remove(it) } }
    }

    fun getUserFlexProperties(userUuid: String): Map<String, Any>? = find(userUuid)?.userProperties

    /** The user's widget properties: the "widgets" map of the user's properties, keyed by widget id. */
    fun getUserWidgetProperties(userUuid: String): Map<String, Any?> =
        find(userUuid)?.userProperties?.get("widgets") as? Map<String, Any?> ?: mapOf()

    fun addCoHost(userUuid: String, callback: EduContextCallback<Unit>?) {
        withUser(userUuid, callback) { if (!coHosts.contains(userUuid)) coHosts.add(userUuid) }
    }

    fun removeCoHost(userUuid: String, callback: EduContextCallback<Unit>?) {
        withUser(userUuid, callback) { coHosts.remove(userUuid) }
    }

    fun removeAllCoHosts(callback: EduContextCallback<Unit>?) {
        coHosts.clear()
        callback?.onSuccess(Unit)
    }

    fun startCoHostCarousel(interval: Int, count: Int, type: AgoraEduContextCoHostCarouselType,
                            condition: AgoraEduContextCoHostCarouselCondition, callback: EduContextCallback<Unit>?) {
        coHostCarousel = AgoraEduContextCarouselInfo(true, type, condition, interval, count)
        callback?.onSuccess(Unit)
    }

    fun stopCoHostCarousel(callback: EduContextCallback<Unit>?) {
        coHostCarousel = AgoraEduContextCarouselInfo(false)
        callback?.onSuccess(Unit)
    }

    fun rewardUsers(userUuid: List<String>, rewardCount: Int, callback: EduContextCallback<Unit>?) {
        userUuid.forEach { rewards[it] = getRewardCount(it) + rewardCount }
        callback?.onSuccess(Unit)
    }

    fun getRewardCount(userUuid: String) = rewards[userUuid] ?: 0

    /**
     * This stub only drops the user and their co-host mark from its own lists and ignores forever;
     * the SDK's kick-out goes through the classroom server, which removes the user from the room.
     */
    fun kickOut(userUuid: String, forever: Boolean, callback: EduContextCallback<Unit>?) {
        withUser(userUuid, callback) {
            users.remove(it)
            coHosts.remove(userUuid)
        }
    }

    fun setHandsWaveEnable(enable: Boolean, callback: EduContextCallback<Unit>?) {
        handsWaveEnable = enable
        callback?.onSuccess(Unit)
    }

    /**
     * Nothing is sent here: duration and payload are ignored and the result rests only on the
     * local switch, while the SDK's hand wave reaches the classroom so that others in the room see
     * it.
     */
    fun handsWave(duration: Int, payload: Map<String, Any>?, callback: EduContextCallback<Unit>?) {
        if (handsWaveEnable) {
            callback?.onSuccess(Unit)
        } else {
            callback?.onFailure(EduContextError(-1, "hands wave is disabled"))
        }
    }

    fun handsDown(callback: EduContextCallback<Unit>?) {
        callback?.onSuccess(Unit)
    }

    private fun find(userUuid: String) = users.find { it.userUuid == userUuid }

    private fun withUser(userUuid: String, callback: EduContextCallback<Unit>?, action: (EduUserInfo) -> Unit) {
        val user = find(userUuid)
        if (user == null) {
            callback?.onFailure(EduContextError(-1, "user $userUuid not found"))
            return
        }
        action(user)
        callback?.onSuccess(Unit)
    }

    private fun toContext(user: EduUserInfo) = AgoraEduContextUserInfo(user.userUuid, user.userName,
        AgoraEduContextUserRole.values().firstOrNull { it.value == user.role } ?: AgoraEduContextUserRole.Student)
}

class StreamManager(userDataProvider: UserDataProvider) : BaseUserDataProviderListener() {
    private val streams = mutableListOf<AgoraEduContextStreamInfo>()

    init {
        userDataProvider.registerListener(this)
    }

    val allStreamInfo: List<AgoraEduContextStreamInfo>
        get() = streams.map { it.copy() }

    fun getStreamInfo(userUuid: String) = allStreamInfo.filter { it.owner.userUuid == userUuid }

    override fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?) {
        streams.removeAll { it.isSameStream(streamInfo) }
        streams.add(streamInfo)
    }

    /** Opens (publish) or closes the video, the audio or both of each listed stream. */
    fun publishMediaStream(streamUuids: List<String>, publish: Boolean, type: StreamProxy.MediaStreamType,
                           callback: EduContextCallback<Boolean>?) {
        val state = if (publish) AgoraEduContextMediaSourceState.Open else AgoraEduContextMediaSourceState.Close
        val found = streams.filter { streamUuids.contains(it.streamUuid) }
        if (found.size != streamUuids.size) {
            callback?.onFailure(EduContextError(-1, "stream not found"))
            return
        }
        found.forEach {
            if (type == StreamProxy.MediaStreamType.Video || type == StreamProxy.MediaStreamType.Both) {
                it.videoSourceState = state
            }
            if (type == StreamProxy.MediaStreamType.Audio || type == StreamProxy.MediaStreamType.Both) {
                it.audioSourceState = state
            }
        }
        callback?.onSuccess(true)
    }

    // no video is encoded or received here: the settings are taken for any known stream
    fun setLocalVideoStreamConfig(streamUuid: String, config: AgoraEduContextLocalStreamConfig) = knownStream(streamUuid)

    fun setRemoteVideoStreamSubscribeLevel(streamUuid: String, level: AgoraEduContextVideoSubscribeLevel) = knownStream(streamUuid)

    private fun knownStream(streamUuid: String) =
        if (streams.any { it.streamUuid == streamUuid }) noError else EduContextError(-1, "stream not found")
}
