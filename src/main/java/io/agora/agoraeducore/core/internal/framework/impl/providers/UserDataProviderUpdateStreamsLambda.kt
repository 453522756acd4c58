/*
 * Wraps a stream update as a function that takes a UserDataProviderListener, converts the stream
 * and optional operator through the provider, and calls onStreamUpdated.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.internal.framework.data.EduBaseUserInfo
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo

internal class UserDataProviderUpdateStreamsLambda(
    private val streamInfo: EduStreamInfo,
    private val provider: UserDataProvider,
    private val operator: EduBaseUserInfo?
) : (UserDataProviderListener) -> Unit {
    override fun invoke(listener: UserDataProviderListener) {
        // Conversion happens on every invoke; a null operator reaches onStreamUpdated as null.
        listener.onStreamUpdated(
            provider.toEduContextStreamInfo(streamInfo),
            operator?.let { provider.toAgoraEduContextUserInfo(it) }
        )
    }
}
