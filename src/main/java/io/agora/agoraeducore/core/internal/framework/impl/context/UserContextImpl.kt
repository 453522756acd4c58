/*
 * Exposes the user context by handing each query and command to the UserManager passed in. This
 * covers user and co-host lists, flexible user properties, the co-host carousel, rewards, kick-out
 * and hand raising. Reads return whatever the manager holds at the time of the call. Commands pass
 * their callback straight to the manager, so success and failure are reported from there. Carousel
 * start and stop are the only overrides that also call the base class, which they do before
 * calling the manager.
 */
package io.agora.agoraeducore.core.internal.framework.impl.context

import io.agora.agoraeducore.core.context.AgoraEduContextCarouselInfo
import io.agora.agoraeducore.core.context.AgoraEduContextCoHostCarouselCondition
import io.agora.agoraeducore.core.context.AgoraEduContextCoHostCarouselType
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.UserContext
import io.agora.agoraeducore.core.internal.framework.impl.managers.UserManager

class UserContextImpl(
        private val userManager2: UserManager
) : UserContext() {
    /**
     * Nullable because the manager's value is passed through as is, so callers must handle the
     * case where no local user info is available.
     */
    override fun getLocalUserInfo(): AgoraEduContextUserInfo? {
        return userManager2.localUserInfo
    }

    override fun getAllUserList(): List<AgoraEduContextUserInfo> {
        return userManager2.allUserList
    }

    override fun getCoHostCarousel(): AgoraEduContextCarouselInfo? {
        return userManager2.coHostCarousel
    }

    /**
     * Filtering by role is done in the manager, and the role is passed as given.
     */
    override fun getUserList(role: AgoraEduContextUserRole): List<AgoraEduContextUserInfo> {
        return userManager2.getUserListByRole(role)
    }

    /**
     * The optional cause map travels with the properties unchanged. The callback's Unit type means
     * it signals completion rather than returning data.
     */
    override fun updateUserProperties(userUuid: String, properties: Map<String, Any>, cause: Map<String, Any>?, callback: EduContextCallback<Unit>?) {
        userManager2.updateUserFlexProperties(userUuid, properties, cause, callback)
    }

    override fun deleteUserProperties(userUuid: String, keys: List<String>, cause: Map<String, Any>?, callback: EduContextCallback<Unit>?) {
        userManager2.deleteUserFlexProperties(userUuid, keys, cause, callback)
    }

    /**
     * Returns the manager's value directly, so a null result must be handled separately from an
     * empty map.
     */
    override fun getUserProperties(userUuid: String): Map<String, Any>? {
        return userManager2.getUserFlexProperties(userUuid)
    }

    override fun getCoHostList(): List<AgoraEduContextUserInfo> {
        return userManager2.coHostList
    }

    override fun addCoHost(userUuid: String, callback: EduContextCallback<Unit>?) {
        userManager2.addCoHost(userUuid, callback)
    }

    override fun removeCoHost(userUuid: String, callback: EduContextCallback<Unit>?) {
        userManager2.removeCoHost(userUuid, callback)
    }

    override fun removeAllCoHosts(callback: EduContextCallback<Unit>?) {
        userManager2.removeAllCoHosts(callback)
    }

    override fun startCoHostCarousel(interval: Int, count: Int, type: AgoraEduContextCoHostCarouselType, condition: AgoraEduContextCoHostCarouselCondition, callback: EduContextCallback<Unit>?) {
        // The base implementation runs first. The manager then starts the carousel with the same
        // interval, count, type, condition and callback, so one callback is handed to both.
        super.startCoHostCarousel(interval, count, type, condition, callback)
        userManager2.startCoHostCarousel(interval, count, type, condition, callback)
    }

    override fun stopCoHostCarousel(callback: EduContextCallback<Unit>?) {
        // As with starting, the base implementation runs before the manager, and both receive the
        // same callback.
        super.stopCoHostCarousel(callback)
        userManager2.stopCoHostCarousel(callback)
    }

    /**
     * One reward count covers every id in the list. For example, three ids with rewardCount 2 go
     * to the manager in a single call with count 2.
     */
    override fun rewardUsers(userUuid: List<String>, rewardCount: Int, callback: EduContextCallback<Unit>?) {
        userManager2.rewardUsers(userUuid, rewardCount, callback)
    }

    override fun getUserRewardCount(userUuid: String): Int {
        return userManager2.getRewardCount(userUuid)
    }

    /**
     * The forever flag is passed unchanged to the manager's kickOut.
     */
    override fun kickOutUser(userUuid: String, forever: Boolean, callback: EduContextCallback<Unit>?) {
        userManager2.kickOut(userUuid, forever, callback)
    }

    override fun setHandsWaveEnable(enable: Boolean, callback: EduContextCallback<Unit>?) {
        userManager2.setHandsWaveEnable(enable, callback)
    }

    /**
     * Reads the manager's property on every call instead of caching it here, so the value shown is
     * the manager's current one.
     */
    override fun getHandsWaveEnable(): Boolean {
        return userManager2.handsWaveEnable
    }

    /**
     * Duration and the optional payload go to the manager unchanged, while handsDown below needs
     * only the callback.
     */
    override fun handsWave(duration: Int, payload: Map<String, Any>?, callback: EduContextCallback<Unit>?) {
        userManager2.handsWave(duration, payload, callback)
    }

    override fun handsDown(callback: EduContextCallback<Unit>?) {
        userManager2.handsDown(callback)
    }
}
