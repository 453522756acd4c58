/*
 * Static helpers that post form parameters to API modules. Each public postURL method adds its
 * module path, such as api/Common/ or api/Waijiao/, and then calls postURLIPiesapi. That method
 * adds the api host and passes the request to HuibenHttpUtlis.postURLsomeip, which enqueues it so
 * the callback runs asynchronously. postAllURL takes a path that already includes the module. File
 * uploads go through a separate service and are handed to the superclass's request.
 */
package com.calvirix.network;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.calls.FileUploadService;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

public class HttpUtil extends com.utils.HttpUtil{
    /**
     * url is the endpoint inside the module. For example, postURLcommon("X", ...) posts to the api
     * host followed by api/Common/X.
     */
    public static void postURLcommon(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Common/" + url, params, callback);
    }
    public static void postURLWaijiao(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Waijiao/" + url, params, callback);
    }
    /**
     * Every module helper ends up here. The Call returned by postURLsomeip is not passed back to
     * the caller.
     */
    private static void postURLIPiesapi(String url, HashMap<String, String> params, Callback callback) {
        HuibenHttpUtlis.postURLsomeip("https://api.example/"+ url, params, callback);
    }
    public static void postURLPrimarySchool(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/PrimarySchool/" + url, params, callback);
    }
    public static void postURLAppointment(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Appointment/" + url, params, callback);
    }
    public static void postURLCourseTips(String url, HashMap<String, String> params, Callback callback) {
        // The path used is api/InfoTips/, not one named after CourseTips.
        postURLIPiesapi("api/InfoTips/" + url, params, callback);
    }
    public static void postURLRainbowClass(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/RainbowClass/" + url, params, callback);
    }
    public static void postURLVest(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Vest/" + url, params, callback);
    }
    public static void postURLUserBase(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/UserBase/" + url, params, callback);
    }

    public static void postURLVisit(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Visit/" + url, params, callback);
    }
    public static void postURLVersion(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Version/" + url, params, callback);
    }
    /** InteractiveClassroom */
    public static void postURLInteractiveClassroom(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/InteractiveClassroom/" + url, params, callback);
    }
    /** KYX */
    public static void postURLKYX(String url, HashMap<String, String> params, Callback callback) {
        // KYX maps to the api/KouYuXiu/ path.
        postURLIPiesapi("api/KouYuXiu/" + url, params, callback);
    }
    /** 新用户任务 */
    public static void postURLNewbieTask(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/NewbieTask/" + url, params, callback);
    }
    /** Test */
    public static void postURLTest(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi("api/Test/" + url, params, callback);
    }
    /**
     * Only the host is added, so url must already contain the module path.
     */
    public static void postAllURL(String url, HashMap<String, String> params, Callback callback) {
        postURLIPiesapi( url, params, callback);
    }

    /**
     * This host has no trailing slash, so url is expected to begin with "/".
     */
    private static void postAclassRoomApi(String url, HashMap<String, String> params, Callback callback) {
        HuibenHttpUtlis.postURLsomeip("https://admin.example" + url, params, callback);
    }
    /***
     * 上传文件且参数
     */
    public static Call fileuploadOr(String url, HashMap<String, RequestBody> params, final Callback callback) {
        // The upload Call is returned, unlike the post helpers. The parts map goes to
        // uploadFilesOr, and the result passes through the superclass's request together with the
        // callback.
        return request(RetrofitManager.getInstance().createReq(FileUploadService.class).uploadFilesOr(url, params), callback);
    }
}
