/*
 * Holds the view shared by the presenters and turns JSON replies into typed results. BCallback
 * reads the integer "code": zero means success, with "data" parsed by Gson, and any other value
 * goes to onFailed with "msg". JSON errors and transport failures both go to onError. Both
 * response paths stop early once detachView has cleared the view.
 */
package com.calvirix.BPresenter;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.calvirix.IView;
import com.utils.HttpUtil;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.ParameterizedType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePresenter<B> implements IViewPresenter<com.calvirix.IView<B>> {

    protected IView<B> mView;

    public BasePresenter(IView<B> iView) {
        attachView(iView);
    }

    @Override
    public void attachView(IView<B> iView) {
        mView = iView;
    }

    @Override
    public void detachView() {
        // Requests are cancelled before the view is cleared. A callback that still runs afterwards
        // finds mView null and returns.
        HttpUtil.getClient().cancelAllRequests(true);

        mView = null;
    }

    public abstract class BCallback<B> extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);

            if (null == mView) return;

            try {
                int code = response.getInt("code");
                if (0 == code) { // 成功
                    // opt returns JSONObject.NULL only for an explicit JSON null. A missing "data"
                    // key gives Java null instead, which falls to getJSONObject; that call throws,
                    // and the error is reported through onError.
                    if (response.opt("data") == JSONObject.NULL) { // 无data
                        onSucceed(null);
                    } else { // 有data
                        String dataStr = response.getJSONObject("data").toString();
                        onSucceed(new Gson().fromJson(dataStr, getRealType()));
                    }
                } else { // 服务内部错误
                    String msg = response.getString("msg");
                    onFailed(code, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                onError(statusCode, e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // 请求出现异常
            super.onFailure(statusCode, headers, throwable, errorResponse);

            if (null == mView) return;
            onError(statusCode, throwable);
        }

        private Class<B> getRealType() {
            // Reads B from the anonymous subclass's declared superclass; for example, new
            // BCallback<GameGetVoiceBean>(){} yields GameGetVoiceBean. This works only when B is a
            // concrete class.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            return (Class<B>) type.getActualTypeArguments()[0];
        }

        public abstract void onSucceed(B obj); // 请求成功
        protected abstract void onFailed(int errorCode, String errorMsg); // 服务器返回的失败信息
        protected abstract void onError(int errorCode, Throwable e); // 网络体错误信息
    }
}
