package com.syvotix.baselib.api;

import com.calvirix.network.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 发送sos.
 */
public interface SOS {

    /**
     * 发送sos.
     */
    @POST
    Call<BaseResponse> sos(@Url String url, @QueryMap Map<String, String> params);
}
