/*
 * Builds PostService through RetrofitManager, lets the caller pick one service call through
 * GetCall, then enqueues it asynchronously with the given Callback.
 */
package com.utils.retrofit;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.utils.retrofit.calls.PostService;

import retrofit2.Call;
import retrofit2.Callback;

public class HttpUtil extends com.utils.HttpUtil {

  public static PostService getService() {
    return RetrofitManager.getInstance()
        .createReq(PostService.class);
  }

  public static <BEAN> void request1(GetCall< BEAN > call, Callback< BEAN > callBack) {
    call.getCall(getService())
        .enqueue(callBack);
  }

  public interface GetCall< T > {

    Call< T > getCall(PostService service);
  }
}
