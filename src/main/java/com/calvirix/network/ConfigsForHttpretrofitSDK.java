/*
 * Process-wide static settings for the HTTP layer. They cover the auth token, a Bearer token from
 * Flutter, a tracking flag, a Flutter MethodChannel, a listener for request events, and a table
 * that maps formal address prefixes to test ones. getLoacalToken rereads SharedPreferences on
 * every call and falls back to the Flutter token. toTestUrl rewrites a URL using the first
 * matching prefix in the table.
 */
package com.calvirix.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.Hashtable;
import java.util.Map;

public class ConfigsForHttpretrofitSDK {
    public static int codeTokenInvalid = -101;
    public static long timeoutSecond = 20;
    private static String token;
    private static String flutter_token;
    private static boolean isBuryData;
    public static String use_name_commonParam = "7";
    static MethodChannel methodChannel_toFlutter;// flutter 混合模式 的发送方
    private static Hashtable<String, String> formalAndTestIPs;
    public static OnNetListener netListener;

    /**
     * The stored "token" value always replaces the cached one, so the value persisted by setToken
     * wins. When that value is empty, the Flutter token is returned instead. In debug builds a
     * toast appears if both are empty.
     */
    public static String getLoacalToken() {

        String local_token = SPStaticUtils.getString("token");
        if (!TextUtils.equals(token, local_token)) {
            token = local_token;
        }
        if (TextUtils.isEmpty(token)) {
            token = flutter_token;
        }
        if (ConfigsCommon.isOpenWhenDebug() && TextUtils.isEmpty(token)) {
            com.syvotix.baselib.utils.MyToastUtil.showShort("token is null");
        }
        return token;

    }

    /**
     * Unlike its neighbours, this is an instance method, but it writes to the static field. It
     * adds the "Bearer " prefix before storing the token.
     */
    public String setFlutterToken(String token) {
        flutter_token = "Bearer " + token;
        return flutter_token;
    }

    public static boolean setBuryDataFlag(boolean isBuryDatas) {
        isBuryData = isBuryDatas;
        return isBuryData;
    }

    public static boolean getBuryDataFlag() {
        return isBuryData;
    }

    public interface OnNetListener {
        void onNetBefore(Map<String, String> map);

        void onFail(Map<String, String> map);
    }

    /**
     * flutter 交互管道
     * @param methodChannel_toFlutter
     */
    public static void setChannel(MethodChannel methodChannel_toFlutter) {
        ConfigsForHttpretrofitSDK.methodChannel_toFlutter = methodChannel_toFlutter;
    }

    public static MethodChannel getChannel() {
        return methodChannel_toFlutter;
    }


    public static void setToken(String token_) {
        token = token_;
        SPStaticUtils.put("token", token, true);
    }
    /**
     * 添加 正式 测试地址
     *
     * @param IPs
     */
    public static void addTestIPs(Hashtable<String, String> IPs) {
        // The first table is stored as passed, not copied, so later additions go into the caller's
        // own Hashtable.
        if (formalAndTestIPs == null) {
            setTestIPs(IPs);
        } else {
            formalAndTestIPs.putAll(IPs);
        }
    }
    public static Hashtable<String, String> getFormalAndTestIPs() {
        return formalAndTestIPs;
    }

    /**
     * url with its formal address replaced by the test address the table gives, or url itself
     */
    public static String toTestUrl(String url) {
        if (formalAndTestIPs != null) {
            // Hashtable iteration order is unspecified, so when prefixes overlap, which one wins
            // is not fixed. Example: the entry "A/"→"T/" turns "A/x" into "T/x".
            for (Map.Entry<String, String> ip : formalAndTestIPs.entrySet()) {
                if (url.startsWith(ip.getKey())) {
                    return ip.getValue() + url.substring(ip.getKey().length());
                }
            }
        }
        return url;
    }

    public static void setTestIPs(Hashtable<String, String> IPs) {
        formalAndTestIPs = IPs;
    }

    public static void setOnNetListener(OnNetListener onNetListener) {
        netListener = onNetListener;
    }

}
