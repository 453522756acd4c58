/*
 * Wraps the Sensors Analytics SDK behind one lazily created instance. autoTrack must run first. It
 * validates the app code against the package name, starts the SDK in the main process and
 * registers platform and app-code properties for every event. It also builds the query suffixes
 * that getSensorsAnalysis appends to web URLs and logs in a stored uid. The remaining methods
 * forward events, timers, user profile changes and web view bridging to
 * SensorsDataAPI.sharedInstance(), most of them appending SUFFIX to event or property names.
 */
package com.syvotix.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.syvotix.baselib.BuildConfig;
import com.utils.ConfigsCommon;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：神策统计工具类
 */

public class SensorsDataHelper {
    /**
     * Created by getInstance, with a second null check under the class lock.
     */
    private static SensorsDataHelper instance;
    private String SUFFIX = "";
    private String kvForSensorsAnalysis_Question;
    private String kvForSensorsAnalysis_null;
    /**
     * Public and static, so a single copy is shared; it is null until autoTrack assigns it.
     */
    public static String kvForSensorsAnalysis;
    /**
     * Assigned only through setSensorsAppName, so every stored value has passed the check.
     */
    private int SensorsAppName;
    private static final String key_meta_sensorsdata_custom = "SENSORSDATACUSTOM";

    /**
     * Re-runs the check on every read. Before autoTrack the value is the default 0, which throws
     * in test builds when the package name contains ".classtool" or ".learn".
     */
    public int getSensorsAppName() {
        checkSensorsAppName(SensorsAppName);
        return SensorsAppName;
    }

    private void setSensorsAppName(int sensorsAppName) {
        checkSensorsAppName(sensorsAppName);
        this.SensorsAppName = sensorsAppName;
    }

    private void checkSensorsAppName(int sensorsAppName) {
        MyLogUtils.e("sensorsAppName==" + sensorsAppName);
        // Throws only while ConfigsCommon.isOpenWhenTest is true. A package containing
        // ".classtool" must use 45 and one containing ".learn" must use 1; other package names
        // accept any value.
        if ((AppUtils.getAppPackageName().contains(".classtool") && sensorsAppName != 45
                || AppUtils.getAppPackageName().contains(".learn") && sensorsAppName != 1)
                && ConfigsCommon.isOpenWhenTest) {
            throw new IllegalStateException("神策业务参数异常！");
        }
    }

    // 私有化无参构造函数
    private SensorsDataHelper() {
    }

    // 获取单例，双重校验
    public static SensorsDataHelper getInstance() {
        if (instance == null) {
            synchronized (SensorsDataHelper.class) {
                if (instance == null) {
                    instance = new SensorsDataHelper();
                    // In test builds the SDK's queued events are flushed once, when the instance
                    // is first created.
                    if (ConfigsCommon.isOpenWhenTest) {
                        SensorsDataAPI.sharedInstance().flush();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * @des 1.PV 事件,计数事件有一个隐藏属性，记为 PV_event，默认值为1
     * @param eventName 名字
     */
    public void track(String eventName) {
        SensorsDataAPI.sharedInstance().track(eventName + SUFFIX);
    }

    /**
     * @des 2.有自定义属性的track 可以只有属性 根据实际情况函数
     * @param eventName 事件名
     * @param map 属性
     */
    public void trackCustom(String eventName, Map<String, Object> map) {
        // A null map falls back to the plain event. Otherwise any failure while building or
        // sending is printed and the event is dropped.
        if (map == null) {
            track(eventName);
        } else {
            try {
                JSONObject properties = new JSONObject();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
                SensorsDataAPI.sharedInstance().track(eventName + SUFFIX, properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 一键埋点神策打点
     * @param context
     * @param nameURL SERVER_URL
     */
    public void autoTrack(Context context, String nameURL, int sensorsAppName) {
        // Runs the check first, so a mismatched app code throws in test builds before the SDK is
        // configured.
        setSensorsAppName(sensorsAppName);
        SAConfigOptions saConfigOptions = new SAConfigOptions(nameURL);
        saConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END
                | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN | SensorsAnalyticsAutoTrackEventType.APP_CLICK).
                enableLog(BuildConfig.DEBUG);
        saConfigOptions.enableVisualizedAutoTrack(true);
        saConfigOptions.enableJavaScriptBridge(false);
        saConfigOptions.enableHeatMap(true);
        // The SDK is started only in the main process; other processes go on to the calls below
        // without starting it.
        if (ProcessUtils.isMainProcess()) {
            SensorsDataAPI.startWithConfigOptions(MyUtils.getApp(), saConfigOptions);
        }

        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();//Fragment自动追踪
        Map<String, Object> map = new HashMap<>();
        // These are registered as super properties and are sent with every later event.
        map.put("Platform_type", "Android_PAD");
        map.put("use_name", getSensorsAppName());
        trackAllDefault(map);
        // Three forms of the same query text for getSensorsAnalysis: one with a leading "&", one
        // with a leading "?" and one with no prefix.
        kvForSensorsAnalysis = "&" + "Platform_type=Android_PAD&use_name=" + SensorsAppName + "&AppVersion=" + AppUtils.getAppVersionName();
        kvForSensorsAnalysis_Question = "?" + "Platform_type=Android_PAD&use_name=" + SensorsAppName + "&AppVersion=" + AppUtils.getAppVersionName();
        kvForSensorsAnalysis_null = "Platform_type=Android_PAD&use_name=" + SensorsAppName + "&AppVersion=" + AppUtils.getAppVersionName();
        // The Long default makes SPUtils read with getLong. A positive stored uid is bound as the
        // login id; 0 or less is skipped.
        long uid = (long) SPUtils.get(context, "uid", 0l);
        if(uid > 0){
            SensorsDataHelper.getInstance().bindUid(""+uid);
        }
        if(ConfigsCommon.isOpenWhenTest){
            MyLogUtils.e("神策当前用户的匿名id/deviceId: " + getSeneorsDataUserId()
                + "\n获取预置属性: " + SensorsDataAPI.sharedInstance().getPresetProperties());
        }
    }

    //安装事件
    public void trackInstallation() {
        try {
            JSONObject properties = new JSONObject();

            properties.put("download_channel", getChannel());
            properties.put("channel_source", "app");
            String SensorsCustomData = getChannelSensors();
            String download_appname = "";
            String download_appstore = "";
            String search = "";
            // A null or empty meta-data value leaves all three fields as empty strings.
            if(!TextUtils.isEmpty(SensorsCustomData)){
                // The value is split on "_" into app name, store and search term. With fewer parts
                // the index error is caught and later fields stay empty; for example, "a_b" gives
                // "a", "b" and "".
                String[] split = SensorsCustomData.split("_");
                try {
                    download_appname = split[0];
                    download_appstore = split[1];
                    search = split[2];
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            properties.put("download_appname", download_appname);
            properties.put("download_appstore", download_appstore);
            properties.put("search",search);

            // Reported under the event name "AppInstall", carrying the channel and the split
            // meta-data fields.
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static String getChannelSensors() {
        String metaDataInApp = MetaDataUtils.getMetaDataInApp(key_meta_sensorsdata_custom);
        MyLogUtils.e("getChannelSensors:"+metaDataInApp);
        return metaDataInApp;
    }

    /**
     * @des 默认属性
     * @param map 属性
     */
    private void trackAllDefault(Map<String, Object> map) {
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            // Registered properties are attached to each later event rather than sent as an event
            // of their own.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @des 3.持续时长事件
     * @param event 名称
     */
    public void trackTimerStart(String event) {
        SensorsDataAPI.sharedInstance().trackTimerStart(event + SUFFIX);
    }

    public void trackTimerPause(String event) {
        SensorsDataAPI.sharedInstance().trackTimerPause(event + SUFFIX);
    }

    public void trackTimerResume(String event) {
        SensorsDataAPI.sharedInstance().trackTimerResume(event + SUFFIX);
    }

    public void trackTimerEnd(String event) {
        SensorsDataAPI.sharedInstance().trackTimerEnd(event + SUFFIX);
    }

    /**
     * @des 4.持续时长事件 有属性
     * @param event 名称
     * @param map 属性
     */
    public void trackTimerEnd(String event, Map<String, Object> map) {
        try {
            // The map entries are copied into a JSON object and sent with the timer's end event.
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().trackTimerEnd(event + SUFFIX, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * @des 神策sdk集成后用户的 匿名id/deviceId
     */
    public static String getSeneorsDataUserId() {
        return SensorsDataAPI.sharedInstance().getAnonymousId();
    }

    /**
     * @des 绑定用户id
     * @param userId 用户id
     */
    public void bindUid(String userId) {
        // Logs this id into the SDK, which autoTrack also does with the stored uid.
        SensorsDataAPI.sharedInstance().login(userId);
    }

    /**
     * @des 设置用户属性
     * @param map 属性des
     */
    public void setSensorsDataUserInfo(Map<String, Object> map) {
        try {
            JSONObject properties = new JSONObject();

            for (Map.Entry<String, Object> entry : map.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().profileSet(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @des 取消用户属性
     * @param property 属性
     */
    public void setSensorsDataUserInfo(String property) {
        try {
            // Removes the named profile property despite the setter-like method name; failures are
            // only printed.
            SensorsDataAPI.sharedInstance().profileUnset(property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @des 设置 用户属性，只会设置一次，之后设置会被忽略
     * @param map 属性
     */
    public void profileSetOnce(Map<String, Object> map) {
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @des 值的累加
     * @param map v1
     */
    public void valueAdd(Map<String, ? extends Number> map) {
        SensorsDataAPI.sharedInstance().profileIncrement(map);
    }

    /**
     * @des 用户列表的追加
     * @param property k1
     * @param strings k2
     */
    public void listAppend(String property, Set<String> strings) {
        // This overload appends SUFFIX to the property name; the single-value overload below
        // passes the name unchanged.
        SensorsDataAPI.sharedInstance().profileAppend(property + SUFFIX, strings);
    }

    /**
     * @des 用户列表的追加
     * @param property 属性
     * @param value 值
     */
    public void listAppend(String property, String value) {
        SensorsDataAPI.sharedInstance().profileAppend(property, value);
    }

    /**
     * @des 崩溃事件
     */
    public void trackAppCrash() {
        SensorsDataAPI.sharedInstance().trackAppCrash();
    }

    /**
     * @des 主动传入经纬度信息
     * @param latitude  维度
     * @param longitude 经度
     */
    public void setLoc(double latitude, double longitude) {
        SensorsDataAPI.sharedInstance().setGPSLocation(latitude, longitude);
    }

    /**
     * 手动埋点页面
     * @param object
     */
    public void trackViewScreen(Object object) {
        // The cast selects the SDK's Activity overload at compile time; any other object goes to
        // the Object overload.
        Activity activity = object instanceof Activity ? (Activity) object : null;
        if (activity == null) {
            SensorsDataAPI.sharedInstance().trackViewScreen(object);
        }
        else {
            SensorsDataAPI.sharedInstance().trackViewScreen(activity);
        }
    }

    public void connectWebview(WebView webView, boolean isLocationEnabled) {
        SensorsDataAPI.sharedInstance().showUpWebView(webView, false, isLocationEnabled);
    }

    public void connectX5Webview(Object webView, boolean isLocationEnabled) {
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView, isLocationEnabled);
    }

    public String getSensorsAnalysis(final String urlWithSensors,WebView webView) {
        // Connects the web view with location enabled before building the URL, even when the URL
        // is empty.
        SensorsDataHelper.getInstance().connectWebview(webView, true);
        if(!TextUtils.isEmpty(urlWithSensors)){
            // For example, "p?a=1" gets the "&" form, "p?" gets the bare form and "p" gets the "?"
            // form. An empty or null URL is returned unchanged. The three suffixes are assigned
            // only in autoTrack, so it must have run first.
            if(urlWithSensors.contains("?") && !urlWithSensors.endsWith("?")){
                return urlWithSensors + kvForSensorsAnalysis;
            }else if(urlWithSensors.contains("?") && urlWithSensors.endsWith("?")){
                return urlWithSensors + kvForSensorsAnalysis_null;
            }else if(!urlWithSensors.contains("?")){
                return urlWithSensors + kvForSensorsAnalysis_Question;
            }
        }
        MyLogUtils.e("urlWithSensors: " + urlWithSensors);
        return urlWithSensors;
    }

    public static String getChannel() {
        // Reads the channel name from application meta-data under this key and logs it;
        // trackInstallation sends it as download_channel.
        String umengchannel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        LogUtils.e("getChannel:"+umengchannel);
        return umengchannel;
    }

}
