/*
 * Maps carousel conditions to integer codes; fromInt throws NoSuchElementException for unknown
 * codes.
 */
package io.agora.agoraeducore.core.context

public enum class AgoraEduContextCoHostCarouselCondition(val value:Int) {
    None(0x01),
    CameraOpened(0x02);


    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
