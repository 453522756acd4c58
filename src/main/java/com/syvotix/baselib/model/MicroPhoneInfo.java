/*
 * Declares one Retrofit call that reports microphone state as a form-encoded POST, returning an
 * RxJava Observable of BaseResponse wrapping MicroPhoneInfoBean.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;


public interface MicroPhoneInfo {
    /**
     * Field values travel in the form body, not in the URL. A null value for useStatus or clid is
     * left out of the form. Note that clid is a Long here.
     */
    @POST("api/Monitor/AddMicroPhoneInfo")
    @FormUrlEncoded
    Observable<BaseResponse<MicroPhoneInfoBean>> addMicroPhoneInfo(@Field("inUseName") String inUseName,
                                                                   @Field("useStatus") Integer useStatus,
                                                                   @Field("allDevice") String allDevice,
                                                                   @Field("clid") Long clid,
                                                                   @Header("Token") String token,
                                                                   @Header("Timespan") int timespan,
                                                                   @Header("Signature") String signature,
                                                                   @Header("ClientName") String clientName);
}
