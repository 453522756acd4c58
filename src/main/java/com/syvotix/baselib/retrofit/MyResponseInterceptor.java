/*
 * Checks each JSON response body for a Code of 3 or 4. On either value it deletes the saved Token
 * and broadcasts that the token is invalid. The response itself is always returned unchanged.
 */
package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.utils.MyUtils;
import com.syvotix.baselib.utils.SPUtils;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 功能描述：http响应拦截器
 */

public class MyResponseInterceptor extends ResponseIntercepter {
    @Override
    Response intercept(Response response, String baseUrl, String body) {
        try {
            // A body that is not JSON throws here and is swallowed by the empty catch. A body
            // without a Code key skips the check.
            org.json.JSONObject jsonObject = new org.json.JSONObject(body);
            String key = "Code";
            if (jsonObject.has(key)) {
                int code = jsonObject.optInt(key);
                if (code == 3 || code == 4) {
                    // Token 失效
                    SPUtils.remove(MyUtils.getApp(), "Token");

                    MyUtils.sendTokenValidateBroadcast();
                }
            }
        } catch (Exception e) {

        }
        return response;
    }
}
