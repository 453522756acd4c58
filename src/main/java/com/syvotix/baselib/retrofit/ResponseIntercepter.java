/*
 * Runs the request, then gives a subclass the response, the request's scheme and host, and up to 1
 * MiB of body text, and returns whatever response the subclass builds.
 */
package com.syvotix.baselib.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 响应拦截器：把返回体的文本和请求的地址交给子类，子类返回最终的响应
 */
public abstract class ResponseIntercepter implements Interceptor {
    private static final long MAX_BODY = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.body() == null) {
            return response;
        }
        String baseUrl = request.url().scheme() + "://" + request.url().host();
        // peekBody copies the bytes without consuming the original body, so it stays readable
        // further down the chain.
        return intercept(response, baseUrl, response.peekBody(MAX_BODY).string());
    }

    abstract Response intercept(Response response, String baseUrl, String body);
}
