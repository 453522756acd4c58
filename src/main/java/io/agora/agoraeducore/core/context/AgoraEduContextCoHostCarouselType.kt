/*
 * Maps carousel ordering types to integer codes; fromInt throws NoSuchElementException for unknown
 * codes.
 */
package io.agora.agoraeducore.core.context

public enum class AgoraEduContextCoHostCarouselType(val value: Int) {
    Sequence(0x01),
    Random(0x02);

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
