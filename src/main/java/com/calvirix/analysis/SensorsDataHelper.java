/*
 * Wraps the SensorsDataAPI analytics SDK behind one lazily created helper. autoTrack configures
 * and starts the SDK, registers common properties and logs in a stored user id; the other instance
 * methods forward events, timers, profile changes, screen views and WebView links to the SDK's
 * shared instance. Map-based methods copy each entry into a JSONObject before calling the SDK, and
 * most print and swallow any resulting exception. Static helpers turn the package name into a
 * numeric app code and build the query string that getSensorsAnalysis appends to H5 page URLs.
 * Only the main process starts the SDK; every method still goes through
 * SensorsDataAPI.sharedInstance().
 */
package com.calvirix.analysis;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.calvirix.network.ConfigsCommon;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataHelper {
    /**
     * Created once by getInstance under the class lock; the class holds no other mutable state, so
     * the instance only gives access to the instance methods.
     */
    private static SensorsDataHelper instance = null;
    /**
     * Appended to event ids in track, trackCustom, every timer method and the Set overload of
     * listAppend, and nowhere else.
     */
    private final String SUFFIX = "";
    /**
     * Manifest meta-data key read by getChannelSensors; its value is split into download_appname,
     * download_appstore and search in trackInstallation.
     */
    private static final String key_meta_sensorsdata_custom = "SENSORSDATACUSTOM";

    private SensorsDataHelper() {

    }

    /**
     * Checks ".talkshow" first (code 7), then ".learn" (code 1), else 0, so a package containing
     * both gives 7. When ConfigsCommon.isOpenWhenTest is set, an unmatched package throws
     * IllegalStateException instead of returning 0, and every caller here lets it propagate.
     */
    public static int getSensorsAppName(){
        int sensorsAppName=0;
        if (AppUtils.getAppPackageName().contains(".talkshow")){
            sensorsAppName = 7;
        }else if (AppUtils.getAppPackageName().contains(".learn")){
            sensorsAppName = 1;
        }else if (ConfigsCommon.isOpenWhenTest){
            throw new IllegalStateException("\u8be5\u5305\u6ca1\u914d\u7f6e\u795e\u7b56\u53c2\u6570\uff01");
        }
        LogUtils.e("sensorsAppName=="+sensorsAppName);
        return sensorsAppName;
    }
    /**
     * Puts "&" in front so the string can follow existing parameters, e.g.
     * "&Platform_type=Android&use_name=1&AppVersion=" plus the version name plus "&fromApp=1" for
     * a ".learn" package.
     */
    public static String getKvForSensorsAnalysis() {
        return "&" + getkvForSensorsAnalysis_Question();
    }

    /**
     * Has no leading separator, for URLs that still need "?"; use_name and AppVersion are looked
     * up again on each call.
     */
    public static String getkvForSensorsAnalysis_Question() {
        return "Platform_type=Android&use_name=" + getSensorsAppName() + "&AppVersion=" + AppUtils.getAppVersionName()+"&fromApp=1";
    }

    /**
     * 获取该工具类的单例.
     */
    public static SensorsDataHelper getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, the
        // inner test stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (SensorsDataHelper.class) {
                if (instance == null) {
                    instance = new SensorsDataHelper();
                    // In test builds the SDK's queued events are flushed once, when the helper is
                    // first created.
                    if (ConfigsCommon.isOpenWhenTest) {
                        SensorsDataAPI.sharedInstance().flush();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Sends the event with no properties.
     */
    public void track(String eventId) {

        SensorsDataAPI.sharedInstance().track(eventId + SUFFIX);
    }

    public void trackCustom(String eventId, Map<String, Object> eventParam) {
        // A null map falls back to the property-less track; an empty map still takes the JSON path
        // and sends an empty properties object.
        if (null == eventParam)
            track(eventId);
        else {
            // Any failure while copying entries or tracking is printed and swallowed, so the event
            // is not sent and the caller is not told.
            try {
                JSONObject properties = new JSONObject();
                for (Map.Entry<String, Object> entry : eventParam.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
                SensorsDataAPI.sharedInstance().track(eventId + SUFFIX, properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Configures the SDK for the given server URL, starts it, then registers Platform_type and
     * use_name as super properties and logs in the stored user id when it is positive.
     */
    public void autoTrack(String sensorsDataUrl) {
        SAConfigOptions mSAConfigOptions = new SAConfigOptions(sensorsDataUrl);
        // The auto-track event types are bit flags, so | selects clicks, app start, app end and
        // screen views together.
        mSAConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK |
                SensorsAnalyticsAutoTrackEventType.APP_START |
                SensorsAnalyticsAutoTrackEventType.APP_END |
                SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
                .enableLog(ConfigsCommon.isOpenWhenTest);// 是否打印神策日志
        mSAConfigOptions.enableVisualizedAutoTrack(true) // 开启可视化全埋点
                .enableJavaScriptBridge(false) // 不开启 JS Bridge
                .enableHeatMap(true);// 是否开启点击图
        // 用户未进入隐私页前不采集数据
        if (!SPUtils.getInstance().getBoolean("isComingPrivacyActivity", false)) {
            // The preference defaults to false when absent, so a fresh install starts with
            // collection disabled until isComingPrivacyActivity is stored as true.
            mSAConfigOptions.disableDataCollect();
        }
        // Only the main process calls startWithConfigOptions; the calls after this block still run
        // in every process.
        if (ProcessUtils.isMainProcess()) {
            SensorsDataAPI.startWithConfigOptions(Utils.getApp(), mSAConfigOptions);
        }
        // Adds Fragment screen views to the Activity screen views selected above.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        // A fresh map each call; its two entries become super properties through trackAllDefault.
        Map<String, Object> map = new HashMap<>();
        map.put("Platform_type", "Android");
        map.put("use_name", getSensorsAppName());
        // Super properties are attached by the SDK to events tracked afterwards; in test builds
        // getSensorsAppName can throw here, after the SDK has already started.
        trackAllDefault(map);
        // Only a positive id is passed to login; zero or a negative value leaves the user unbound.
        int waiJiaoUIdNew = UserUtils.getWaiJiaoUIdNew();
        if (waiJiaoUIdNew>0) {
            getInstance().bindUid(waiJiaoUIdNew + "");
        }
        // Test builds log the anonymous id and the SDK's preset properties.
        if (ConfigsCommon.isOpenWhenTest) {
            LogUtils.e("\u795e\u7b56\u5f53\u524d\u7528\u6237\u7684\u533f\u540did/deviceId: "+getSeneorsDataUserId()+"\n\u83b7\u53d6\u9884\u7f6e\u5c5e\u6027: "+SensorsDataAPI.sharedInstance().getPresetProperties());
        }
    }

    /**
     * 在 App 首次启动时追踪渠道
     */
    public void trackInstallation() {
        // Any exception, including JSONException, is printed and swallowed, and AppInstall is then
        // not sent.
        try {
            JSONObject properties = new JSONObject();
            // download_channel comes from the same-named helper class in
            // com.syvotix.baselib.utils, not from this class.
            properties.put("download_channel", com.syvotix.baselib.utils.SensorsDataHelper.getChannel());
            properties.put("channel_source", "app");
            /* 渠道追踪：渠道配置按 "_" 分为 download_appname、download_appstore、search */
            String sensorsDataChannel = getChannelSensors();
            String download_appname = "";
            String download_appstore = "";
            String search = "";
            // A null or empty meta-data value leaves all three fields as empty strings.
            if (!TextUtils.isEmpty(sensorsDataChannel)) {
                String[] split = sensorsDataChannel.split("_");
                // Fewer than three parts makes an index throw; the catch keeps fields assigned
                // before it. "appA_storeB" gives download_appname "appA", download_appstore
                // "storeB", search ""; a fourth part onward is ignored, and split drops trailing
                // empty parts, so "appA__" gives only "appA".
                try {
                    download_appname = split[0];
                    download_appstore = split[1];
                    search = split[2];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            properties.put("download_appname", download_appname);
            properties.put("download_appstore", download_appstore);
            properties.put("search",search);
            //手动埋点
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw meta-data value and logs it on every call; trackInstallation treats null and
     * empty alike through TextUtils.isEmpty.
     */
    public static String getChannelSensors() {
        String sensor = MetaDataUtils.getMetaDataInApp(key_meta_sensorsdata_custom);
        LogUtils.e("getChannelSensors:" + sensor);
        return sensor;
    }

    /**
     * Copies the map into JSON and registers it as super properties; eventParam must not be null,
     * since only JSONException is caught.
     */
    private void trackAllDefault(Map<String, Object> eventParam) {
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> entry : eventParam.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The timer is keyed by eventId plus SUFFIX, so pause, resume and end must use the same
     * eventId to reach it.
     */
    public void trackTimerStart(String eventId) {
        /**
         * 请务必在要统计的信息产生之前, 加上此方法进行计时
         * Please add this method before the information to be counted, to time
         */
        SensorsDataAPI.sharedInstance().trackTimerStart(eventId + SUFFIX);
    }

    public void trackTimerPause(String eventId) {
        /**
         * 凡是加入了计时功能的信息，当调用此方法的时候，就会停止计时
         * When this method is invoked, it will stop timing
         */
        SensorsDataAPI.sharedInstance().trackTimerPause(eventId + SUFFIX);
    }

    public void trackTimerResume(String eventId) {
        /**
         * 前面暂停了计时，现在恢复上
         * About to resume
         */
        SensorsDataAPI.sharedInstance().trackTimerResume(eventId + SUFFIX);
    }

    public void trackTimerEnd(String eventId) {
        /**
         * 当所有相关业务都结束的时候, 请调用此方法, 会统计出加上此必上的信息的时间
         * When all the relevant business has ended, this method should be invoked.
         * The time spent by this information can be measured
         */
        SensorsDataAPI.sharedInstance().trackTimerEnd(eventId + SUFFIX);
    }

    /**
     * Ends the timer and attaches the properties to the timed event; eventParam must not be null,
     * since only JSONException is caught.
     */
    public void trackTimerEnd(String eventId, Map<String, Object> eventParam) {
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> entry : eventParam.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventId + SUFFIX, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取神策 自动生成的当前用户的匿名id/deviceId
     */
    public static String getSeneorsDataUserId() {

        // Static, so it works without getInstance; autoTrack reads it only for the test-build log.
        return SensorsDataAPI.sharedInstance().getAnonymousId();
    }

    /**
     * 登录，绑定用户 ID
     */
    public void bindUid(String bindUid) {

        // autoTrack calls it with the stored numeric id converted to a decimal string.
        SensorsDataAPI.sharedInstance().login(bindUid);
    }

    /**
     * Sets or overwrites each map entry as a profile property; eventParam must not be null, since
     * only JSONException is caught.
     */
    public void setSensorsDataUserInfo(Map<String, Object> eventParam) {
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> entry : eventParam.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            //设置用户信息
            SensorsDataAPI.sharedInstance().profileSet(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite sharing its name with the Map overload, it removes the named profile property;
     * failures are printed and swallowed.
     */
    public void setSensorsDataUserInfo(String eventId) {
        try {
            //删除用户某一个属性
            SensorsDataAPI.sharedInstance().profileUnset(eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets properties only where the profile has no value yet; every exception is caught, so a
     * null map prints a stack trace and sends nothing.
     */
    public void profileSetOnce(Map<String, Object> eventParam) {
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> entry : eventParam.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            //设置用户信息
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>
     * 针对 Number 类型的 Profile 属性累加一个数值。
     */
    public void valueAdd(Map<String, ? extends Number> countMap) {
        // The map goes to the SDK unchanged, with no SUFFIX on its keys.
        SensorsDataAPI.sharedInstance().profileIncrement(countMap);
    }

    /**
     * <p>
     * 修改用户的列表属性 对用户的某一个属性进行追加一个或多个字符串：
     */
    public void listAppend(String k, Set<String> v) {
        // Only the property key gets SUFFIX; the strings in the set pass through as given.
        SensorsDataAPI.sharedInstance().profileAppend(k + SUFFIX, v);
    }

    /**
     * <p>
     * 修改用户的列表属性 对用户的某一个属性进行追加一个或多个字符串：
     */
    public void listAppend(String k, String v) {
        SensorsDataAPI.sharedInstance().profileAppend(k, v);
    }


    /**
     * 捕捉app内部的crash
     */
    public void trackAppCrash() {
        SensorsDataAPI.sharedInstance().trackAppCrash();
    }

    /**
     * 设置定位信息
     */

    public void setLoc(double lon, double lat) {

        // The SDK receives latitude first, so the arguments go in the reverse of this method's
        // (lon, lat) parameter order.
        SensorsDataAPI.sharedInstance().setGPSLocation(lat, lon);
    }

    public void trackViewScreen(Object o) {
        // The overload is chosen at compile time: the cast sends activities to the Activity
        // overload, and anything else, null included, goes to the Object overload.
        Activity activity = null;
        if (o instanceof Activity)
            activity = (Activity) o;
        if (activity == null)
            SensorsDataAPI.sharedInstance().trackViewScreen(o);
        else
            SensorsDataAPI.sharedInstance().trackViewScreen(activity);
    }

    /**
     * 连接H5页面
     */
    public void connectWebview(WebView o, boolean x5) {
        // The first flag is fixed to false and x5 passes through; getSensorsAnalysis calls this
        // with x5 true.
        SensorsDataAPI.sharedInstance().showUpWebView(o, false, x5);
    }

    /**
     * <p>
     * 关联X5 WebView
     */
    public void connectX5Webview(Object webView, boolean r_o_js) {

        // The webView is typed as Object and is passed unchanged, with the flag, to
        // showUpX5WebView.
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView, r_o_js);
    }


    /**
     * Connects the WebView before looking at the URL, so the link happens even for an empty URL;
     * then appends the analytics parameters with whichever separator the URL needs.
     */
    public String getSensorsAnalysis(String url, WebView webView) {
        SensorsDataHelper.getInstance().connectWebview(webView, true);//开启神策H5连接功能
        if (!TextUtils.isEmpty(url)) {
            // Existing parameters: "page?a=1" becomes
            // "page?a=1&Platform_type=Android&use_name=1&AppVersion=" plus the version and
            // "&fromApp=1"; the appended string already holds fromApp, so the check below adds
            // nothing.
            if (url.contains("?") && !url.endsWith("?")) {
                url = url + SensorsDataHelper.getKvForSensorsAnalysis();
                if (!url.contains("fromApp")){
                    url = url+"&fromApp=1";
                }
                return url;
            } else if (url.contains("?") && url.endsWith("?")) {
                // URL ending in "?": parameters follow directly with no "&", and fromApp=1 is
                // added only if the URL did not already contain fromApp.
                url = url + "Platform_type=Android&use_name=" + getSensorsAppName() + "&AppVersion=" + AppUtils.getAppVersionName();
                if (!url.contains("fromApp")){
                    url = url+"&fromApp=1";
                }
                return url;
            } else if (!url.contains("?")) {
                // No "?": "page" becomes "page?Platform_type=Android" followed by the rest of the
                // parameters, including fromApp=1.
                url = url + "?" + SensorsDataHelper.getkvForSensorsAnalysis_Question();
                if (!url.contains("fromApp")){
                    url = url+"&fromApp=1";
                }
                return url;
            }
        }
        // Reached only for a null or empty url, which is returned unchanged.
        LogUtils.e("urlWithSensors: " + url);
        return url;
    }


}
