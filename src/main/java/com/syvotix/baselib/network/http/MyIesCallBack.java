/*
 * Broadcasts a token-validation event only when the response code equals the SDK's token-invalid
 * code and the message is non-empty and contains oken, which matches both Token and token.
 */
package com.syvotix.baselib.network.http;

import android.text.TextUtils;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.utils.MyUtils;

public abstract class MyIesCallBack<T> extends CallBackForRetrofitChild<T> {

    @Override
    protected void postTokenInvalid(int code) {
        if (code == ConfigsForHttpretrofitSDK.codeTokenInvalid) {
            if (!TextUtils.isEmpty(getMsg()) && getMsg().contains("oken")) {
                MyUtils.sendTokenValidateBroadcast();
            }
        }
    }
}
