/*
 * Declares Retrofit calls that fetch room details by clid or room id and post a map to a
 * SensitiveWords callback. Each returns an RxJava Observable of BaseResponse.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;


public interface TalkLessons {

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment of the base URL. clid goes in a form body, and Token, Timespan, Signature and
     * ClientName are sent as headers on each call.
     */
    @FormUrlEncoded
    @POST("/api/Room/GetRoomInfo")
    @Headers("baseurl: BASE_AGARO_URL_HEADER_NEW")
    Observable<BaseResponse<TalkLessonInfo>> getRoomByClid(@Field("clid") long clid,
                                                           @Header("Token") String token,
                                                           @Header("Timespan") long Timespan,
                                                           @Header("Signature") String Signature,
                                                           @Header("ClientName") String ClientName);

    @FormUrlEncoded
    @POST("/api/Room/GetRoomInfo")
    @Headers("baseurl: BASE_AGARO_URL_HEADER_NEW")
    Observable<BaseResponse<TalkLessonInfo>> getRoomByClid(@FieldMap Map<String, String> params);

    /**
     * Unlike the other paths here, this one has no leading slash, so it is appended to the base
     * URL's path. It is a GET that sends roomid in the query string.
     */
    @GET("api/VelmeRen/TestingClassGetRoomInfoAPP")
    Observable<BaseResponse<TalkLessonInfo>> getTestRoom(@Query("roomid")long roomid,
                                                         @Header("Token") String token,
                                                         @Header("Timespan") long Timespan,
                                                         @Header("Signature") String Signature,
                                                         @Header("ClientName") String ClientName);

    /**
     * Shares its name with the GET above but uses a different path and verb. The compiler selects
     * it by its single Map argument.
     */
    @FormUrlEncoded
    @POST("/api/Room/TestingClassGetRoomInfoAPP")
    @Headers("baseurl: BASE_AGARO_URL_HEADER_NEW")
    Observable<BaseResponse<TalkLessonInfo>> getTestRoom(@FieldMap Map<String, String> params);

    @POST("/api/Callback/SensitiveWords")
    Observable<BaseResponse<Boolean>> uploadSensitiveWords(@QueryMap Map<String, String> params);
}
