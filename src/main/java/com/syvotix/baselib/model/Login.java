/*
 * Declares Retrofit calls, each returning an RxJava Observable of BaseResponse: a student login
 * and a check that yields a Boolean.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;


public interface Login {
    /**
     * The parameters go into the URL query string even though the method is POST. The baseurl
     * header is a fixed value added to each request. Because areacode is a primitive int, it is
     * always sent.
     */
    @POST("api/Student/StudentLogin")
    @Headers("baseurl: BASE_ACTOOL_URL_HEADER")
    Observable<BaseResponse<LoginBean>> getLoginData(@Query("phone")String phone,
                                                     @Query("password")String password,
                                                     @Query("validate")String validate,
                                                     @Query("captchaId")String captchaId,
                                                     @Query("areacode")int areacode);

    @POST("api/Config/GetMoveGrayUser")
    @Headers("noToken:ture")
    Observable<BaseResponse<Boolean>> getMoveGrayUser(@QueryMap Map<String, String> params);
}
