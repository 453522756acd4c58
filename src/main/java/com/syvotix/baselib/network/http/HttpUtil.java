/*
 * Routes POST requests to several back ends by building the full URL and headers, then handing a
 * Retrofit call and the caller's callback to the inherited request method. postURLAppPad and
 * postURLClassIn add a path prefix and go through postURLIPiesapi, which prepends the debug or
 * production base from S and delegates to the inherited postURLsomeip. The classroom and
 * board-tool paths send a client name, a timestamp and the local token, and the board-tool paths
 * also send the AcToken stored in preferences.
 */
package com.syvotix.baselib.network.http;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.constant.Constant;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.network.S;
import com.syvotix.baselib.utils.MyUtils;
import com.syvotix.baselib.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class HttpUtil extends com.calvirix.network.HuibenHttpUtlis {

    public static void postURLClassRoom(String url, HashMap<String, String> params,
                                        Callback finalCallBack) {
        // The returned Call is dropped, so callers of this wrapper cannot cancel the request.
        postURLClasstroom(url, params, finalCallBack);
    }

    /**
     * 请求一对多通用请求
     */
    protected static Call postURLClasstroom(String url,
                                            HashMap<String, String> params,
                                            Callback finalCallBack) {
        long serviceTime = TimeManager.getInstance().getServiceTime();
        Map<String, String> headers = new HashMap<>();
        // ClientName joins device kind, app name and package name with underscores, e.g.
        // android_tablet_<name>_<package> on a tablet.
        headers.put("ClientName", (MyUtils.isTabletDevice() ? "android_tablet" : "android_phone") +
                "_" + MyUtils.getAppName(MyUtils.getApp()) + "_" + MyUtils.packageName(MyUtils.getApp()));
        // Timespan is the value from TimeManager.getServiceTime, sent as a decimal string.
        headers.put("Timespan", String.valueOf(serviceTime));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());
        return request(RetrofitManager.getInstance().
                createReq(PostURLsomeipWithoutTokenService.class).
                post(url, params, headers), finalCallBack);
    }

    //调用协岗接口
    public static void postURLIPiesapi(String url, HashMap<String, String> params,
                                       Callback finalCallBack) {
        // Constant.debug is read on every call, so changing it redirects later requests. Example:
        // postURLAppPad("X") ends at the production base followed by api/AppPad/X.
        String baseUrl = Constant.debug ? S.Syvotix_iesapiWithXiegang_debug : S.Syvotix_iesapiWithXiegang;

        url = baseUrl + url;
        postURLsomeip(url, params, finalCallBack);
    }

    /**
     * 请求平板的通用请求
     */
    public static void postURLAppPad(String url, HashMap<String, String> params,
                                     Callback finalCallBack) {
        url = "api/AppPad/" + url;
        postURLIPiesapi(url, params, finalCallBack);
    }

    /**
     * 请求班级服务接口 （和上边的接口一样）
     */
    public static void postURLClassIn(String url, HashMap<String, String> params,
                                      Callback finalCallBack) {
        url = "api/ClassIn/" + url;
        postURLIPiesapi(url, params, finalCallBack);
    }

    /**
     * 新板书接口地址
     */
    public static void postAclassRoomNewDomain(String url, HashMap<String, String> params,
                                               Callback finalCallBack) {
        // The path is appended to Constant.BASE_ACTOOL_URL_ with no separator added, so the base
        // or the path must carry the slash.
        url = Constant.BASE_ACTOOL_URL_ + url;
        postAcTool(url, params, finalCallBack);
    }

    public static void postAclassRoomNewDomainJson(String url, HashMap<String, String> params,
                                                   Callback finalCallBack) {
        url = Constant.BASE_ACTOOL_URL_ + url;
        postAcToolJson(url, params, finalCallBack);
    }

    /**
     * 新板书接口地址
     */
    protected static Call postAcTool(String url,
                                     HashMap<String, String> params,
                                     Callback finalCallBack) {
        long serviceTime = TimeManager.getInstance().getServiceTime();
        Map<String, String> headers = new HashMap<>();
        headers.put("ClientName", (MyUtils.isTabletDevice() ? "android_tablet" : "android_phone") +
                "_" + MyUtils.getAppName(MyUtils.getApp()) + "_" + MyUtils.packageName(MyUtils.getApp()));
        headers.put("Timespan", String.valueOf(serviceTime));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());
        // An AcToken never stored yields an empty header value through the "" default.
        headers.put("AcToken", (String) SPUtils.get("AcToken", ""));
        return request(RetrofitManager.getInstance().
                createReq(PostAcToolService.class).
                post(url, params, headers), finalCallBack);
    }

    protected static Call postAcToolJson(String url,
                                         HashMap<String, String> params,
                                         Callback finalCallBack) {
        long serviceTime = TimeManager.getInstance().getServiceTime();
        Map<String, String> headers = new HashMap<>();
        JSONObject obj = new JSONObject();
        try {
            // Each value goes into the JSON as a string, so the server receives numbers and
            // booleans in quoted form.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                obj.put(entry.getKey(), entry.getValue());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike postAcTool, the parameters travel as a JSON body rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        headers.put("ClientName", (MyUtils.isTabletDevice() ? "android_tablet" : "android_phone") +
                "_" + MyUtils.getAppName(MyUtils.getApp()) + "_" + MyUtils.packageName(MyUtils.getApp()));
        headers.put("Timespan", String.valueOf(serviceTime));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());
        headers.put("AcToken", (String) SPUtils.get("AcToken", ""));
        return request(RetrofitManager.getInstance().
                createReq(PostAcToolService.class).
                postJson(url, body, headers), finalCallBack);
    }

}
