/*
 * Retrofit service for fetching lesson recordings: one GET that returns a RecordVideoBean and two
 * POSTs that return lists of strings, all wrapped in BaseResponse and delivered as RxJava
 * Observables. getVideoForOne and getVideo take Token, Timespan, Signature and ClientName as
 * explicit per-call headers. getVedioByAclassRoom instead takes a parameter map and carries the
 * ACTOOL baseurl marker header.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @description: 录课
 */
public interface GetVideo {
    // 通用获取录课地址
    @GET("/api/Room/GetVedio")
    Observable<BaseResponse<RecordVideoBean>> getVideoForOne(@Query("clid") long clid,
                                                             @Query("type") int type,
                                                             @Header("Token") String Token,
                                                             @Header("Timespan") long Timespan,
                                                             @Header("Signature") String Signature,
                                                             @Header("ClientName") String ClientName);

    /**
     * Unlike /api/Room/GetVedio above, this path has no leading slash, so Retrofit resolves it
     * against the base URL's path rather than the host root. All parameters come from the map as
     * query values.
     */
    @Headers("baseurl: BASE_ACTOOL_URL_HEADER")
    @POST("api/room/GetVideotape")
    Observable<BaseResponse<List<String>>> getVedioByAclassRoom(@QueryMap Map<String, String> params);

    // PC录制的录课
    @POST("api/VelmeRen/PCGetVideoPlayback")
    Observable<BaseResponse<List<String>>> getVideo(@Query("openclassroomid") long openclassroomid,
                                                    @Header("Token") String Token,
                                                    @Header("Timespan") long Timespan,
                                                    @Header("Signature") String Signature,
                                                    @Header("ClientName") String ClientName);
}
