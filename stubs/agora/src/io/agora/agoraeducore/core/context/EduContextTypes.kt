// Stand-in for the Agora Flexible Classroom SDK's context types (the SDK is not served here): the
// enums, beans, callback, errors, event handlers and abstract contexts that the classroom files name,
// with the members they use.
package io.agora.agoraeducore.core.context

import io.agora.agoraeducore.core.internal.edu.common.bean.handsup.WindowPropertyBody

enum class AgoraEduContextClassState { Before }

enum class AgoraEduContextDeviceType { Camera, Mic }

enum class AgoraEduContextMediaStreamType { None, Audio, Video, Both }

enum class AgoraEduContextVideoSourceType { None, Camera }

enum class AgoraEduContextAudioSourceType { None, Mic }

enum class AgoraEduContextVideoSubscribeLevel { Low, High }

enum class AgoraEduContextUserRole(val value: Int) { Teacher(1), Student(2) }

enum class EduContextConnectionState { Disconnected, Connected }

enum class EduContextNetworkQuality { Unknown, Good, Bad }

enum class EduContextUserLeftReason { Normal, KickOut }

enum class EduContextRoomType(val value: Int) { OneToOne(0), LargeClass(2), SmallClass(4) }

data class AgoraEduContextUserInfo(val userUuid: String, val userName: String, val role: AgoraEduContextUserRole)

class AgoraEduContextLocalStreamConfig

data class EduContextRoomInfo(val roomUuid: String, val roomName: String, val roomType: EduContextRoomType)

data class EduContextError(val code: Int, val msg: String)

object EduContextErrors {
    val defaultError = EduContextError(-1, "unknown error")
}

interface EduContextCallback<T> {
    fun onSuccess(target: T?)
    fun onFailure(error: EduContextError?)
}

interface IMediaHandler {
    fun onLocalDeviceConnected(deviceInfo: AgoraEduContextDeviceInfo, state: AgoraEduContextDeviceState2)
    fun onLocalDeviceDisconnected(deviceInfo: AgoraEduContextDeviceInfo, state: AgoraEduContextDeviceState2)
    fun onLocalDeviceStateUpdated(deviceInfo: AgoraEduContextDeviceInfo, state: AgoraEduContextDeviceState2)
    fun onAudioMixingStateChanged(state: Int, errorCode: Int)
    fun onVolumeUpdated(volume: Int, streamUuid: String)
}

interface IMonitorHandler {
    fun onLocalConnectionUpdated(state: EduContextConnectionState)
    fun onLocalNetworkQualityUpdated(quality: EduContextNetworkQuality)
}

interface IRoomHandler {
    fun onJoinRoomSuccess(roomInfo: EduContextRoomInfo)
    fun onJoinRoomFailure(roomInfo: EduContextRoomInfo, error: EduContextError)
    fun onClassStateUpdated(state: AgoraEduContextClassState)
    fun onRoomPropertiesUpdated(properties: Map<String, Any>, cause: Map<String, Any>?, operator: AgoraEduContextUserInfo?)
    fun onRoomPropertiesDeleted(properties: List<String>, cause: Map<String, Any>?, operator: AgoraEduContextUserInfo?)
    fun onRoomClosed()
}

interface IStreamHandler {
    fun onStreamJoined(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?)
    fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?)
    fun onStreamLeft(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?)
}

abstract class StreamContext {
    abstract fun publishStreams(streamUuid: List<String>, streamType: AgoraEduContextMediaStreamType, callback: EduContextCallback<Boolean>?)
    abstract fun muteStreams(streamUuid: List<String>, streamType: AgoraEduContextMediaStreamType, callback: EduContextCallback<Boolean>?)
    abstract fun getStreamList(userUuid: String): List<AgoraEduContextStreamInfo>
    abstract fun getAllStreamList(): List<AgoraEduContextStreamInfo>
    abstract fun setLocalVideoConfig(streamUuid: String, configAgora: AgoraEduContextLocalStreamConfig): EduContextError
    abstract fun setRemoteVideoStreamSubscribeLevel(streamUuid: String, level: AgoraEduContextVideoSubscribeLevel): EduContextError
}

abstract class UserContext {
    abstract fun getLocalUserInfo(): AgoraEduContextUserInfo?
    abstract fun getAllUserList(): List<AgoraEduContextUserInfo>
    abstract fun getCoHostCarousel(): AgoraEduContextCarouselInfo?
    abstract fun getUserList(role: AgoraEduContextUserRole): List<AgoraEduContextUserInfo>
    abstract fun updateUserProperties(userUuid: String, properties: Map<String, Any>, cause: Map<String, Any>?, callback: EduContextCallback<Unit>?)
    abstract fun deleteUserProperties(userUuid: String, keys: List<String>, cause: Map<String, Any>?, callback: EduContextCallback<Unit>?)
    abstract fun getUserProperties(userUuid: String): Map<String, Any>?
    abstract fun getCoHostList(): List<AgoraEduContextUserInfo>
    abstract fun addCoHost(userUuid: String, callback: EduContextCallback<Unit>?)
    abstract fun removeCoHost(userUuid: String, callback: EduContextCallback<Unit>?)
    abstract fun removeAllCoHosts(callback: EduContextCallback<Unit>?)
    // the base does nothing here; UserContextImpl calls super and then hands on to UserManager
    open fun startCoHostCarousel(interval: Int, count: Int, type: AgoraEduContextCoHostCarouselType, condition: AgoraEduContextCoHostCarouselCondition, callback: EduContextCallback<Unit>?) {
    }
    open fun stopCoHostCarousel(callback: EduContextCallback<Unit>?) {
    }
    abstract fun rewardUsers(userUuid: List<String>, rewardCount: Int, callback: EduContextCallback<Unit>?)
    abstract fun getUserRewardCount(userUuid: String): Int
    abstract fun kickOutUser(userUuid: String, forever: Boolean, callback: EduContextCallback<Unit>?)
    abstract fun setHandsWaveEnable(enable: Boolean, callback: EduContextCallback<Unit>?)
    abstract fun getHandsWaveEnable(): Boolean
    abstract fun handsWave(duration: Int, payload: Map<String, Any>?, callback: EduContextCallback<Unit>?)
    abstract fun handsDown(callback: EduContextCallback<Unit>?)
}

abstract class WindowPropertiesContext {
    abstract fun performWindowProperties(windowPropertyBody: WindowPropertyBody, callback: EduContextCallback<Boolean>?)
    abstract fun deleteWindowProperties(windowPropertyBody: WindowPropertyBody, callback: EduContextCallback<Boolean>?)
}
