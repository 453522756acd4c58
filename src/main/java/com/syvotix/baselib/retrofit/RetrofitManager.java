package com.syvotix.baselib.retrofit;

/**
 * baselib 的 Retrofit 单例：在 httpretrofit 的基础上加上 MyResponseInterceptor
 */
public class RetrofitManager extends com.syvotix.base.httpretrofit.RetrofitManager {
    private static RetrofitManager sInstance;

    private RetrofitManager() {
        super(new MyResponseInterceptor());
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }
}
