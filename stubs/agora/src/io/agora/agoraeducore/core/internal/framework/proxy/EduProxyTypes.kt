// Stand-in for the Agora Flexible Classroom SDK's proxy types (the SDK is not served here): why a
// user left, and the stream proxy's media types.
package io.agora.agoraeducore.core.internal.framework.proxy

enum class EduUserLeftType { Normal, KickOff }

class StreamProxy {
    enum class MediaStreamType { None, Audio, Video, Both }
}
