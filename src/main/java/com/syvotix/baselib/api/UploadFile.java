/*
 * Retrofit service that posts one multipart file part to a caller-supplied full URL and expects a
 * BaseResponse.
 */
package com.syvotix.baselib.api;

import com.calvirix.network.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadFile {

    @Multipart
    @POST
    Call<BaseResponse> upload(@Url String url, @Part MultipartBody.Part part);
}
