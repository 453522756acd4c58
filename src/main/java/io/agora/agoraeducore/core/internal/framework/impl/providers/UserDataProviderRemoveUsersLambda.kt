/*
 * Wraps a user's departure as a function that takes a UserDataProviderListener, converts the user,
 * optional operator and leave type through the provider, and calls onUserLeft. Conversion runs
 * inside invoke, so each call converts again.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.internal.framework.data.EduBaseUserInfo
import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo
import io.agora.agoraeducore.core.internal.framework.proxy.EduUserLeftType

internal class UserDataProviderRemoveUsersLambda(
    private val userInfo: EduUserInfo,
    private val provider: UserDataProvider,
    private val operator: EduBaseUserInfo?,
    private val leftType: EduUserLeftType
) : (UserDataProviderListener) -> Unit {
    override fun invoke(listener: UserDataProviderListener) {
        // When operator is null, onUserLeft receives null instead of a converted user.
        listener.onUserLeft(
            provider.toAgoraEduContextUserInfo(userInfo),
            operator?.let { provider.toAgoraEduContextUserInfo(it) },
            provider.toEduContextLeftReason(leftType)
        )
    }
}
