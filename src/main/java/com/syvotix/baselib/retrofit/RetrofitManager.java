/*
 * Subclass singleton of the httpretrofit manager that adds ClassRoomInterceptor and
 * MyResponseInterceptor after CommonInterceptor. ClassRoomInterceptor looks up the baseurl header
 * in BASE_URLS to pick a host and rebuilds the URL, keeping its path and query. It also adds the
 * classroom headers unless the request is marked notoken. This class keeps its own sInstance,
 * separate from the parent's, so the two getInstance methods return different objects with
 * different interceptor chains.
 */
package com.syvotix.baselib.retrofit;

import android.text.TextUtils;

import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.constant.Constant;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.AcaRoomInfo;
import com.syvotix.baselib.utils.MyUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * baselib 的 Retrofit 单例：在 httpretrofit 的基础上加上 ClassRoomInterceptor 和 MyResponseInterceptor
 * 请求头 "baseurl" 给出请求发往哪个地址（BASEURL 同，头名不分大小写），发出前去掉；
 * 没有 "notoken" 头的请求带上课堂的 Token（AcaRoomInfo 里的）、Timespan 和 ClientName，
 * 请求里已经写了的不改。
 */
public class RetrofitManager extends com.syvotix.base.httpretrofit.RetrofitManager {
    /**
     * baseurl 头的值 → 地址。BASE_AGARO_URL_HEADER 和 BASE_AGARO_URL_HEADER_NEW 没有登记：这些请求留在默认地址
     */
    private static final Map<String, String> BASE_URLS = new HashMap<>();

    static {
        BASE_URLS.put("BASE_ACTOOL_URL_HEADER", Constant.BASE_ACTOOL_URL_);
    }

    private static RetrofitManager sInstance;

    private RetrofitManager() {
        super(new ClassRoomInterceptor(), new MyResponseInterceptor());
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    /**
     * 换地址、加课堂的请求头。排在 httpretrofit 的 CommonInterceptor 之后，所以换了地址后再按测试地址表改写一次
     */
    private static class ClassRoomInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();

            // A null or unregistered header value yields null and leaves the URL unchanged; the
            // header is removed in either case.
            String baseUrl = BASE_URLS.get(request.header("baseurl"));
            builder.removeHeader("baseurl");
            if (baseUrl != null) {
                HttpUrl url = request.url();
                String query = url.encodedQuery();
                builder.url(ConfigsForHttpretrofitSDK.toTestUrl(baseUrl + url.encodedPath().substring(1)
                        + (query == null ? "" : "?" + query)));
            }

            if (request.header("notoken") != null) {
                builder.removeHeader("notoken");
            } else {
                String token = AcaRoomInfo.getInstance().getToken();
                // An empty classroom token adds no Token header.
                if (request.header("Token") == null && !TextUtils.isEmpty(token)) {
                    builder.header("Token", token);
                }
                if (request.header("Timespan") == null) {
                    // Uses the server-adjusted clock, so the value follows server time once
                    // TimeManager has been synced.
                    builder.header("Timespan", String.valueOf(TimeManager.getInstance().getServiceTime()));
                }
                if (request.header("ClientName") == null) {
                    builder.header("ClientName", (MyUtils.isTabletDevice() ? "android_tablet" : "android_phone")
                            + "_" + MyUtils.getAppName(MyUtils.getApp()) + "_" + MyUtils.packageName(MyUtils.getApp()));
                }
            }
            return chain.proceed(builder.build());
        }
    }
}
