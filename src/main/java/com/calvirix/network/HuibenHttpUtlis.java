/*
 * Lower-level posting helpers. The module methods build api/<Module>/ paths on the api host.
 * postURLsomeip creates a PostURLsomeipService post through RetrofitManager and enqueues it
 * through request. HttpUtil reaches postURLsomeip because it is protected and in the same package.
 */
package com.calvirix.network;

import com.syvotix.base.httpretrofit.RetrofitManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The same module prefixes as HttpUtil; every request goes through RetrofitManager.
 */
public class HuibenHttpUtlis {
    public static void postURLcommon(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Common/" + url, params, callback);
    }

    /*waijiaoAPP*/
    public static void postURLWaijiao(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Waijiao/" + url, params, callback);
    }

    private static void postURLIPiesapi(String url, HashMap<String, String> params, Callback callback) {
        postURLsomeip("https://api.example/" + url, params, callback);
    }
    /*PrimarySchool*/

    public static void postURLPrimarySchool(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/PrimarySchool/" + url, params, callback);
    }


    /*  VestAPP*/
    public static void postURLVest(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Vest/" + url, params, callback);
    }

    public static void postURLVisit(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Visit/" + url, params, callback);
    }

    public static void postURLVersion(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Version/" + url, params, callback);
    }

    public static Call request(Call call, final Callback callback) {
        // enqueue runs the call asynchronously and reports the result to the callback. A Retrofit
        // Call can be enqueued only once, so passing a call that has already run throws. Returning
        // the Call lets the caller cancel it.
        call.enqueue(callback);
        return call;
    }

    protected static Call postURLsomeip(String url, HashMap<String, String> params, Callback callback) {
        // The full url and the params map both go to the service's post method, and its Call is
        // enqueued at once.
        return request(RetrofitManager.getInstance().createReq(PostURLsomeipService.class).post(url, params), callback);
    }
}
