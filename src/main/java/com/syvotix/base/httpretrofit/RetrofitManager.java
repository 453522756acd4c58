/*
 * Builds one shared Retrofit instance whose OkHttp client uses the configured timeout for connect,
 * read and write, and runs CommonInterceptor before any interceptors a subclass passes in.
 * getInstance creates the instance lazily under the class lock. createReq turns a service
 * interface into a proxy bound to that instance. Each outgoing request passes through
 * CommonInterceptor, which swaps the marker Authorization header for the stored token and maps the
 * URL through the test-address table.
 */
package com.syvotix.base.httpretrofit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.calvirix.network.GsonMoreConverterFactory;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求的 Retrofit 单例。
 * 请求头 "Authorization: Authorization" 表示该请求要带上用户的 token；
 * ConfigsForHttpretrofitSDK 里登记了正式/测试地址时，以正式地址开头的请求改发到对应的测试地址。
 */
public class RetrofitManager {
    private static final String BASE_URL = "https://api.example/";
    private static RetrofitManager sInstance;
    private final Retrofit mRetrofit;

    /**
     * Protected so a subclass can add interceptors; OkHttp calls application interceptors in the
     * order they were added, so these run after CommonInterceptor, in the order given.
     */
    protected RetrofitManager(Interceptor... interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(ConfigsForHttpretrofitSDK.timeoutSecond, TimeUnit.SECONDS)
                .readTimeout(ConfigsForHttpretrofitSDK.timeoutSecond, TimeUnit.SECONDS)
                .writeTimeout(ConfigsForHttpretrofitSDK.timeoutSecond, TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor());
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        final Handler mainThread = new Handler(Looper.getMainLooper());
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client.build())
                // 回调在主线程（Android 上 Retrofit 的默认做法，这里写明）
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .addConverterFactory(GsonMoreConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    public <S> S createReq(Class<S> service) {
        return mRetrofit.create(service);
    }

    private static class CommonInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Only a header whose value is the literal "Authorization" is rewritten, so a real
            // token already placed in the header is kept; an empty stored token gives an empty
            // header value rather than removing the header.
            if ("Authorization".equals(request.header("Authorization"))) {
                String token = ConfigsForHttpretrofitSDK.getLoacalToken();
                builder.header("Authorization", TextUtils.isEmpty(token) ? "" : token);
            }
            // Runs on every request, so the address mapping applies whether or not a token was
            // added.
            builder.url(ConfigsForHttpretrofitSDK.toTestUrl(request.url().toString()));
            return chain.proceed(builder.build());
        }
    }
}
