/*
 * Declares two Retrofit POST overloads that send entry and exit details to the same endpoint. Each
 * returns an RxJava Observable of BaseResponse wrapping StudyInfoBean.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;


public interface StudyInfo {

    /**
     * Sends each value as its own query parameter, plus four headers supplied on each call. A null
     * exitType, entryTime or exitTime is left out of the URL.
     */
    @POST("api/Monitor/AddEntryAndExitInfo")
    Observable<BaseResponse<StudyInfoBean>> addEntryAndExitInfo(@Query("clid") String clid,
                                                                @Query("exitType") Integer exitType,
                                                                @Query("entryTime") Long entryTime,
                                                                @Query("exitTime") Long exitTime,
                                                                @Header("Token") String token,
                                                                @Header("Timespan") int timespan,
                                                                @Header("Signature") String signature,
                                                                @Header("ClientName") String clientName);

    /**
     * Targets the same endpoint, but every query parameter comes from the map and no header
     * parameters are declared.
     */
    @POST("api/Monitor/AddEntryAndExitInfo")
    Observable<BaseResponse<StudyInfoBean>> addEntryAndExitInfo(@QueryMap Map<String, String> params);
}
