// Stand-in for the Agora Flexible Classroom SDK's widget service (the SDK is not served here): the
// classroom REST calls that change a widget's room and user properties or delete it (Retrofit,
// JSON bodies), their request beans, the widget's position and size, and the active-state observer.
package io.agora.agoraeducore.core.internal.framework.impl.managers

import io.agora.agoraeducore.core.internal.edu.common.bean.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path

interface AgoraWidgetService {
    @HTTP(method = "DELETE", path = "edu/apps/{appId}/v2/rooms/{roomUuid}/widgets/{widgetId}", hasBody = true)
    fun deleteWidget(@Path("appId") appId: String, @Path("roomUuid") roomUuid: String,
                     @Path("widgetId") widgetId: String, @Body req: AgoraWidgetDelReq): Call<ResponseBody<String>>

    @PUT("edu/apps/{appId}/v2/rooms/{roomUuid}/widgets/{widgetId}")
    fun updateRoomProperties(@Path("appId") appId: String, @Path("roomUuid") roomUuid: String,
                             @Path("widgetId") widgetId: String, @Body req: AgoraWidgetRoomPropsUpdateReq): Call<ResponseBody<String>>

    @HTTP(method = "DELETE", path = "edu/apps/{appId}/v2/rooms/{roomUuid}/widgets/{widgetId}/properties", hasBody = true)
    fun deleteRoomProperties(@Path("appId") appId: String, @Path("roomUuid") roomUuid: String,
                             @Path("widgetId") widgetId: String, @Body req: AgoraWidgetRoomPropExtraDelReq): Call<ResponseBody<String>>

    @PUT("edu/apps/{appId}/v2/rooms/{roomUuid}/users/{userUuid}/widgets/{widgetId}")
    fun updateUserProperties(@Path("appId") appId: String, @Path("roomUuid") roomUuid: String, @Path("userUuid") userUuid: String,
                             @Path("widgetId") widgetId: String, @Body req: AgoraWidgetUserPropsUpdateReq): Call<ResponseBody<String>>

    @HTTP(method = "DELETE", path = "edu/apps/{appId}/v2/rooms/{roomUuid}/users/{userUuid}/widgets/{widgetId}/properties", hasBody = true)
    fun deleteUserProperties(@Path("appId") appId: String, @Path("roomUuid") roomUuid: String, @Path("userUuid") userUuid: String,
                             @Path("widgetId") widgetId: String, @Body req: AgoraWidgetUserPropsDelReq): Call<ResponseBody<String>>
}

interface AgoraWidgetActiveObserver {
    fun onWidgetActive(widgetId: String)
    fun onWidgetInActive(widgetId: String)
}

data class AgoraWidgetPosition(val xaxis: Float?, val yaxis: Float?)

data class AgoraWidgetSize(val width: Float?, val height: Float?)

data class AgoraWidgetRoomPropsUpdateReq(val position: AgoraWidgetPosition? = null, val size: AgoraWidgetSize? = null,
                                         val extra: Map<String, Any?>? = null, val state: Int? = null,
                                         val ownerUserUuid: String? = null, val cause: Map<String, Any?>? = null)

class AgoraWidgetDelReq

data class AgoraWidgetRoomPropExtraDelReq(val value: List<String>, val cause: Map<String, Any>)

data class AgoraWidgetUserPropsUpdateReq(val extra: Map<String, Any?>, val cause: Map<String, Any?>)

data class AgoraWidgetUserPropsDelReq(val value: List<String>, val cause: Map<String, Any>)
