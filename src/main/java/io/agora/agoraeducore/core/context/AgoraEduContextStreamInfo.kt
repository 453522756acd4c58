/*
 * Describes one media stream: its id, name, type, video and audio sources, their open states and
 * the owning user, where the two source states and the owner can be changed in place.
 */
package io.agora.agoraeducore.core.context

public data class AgoraEduContextStreamInfo constructor(val streamUuid: String,
                                                        val streamName: String?,
                                                        val streamType: AgoraEduContextMediaStreamType,
                                                        val videoSourceType: AgoraEduContextVideoSourceType,
                                                        val audioSourceType: AgoraEduContextAudioSourceType,
                                                        var videoSourceState: AgoraEduContextMediaSourceState,
                                                        var audioSourceState: AgoraEduContextMediaSourceState,
                                                        var owner: AgoraEduContextUserInfo) {

    /**
     * Identity check only: streams match when their uuids match, even if their states or owner
     * differ, unlike equals.
     */
    fun isSameStream(other: AgoraEduContextStreamInfo): Boolean {
        return other.streamUuid == this.streamUuid
    }

    /**
     * Equal only when all eight fields match, so two snapshots of the same stream compare unequal
     * after a source state changes.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other != null && other is AgoraEduContextStreamInfo) {
            if (streamUuid == other.streamUuid && streamName == other.streamName
                    && streamType == other.streamType && videoSourceType == other.videoSourceType
                    && audioSourceType == other.audioSourceType && videoSourceState == other.videoSourceState
                    && audioSourceState == other.audioSourceState && owner == other.owner) {
                result = true
            }
        }
        return result
    }

    /**
     * Builds a new instance from the current field values; the owner object is passed by
     * reference, so both instances share it.
     */
    fun copy(): AgoraEduContextStreamInfo {
        return AgoraEduContextStreamInfo(streamUuid, streamName, streamType, videoSourceType,
                audioSourceType, videoSourceState, audioSourceState, owner)
    }

    // streamType is not part of the hash
    override fun hashCode(): Int {
        // The hash covers every field that equals compares except streamType, so equal objects
        // still hash equally; changing a var field changes the hash.
        var result = streamUuid.hashCode()
        result = 31 * result + (streamName?.hashCode() ?: 0)
        result = 31 * result + videoSourceType.hashCode()
        result = 31 * result + audioSourceType.hashCode()
        result = 31 * result + videoSourceState.hashCode()
        result = 31 * result + audioSourceState.hashCode()
        result = 31 * result + owner.hashCode()
        return result
    }
}
