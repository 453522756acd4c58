/*
 * Adapts the stream context API onto a StreamManager. Each call is forwarded to the manager, which
 * produces every result and error. The only logic added here is folding publish and mute requests
 * into one manager call with a flag, and translating the context media type into the proxy's media
 * type. No state is kept besides the manager reference.
 */
package io.agora.agoraeducore.core.internal.framework.impl.context

import io.agora.agoraeducore.core.context.AgoraEduContextLocalStreamConfig
import io.agora.agoraeducore.core.context.AgoraEduContextMediaStreamType
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSubscribeLevel
import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.EduContextError
import io.agora.agoraeducore.core.context.StreamContext
import io.agora.agoraeducore.core.internal.framework.impl.managers.StreamManager
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy

internal class StreamContextImpl(private val streamManager: StreamManager) : StreamContext() {
    override fun publishStreams(
        streamUuid: List<String>,
        streamType: AgoraEduContextMediaStreamType,
        callback: EduContextCallback<Boolean>?
    ) {
        // Publishing passes true as the publish flag. The stream ids, the translated type and the
        // callback go through unchanged, so the callback receives the manager's Boolean outcome.
        streamManager.publishMediaStream(streamUuid, true, toProxyStreamType(streamType), callback)
    }

    override fun muteStreams(
        streamUuid: List<String>,
        streamType: AgoraEduContextMediaStreamType,
        callback: EduContextCallback<Boolean>?
    ) {
        // Muting uses the same manager call as publishing, with the flag set to false. For
        // example, muting audio on two streams becomes publishMediaStream(ids, false, Audio,
        // callback).
        streamManager.publishMediaStream(streamUuid, false, toProxyStreamType(streamType), callback)
    }

    override fun getStreamList(userUuid: String): List<AgoraEduContextStreamInfo> {
        return streamManager.getStreamInfo(userUuid)
    }

    override fun getAllStreamList(): List<AgoraEduContextStreamInfo> {
        return streamManager.allStreamInfo
    }

    override fun setLocalVideoConfig(
        streamUuid: String,
        configAgora: AgoraEduContextLocalStreamConfig
    ): EduContextError {
        return streamManager.setLocalVideoStreamConfig(streamUuid, configAgora)
    }

    override fun setRemoteVideoStreamSubscribeLevel(
        streamUuid: String,
        level: AgoraEduContextVideoSubscribeLevel
    ): EduContextError {
        return streamManager.setRemoteVideoStreamSubscribeLevel(streamUuid, level)
    }

    /**
     * Maps each context media type onto the proxy type of the same name. Any value other than
     * Video, Audio or Both falls through to None, so an unexpected type still yields a proxy type
     * instead of failing the when expression.
     */
    private fun toProxyStreamType(typeAgora: AgoraEduContextMediaStreamType): StreamProxy.MediaStreamType {
        return when (typeAgora) {
            AgoraEduContextMediaStreamType.Video -> StreamProxy.MediaStreamType.Video
            AgoraEduContextMediaStreamType.Audio -> StreamProxy.MediaStreamType.Audio
            AgoraEduContextMediaStreamType.Both -> StreamProxy.MediaStreamType.Both
            else -> StreamProxy.MediaStreamType.None
        }
    }

}
