/*
 * Declares a form-encoded POST returning a Call and a JSON POST returning an RxJava Observable of
 * a Boolean response; each adds fixed headers on top of the per-call URL.
 */
package com.syvotix.baselib.network.http;

import com.calvirix.network.BaseResponse;

import io.reactivex.Observable;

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

public interface PostURLsomeipWithoutTokenService {
    @FormUrlEncoded
    @Headers("ip: https://actoolapi.example")
    @POST
    Call<BaseResponse> post(
            @Url
                    String url,
            @FieldMap
                    Map<String, String> map,
            @HeaderMap
                    Map<String, String> headers);

    /**
     * No header map here, so this declaration attaches only the two fixed headers, not the client
     * or token headers.
     */
    @Headers({"ies:ies", "ip: http://192.168.74.47:8004"})
    @POST
    Observable<com.syvotix.baselib.model.BaseResponse<Boolean>> postSurveyJson(@Url String url, @Body RequestBody body);
}
