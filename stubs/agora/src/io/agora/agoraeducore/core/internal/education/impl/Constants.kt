// Stand-in for the Agora Flexible Classroom SDK's constants (the SDK is not served here): the SDK
// logger, which writes to Android's log.
package io.agora.agoraeducore.core.internal.education.impl

import android.util.Log

object Constants {
    var agoraLog: AgoraLogger? = AgoraLogger("AgoraEduCore")
}

class AgoraLogger(private val tag: String) {
    fun e(msg: String) {
        Log.e(tag, msg)
    }

    fun w(msg: String) {
        Log.w(tag, msg)
    }

    fun i(msg: String) {
        Log.i(tag, msg)
    }
}
