/*
 * Retrofit interface for a form-encoded POST to an absolute URL given at call time. Each entry of
 * the params map becomes one form field, and the reply is read as a raw BaseResponse.
 */
package com.calvirix.network;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 以表单 POST 到完整地址，带用户 token
 */
public interface PostURLsomeipService {
    @FormUrlEncoded
    @Headers("Authorization: Authorization")
    @POST
    Call<BaseResponse> post(@Url String url, @FieldMap HashMap<String, String> params);
}
