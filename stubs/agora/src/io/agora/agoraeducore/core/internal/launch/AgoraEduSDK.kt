// Stand-in for the Agora Flexible Classroom SDK's entry (the SDK is not served here): the base URL
// of the classroom REST API, Agora's API host unless set otherwise (tests point it at a local server).
package io.agora.agoraeducore.core.internal.launch

import io.agora.agoraeducore.BuildConfig

object AgoraEduSDK {
    private var apiBaseUrl = BuildConfig.API_BASE_URL

    fun baseUrl() = apiBaseUrl

    fun setBaseUrl(url: String) {
        apiBaseUrl = url
    }
}
