/*
 * Holds a class session's state, which can be reassigned in place, plus start time, duration and
 * close delay, each defaulting to zero.
 */
package io.agora.agoraeducore.core.context

public data class AgoraEduContextClassInfo constructor(var state: AgoraEduContextClassState = AgoraEduContextClassState.Before,
                                                       val startTime: Long = 0L,
                                                       val duration: Long = 0L,
                                                       val closeDelay: Long = 0L) {}
