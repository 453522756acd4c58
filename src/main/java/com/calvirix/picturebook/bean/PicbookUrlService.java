/*
 * Retrofit form POST: the URL is given on each call, map entries are sent as form fields, a fixed
 * Authorization header is added, and the reply is mapped to PicBaseBean.
 */
package com.calvirix.picturebook.bean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PicbookUrlService {
    @POST
    @Headers("Authorization: Authorization")
    @FormUrlEncoded
    Call<PicBaseBean> post(@Url String url, @FieldMap Map<String, String> parMap);
}
