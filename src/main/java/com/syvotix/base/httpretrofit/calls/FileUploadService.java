/*
 * Posts a multipart form to a full URL, one part per map entry; when created through
 * RetrofitManager, CommonInterceptor replaces the marker Authorization header with the stored
 * token.
 */
package com.syvotix.base.httpretrofit.calls;

import com.calvirix.network.BaseResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 上传文件和参数（multipart），带用户 token
 */
public interface FileUploadService {
    @Multipart
    @Headers("Authorization: Authorization")
    @POST
    Call<BaseResponse> uploadFilesOr(@Url String url, @PartMap HashMap<String, RequestBody> params);
}
