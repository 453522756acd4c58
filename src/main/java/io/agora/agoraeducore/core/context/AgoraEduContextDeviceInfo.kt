/*
 * Describes a media device by id, name and type, with checks that classify it; the front-camera
 * check holds only for a camera whose id equals one fixed string.
 */
package io.agora.agoraeducore.core.context

public data class AgoraEduContextDeviceInfo constructor(val deviceId: String,
                                                        val deviceName: String,
                                                        val deviceType: AgoraEduContextDeviceType) {

    fun isFrontCamera(): Boolean {
        return isCamera() && deviceId == "agora-sys-camera-1-5a3ffc"
    }

    fun isCamera(): Boolean {
        return deviceType == AgoraEduContextDeviceType.Camera
    }

    fun isMic(): Boolean {
        return deviceType == AgoraEduContextDeviceType.Mic
    }
}
