/*
 * Carries the settings of a co-host carousel: whether it is on, its order type and condition, and
 * two integer settings, interval and count, that both default to 0.
 */
package io.agora.agoraeducore.core.context

public data class AgoraEduContextCarouselInfo constructor(val state: Boolean,
                                                          val type: AgoraEduContextCoHostCarouselType = AgoraEduContextCoHostCarouselType.Sequence,
                                                          val condition: AgoraEduContextCoHostCarouselCondition = AgoraEduContextCoHostCarouselCondition.None,
                                                          val interval: Int = 0,
                                                          val count: Int = 0) {}
