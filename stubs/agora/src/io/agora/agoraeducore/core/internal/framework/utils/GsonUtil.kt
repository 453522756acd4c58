// Stand-in for the Agora Flexible Classroom SDK's Gson helper (the SDK is not served here): one
// shared Gson and a toJson that gives null for what cannot be written.
package io.agora.agoraeducore.core.internal.framework.utils

import com.google.gson.Gson

object GsonUtil {
    val gson = Gson()

    fun toJson(obj: Any): String? = try {
        gson.toJson(obj)
    } catch (e: Exception) {
        null
    }
}
