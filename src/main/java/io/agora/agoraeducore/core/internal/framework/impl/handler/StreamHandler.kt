/*
 * Gives an open base implementation of IStreamHandler whose join, update and leave callbacks are
 * all empty, so a subclass overrides only the stream events it handles. In each callback the
 * operator argument may be null.
 */
package io.agora.agoraeducore.core.internal.framework.impl.handler

import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.IStreamHandler

open class StreamHandler:IStreamHandler {
    override fun onStreamJoined(
        streamInfo: AgoraEduContextStreamInfo,
        operator: AgoraEduContextUserInfo?
    ) {
    }

    override fun onStreamUpdated(
        streamInfo: AgoraEduContextStreamInfo,
        operator: AgoraEduContextUserInfo?
    ) {
    }

    override fun onStreamLeft(
        streamInfo: AgoraEduContextStreamInfo,
        operator: AgoraEduContextUserInfo?
    ) {
    }
}
