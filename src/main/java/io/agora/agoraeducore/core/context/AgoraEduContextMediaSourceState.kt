/*
 * Media source states that share the device-state codes; toMediaSourceState converts a device
 * state by matching its integer value, and falls back to Error.
 */
package io.agora.agoraeducore.core.context

public enum class AgoraEduContextMediaSourceState(val value: Int) {
    Error(-1),
    Close(0),
    Open(1);

    companion object {
        fun toMediaSourceState(state2: AgoraEduContextDeviceState2): AgoraEduContextMediaSourceState {
            return when (state2.value) {
                Error.value -> Error
                Close.value -> Close
                Open.value -> Open
                else -> Error
            }
        }
    }
}
