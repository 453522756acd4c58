/*
 * Retrofit callback base that turns each BaseResponse<T> reply into exactly one of two abstract
 * callbacks: onSuccess with the payload, or onError with a message and a code. A received body
 * updates TimeManager, then handleMsg decides by isSuccess(). Transport failures are mapped by
 * exception type to fixed messages with codes 3, 4 or 1. An optional activity is held only weakly
 * and is used just to report unexpected failures to analytics.
 */
package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.baseui.BaseActivity;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.BaseResponse;
import com.syvotix.baselib.utils.MyLogUtils;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class MyCallBack<T> implements Callback<BaseResponse<T>> {
    String TAG = "MyCallBack";

    /**
     * Null when the no-argument constructor is used or the activity passed in was null. The weak
     * reference means a pending call does not keep the screen alive.
     */
    private WeakReference<BaseActivity> mBaseActivityWeakReference;

    public MyCallBack() {
    }

    public MyCallBack(BaseActivity baseActivity) {
        if (baseActivity != null) {
            mBaseActivityWeakReference = new WeakReference<>(baseActivity);
        }

    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        BaseResponse data = response.body();

        // Retrofit's body() is null for non-2xx responses, so HTTP error statuses arrive here as
        // code 1.
        if (data == null) {
            onError("服务器异常，请稍后再试！", 1);
            return;
        }

        // Skipped when ServerTime is 0, as in HttpGo.handleResult.
        if (data.ServerTime != 0) {
            TimeManager.getInstance().initServerTime(data.ServerTime * 1000L);
        }

        int code = data.getCode();
        // Unlike HttpGo.handleResult, a code of 0 alone does not count as success here; only
        // isSuccess() decides.
        handleMsg(data);
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        MyLogUtils.e(TAG, "onFailure :" + t);

        BaseActivity baseActivity = null;
        if (mBaseActivityWeakReference != null) {
            baseActivity = mBaseActivityWeakReference.get();
        }

        // Any HTTP status, a refused connection, a socket timeout and an unknown host all give
        // code 3.
        if (t instanceof HttpException) {
            //HTTP错误
            HttpException exception = (HttpException) t;
            int code = exception.code();

            onError("网络超时，请稍后再试！", 3);

        } else if (t instanceof ConnectException) {
            onError("网络连接失败", 3);

        } else if (t instanceof SocketTimeoutException) {
            onError("网络超时，请稍后再试！", 3);

        } else if (t instanceof UnknownHostException) {
            onError("网络超时，请稍后再试！", 3);

        } else if (t instanceof JsonSyntaxException) {
            // A malformed body is reported as code 4 with a request to log in again.
            onError("请重新登陆！", 4);
        } else {
            // Unexpected failures are reported to analytics only while the activity is still
            // reachable, and they surface as code 1.
            if (baseActivity != null) {
                MobclickAgent.reportError(baseActivity, t.getMessage());
            }
            onError("网络超时，请稍后再试！", 1);
        }
    }


    private void handleMsg(BaseResponse<T> baseResponse) {
        MyLogUtils.e(TAG, "baseResponse:" + baseResponse.isSuccess());

        if (baseResponse.isSuccess()) {
            // On failure, the server's own code is passed to onError along with its message.
            onSuccess(baseResponse.getData());
        } else {
            // The Chinese message is shown, falling back to the English one. A reply with neither
            // gets the generic text.
            String errorMsg = baseResponse.getErrorMsg_zh() != null
                    ? baseResponse.getErrorMsg_zh() : baseResponse.getErrorMsg_en();
            if (errorMsg != null) {
                onError(errorMsg, baseResponse.getCode());
            } else {
                onError("服务器异常，请稍后再试！", 1);
            }
        }
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(String msg, int errorCode);


    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
}
