/*
 * Retrofit service for requests whose path is chosen at run time. Each method takes a relative
 * path and a map of query parameters and returns an RxJava Observable of BaseResponse<Boolean>.
 * The variants differ only in HTTP verb and in the fixed marker headers they attach: notoken, and
 * a baseurl header naming either BASE_ACTOOL_URL_HEADER or BASE_AGARO_URL_HEADER.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CustomRequest {
    /**
     * encoded = true inserts the path unescaped, so a value such as api/Room/Check keeps its
     * slashes instead of becoming api%2FRoom%2FCheck. Each map entry becomes a query parameter.
     */
    @GET("{path}")
    Observable<BaseResponse<Boolean>> getRequest(@Path(value = "path", encoded = true) String path,
                                                 @QueryMap Map<String, String> params);

    @POST("{path}")
    Observable<BaseResponse<Boolean>> postRequest(@Path(value = "path", encoded = true) String path,
                                                  @QueryMap Map<String, String> params);

    /**
     * Same request as getRequest, with the header notoken: notoken added.
     */
    @GET("{path}")
    @Headers("notoken: notoken")
    Observable<BaseResponse<Boolean>> getRequestWithoutToken(@Path(value = "path", encoded = true) String path,
                                                             @QueryMap Map<String, String> params);

    /**
     * Same request as postRequest, with the header notoken: notoken added.
     */
    @POST("{path}")
    @Headers("notoken: notoken")
    Observable<BaseResponse<Boolean>> postRequestWithoutToken(@Path(value = "path", encoded = true) String path,
                                                              @QueryMap Map<String, String> params);

    /**
     * 获取或者控制上下台操作
     */
    @POST("{path}")
    @Headers("baseurl: BASE_ACTOOL_URL_HEADER")
    Observable<BaseResponse<Boolean>> postSyvotixEnglishRequest(@Path(value = "path", encoded = true) String path,
                                                                @QueryMap Map<String, String> params);

    @POST("{path}")
    @Headers({"notoken: notoken", "baseurl: BASE_ACTOOL_URL_HEADER"})
    Observable<BaseResponse<Boolean>> postSyvotixEnglishRequestWithoutToken(@Path(value = "path", encoded = true) String path,
                                                                            @QueryMap Map<String, String> params);


    /**
     * Same shape as postSyvotixEnglishRequest, but the baseurl header names BASE_AGARO_URL_HEADER
     * instead.
     */
    @POST("{path}")
    @Headers("baseurl: BASE_AGARO_URL_HEADER")
    Observable<BaseResponse<Boolean>> postAgoraRequest(@Path(value = "path", encoded = true) String path,
                                                       @QueryMap Map<String, String> params);

    /**
     * Combines the notoken marker with the AGARO baseurl value.
     */
    @POST("{path}")
    @Headers({"notoken: notoken", "baseurl: BASE_AGARO_URL_HEADER"})
    Observable<BaseResponse<Boolean>> postAgoraRequestWithoutToken(@Path(value = "path", encoded = true) String path,
                                                                   @QueryMap Map<String, String> params);


}
