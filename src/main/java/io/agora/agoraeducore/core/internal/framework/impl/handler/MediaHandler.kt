/*
 * Provides a base for media events in which every override of IMediaHandler is empty. Because the
 * class is open, a listener can extend it and override only the device, audio mixing or volume
 * events it needs.
 */
package io.agora.agoraeducore.core.internal.framework.impl.handler

import io.agora.agoraeducore.core.context.AgoraEduContextDeviceInfo
import io.agora.agoraeducore.core.context.AgoraEduContextDeviceState2
import io.agora.agoraeducore.core.context.IMediaHandler

open class MediaHandler:IMediaHandler {
    override fun onLocalDeviceConnected(
        deviceInfo: AgoraEduContextDeviceInfo,
        state: AgoraEduContextDeviceState2
    ) {
    }

    override fun onLocalDeviceDisconnected(
        deviceInfo: AgoraEduContextDeviceInfo,
        state: AgoraEduContextDeviceState2
    ) {
    }

    override fun onLocalDeviceStateUpdated(
        deviceInfo: AgoraEduContextDeviceInfo,
        state: AgoraEduContextDeviceState2
    ) {
    }

    /**
     * The mixing state and error code arrive as raw integers and are ignored here.
     */
    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
    }

    override fun onVolumeUpdated(volume: Int, streamUuid: String) {
    }
}
