/*
 * Specialises the generic Retrofit callback for BaseResponse envelopes and fills its hooks with
 * default user feedback: other result codes toast the server message, failures toast a fixed
 * network-error string and log the messages, and empty data toasts a short notice. A subclass
 * needs to supply only cantRequest.
 */
package com.syvotix.base.httpretrofit.callback;

import android.text.TextUtils;

import com.syvotix.base.httpretrofit.R;
import com.calvirix.network.BaseResponse;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 回调处理子类.
 */
public abstract class CallBackForRetrofitChild<T> extends CallBackForRetrofit<T, BaseResponse> {

    public CallBackForRetrofitChild(String keyForJson, String keyForList, String keyForPage, int pageStart) {
        super(keyForJson, keyForList, keyForPage, pageStart);
    }

    public CallBackForRetrofitChild(int pageStart) {
        super(pageStart);
    }

    public CallBackForRetrofitChild(int pageStart, boolean isMock) {
        super(pageStart, isMock);
    }

    public CallBackForRetrofitChild(boolean isMock) {
        super(isMock);
    }

    public CallBackForRetrofitChild(String keyForJson, String keyForList, String keyForPage) {
        super(keyForJson, keyForList, keyForPage);
    }

    public CallBackForRetrofitChild() {
    }

    /**
     * Both success hooks are empty defaults, so a subclass overrides only the one that matches its
     * response shape, list or single item.
     */
    @Override
    protected void onSuccesss(ArrayList<T> t) {

    }

    @Override
    protected void onSucceed(T t) {

    }

    @Override
    protected void onElseCode(int code, String msg) {
        super.onElseCode(code, msg);
        // This runs after the parent handling, and a null or empty message produces no toast.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showLong(msg);
    }

    public boolean canRequest() {
        return true;
    }


    @Override
    public void onFailur(String... errMsgs) {
        ToastUtils.showLong(R.string.neterrplz);
        LogUtils.e("errMsg: " + Arrays.toString(errMsgs));
    }

    public void onBeforeRequest() {

    }

    @Override
    protected void onNullData() {
        ToastUtils.showShort(R.string.nodatanow);
    }

    /**
     * 当不能请求时
     *
     * @param code code
     */
    public abstract void cantRequest(int... code);

}
