/*
 * Declares two Retrofit POST calls that report machine details. Each returns an RxJava Observable
 * of BaseResponse wrapping MachineInfoBean.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;


public interface MachineInfo{
    /**
     * Sends the details as URL query parameters, and sends Token, Timespan, Signature and
     * ClientName as headers supplied on each call. If performanceType or any String query value is
     * null, Retrofit leaves that parameter out of the URL.
     */
    @POST("api/Monitor/AddMachineInfo")
    Observable<BaseResponse<MachineInfoBean>> addMachineInfo(@Query("performanceType") Integer performanceType,
                                                             @Query("memery") String memery,
                                                             @Query("cpu") String cpu,
                                                             @Query("system") String system,
                                                             @Query("disk") String disk,
                                                             @Query("clid") String clid,
                                                             @Header("Token") String token,
                                                             @Header("Timespan") int timespan,
                                                             @Header("Signature") String signature,
                                                             @Header("ClientName") String clientName);

    /**
     * This overload is chosen by its single Map argument. It targets a different endpoint and
     * sends the map as the request body rather than as query parameters.
     */
    @POST("api/Monitor/InsertMachineInfo")
    Observable<BaseResponse<MachineInfoBean>> addMachineInfo(@Body Map<String, String> params);
}
