/*
 * RxJava observer that forwards each emitted value to onSuccess. Every error is logged with the
 * API label from setAPI and then turned into one onFailure call with a message and a code. An
 * ApiException keeps its own message and code; any other error gets both from ExceptionHandle.
 */
package com.syvotix.baselib.retrofit;

import com.calvirix.network.ApiException;
import com.syvotix.baselib.utils.MyLogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * HttpGo 的订阅者：数据交给 onSuccess；服务器返回的错误带着它的 code 和信息交给 onFailure，
 * 其他异常按 ExceptionHandle 归类后交给 onFailure
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "BaseObserver";
    private String api;

    public void setAPI(String api) {
        this.api = api;
    }

    public void onStart() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // When setAPI was never called, the label is logged as "null".
        MyLogUtils.e(TAG, api + ": " + e);
        if (e instanceof ApiException) {
            onFailure(e, e.getMessage(), ((ApiException) e).getErrorCode());
        } else {
            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
            onFailure(e, responeThrowable.message, responeThrowable.code);
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg, int code);
}
