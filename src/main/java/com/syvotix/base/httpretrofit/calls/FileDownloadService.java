/*
 * Fetches a file from an absolute URL; @Streaming hands back the body without buffering it all in
 * memory.
 */
package com.syvotix.base.httpretrofit.calls;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载文件
 */
public interface FileDownloadService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
