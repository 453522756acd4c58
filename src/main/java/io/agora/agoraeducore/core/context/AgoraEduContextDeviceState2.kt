/*
 * Device states with integer codes -1, 0 and 1; isDeviceOpen is true only for Open.
 */
package io.agora.agoraeducore.core.context

public enum class AgoraEduContextDeviceState2(val value: Int) {
    Error(-1),
    Close(0),
    Open(1);

    companion object {
        fun isDeviceOpen(other: AgoraEduContextDeviceState2) = other == AgoraEduContextDeviceState2.Open
    }
}
