/*
 * Declares one Retrofit POST that reports network figures grouped as nice, normal and bad for the
 * window from startTime to endTime. It returns an RxJava Observable of BaseResponse wrapping
 * NetworkInfoBean.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;


public interface NetworkInfo {

    /**
     * startTime, endTime and the Timespan header are primitive longs, so each is always sent.
     * Timespan is a long here, while MachineInfo and StudyInfo take an int.
     */
    @POST("api/Monitor/AddNetworkInfo")
    Observable<BaseResponse<NetworkInfoBean>> addNetworkInfo(@Query("startTime") long startTime,
                                                             @Query("endTime") long endTime,
                                                             @Query("nice") String nice,
                                                             @Query("normal") String normal,
                                                             @Query("bad") String bad,
                                                             @Query("clid") String clid,
                                                             @Header("Token") String token,
                                                             @Header("Timespan") long timespan,
                                                             @Header("Signature") String signature,
                                                             @Header("ClientName") String clientName);
}
