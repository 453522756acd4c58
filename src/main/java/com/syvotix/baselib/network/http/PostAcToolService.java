/*
 * Declares two Retrofit POST calls that take a full or relative URL per call plus a header map,
 * both carrying a fixed Authorization header: one form-encoded from a field map, one with a
 * prebuilt request body.
 */
package com.syvotix.baselib.network.http;

import com.calvirix.network.BaseResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PostAcToolService {
    /**
     * Retrofit rejects a null value in the field map, so callers must not pass null parameters.
     */
    @FormUrlEncoded
    @Headers("Authorization: Authorization")
    @POST
    Call<BaseResponse> post(
            @Url
                    String url,
            @FieldMap
                    Map<String, String> map,
            @HeaderMap
                    Map<String, String> headers);

    @Headers("Authorization: Authorization")
    @POST
    Call<BaseResponse> postJson(
            @Url String url,
            @Body RequestBody body,
            @HeaderMap Map<String, String> headers
    );
}
