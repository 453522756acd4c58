/*
 * Declares a form-encoded POST to any full URL with caller-supplied fields and headers, returning
 * the response as an Observable with untyped data.
 */
package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.model.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * HttpGo 的通用表单 POST
 */
public interface BaseApi {
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<Object>> post(@Url String path, @FieldMap Map<String, String> entity, @HeaderMap Map<String, String> headers);
}
