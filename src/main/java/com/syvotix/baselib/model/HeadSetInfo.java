/*
 * Retrofit service with one form-encoded POST to api/Monitor/AddHeadSetInfo. It reports the
 * headset in use, its status, all devices and the lesson id, with auth values passed as headers on
 * each call. The reply arrives as an Observable of BaseResponse<HeadSetInfoBean>.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface HeadSetInfo {
    /**
     * Same fields and headers as CameraInfo.addCameraInfo, but the result is wrapped in
     * BaseResponse and returned as an Observable instead of a Call.
     */
    @FormUrlEncoded
    @POST("api/Monitor/AddHeadSetInfo")
    Observable<BaseResponse<HeadSetInfoBean>> addHeadSetInfo(
            @Field("inUseName") String inUseName,
            @Field("useStatus") Integer useStatus,
            @Field("allDevice") String allDevice,
            @Field("clid") Long clid,
            @Header("Token") String token,
            @Header("Timespan") int timespan,
            @Header("Signature") String Signature,
            @Header("ClientName") String ClientName);
}
