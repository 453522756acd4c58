/*
 * Retrofit service that declares one form-encoded POST to api/Monitor/AddCameraInfo. It reports
 * the camera in use, its status, the full device list and the lesson id. Token, Timespan,
 * Signature and ClientName travel as HTTP headers supplied by the caller on each call. The method
 * returns an unexecuted Call, which the caller must execute or enqueue.
 */
package com.syvotix.baselib.model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * description: 摄像头信息
 */
public interface CameraInfo {

    @POST("api/Monitor/AddCameraInfo")
    @FormUrlEncoded
    public Call<CameraInfoBean> addCameraInfo(@Field("inUseName") String inUseName,
                                              @Field("useStatus") Integer useStatus,
                                              @Field("allDevice") String allDevice,
                                              @Field("clid") Long clid,
                                              @Header("Token") String token,
                                              @Header("Timespan") int timespan,
                                              @Header("Signature") String Signature,
                                              @Header("ClientName") String ClientName);
}
