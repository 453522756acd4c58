/*
 * Resolves the app's distribution channel string by a fixed priority: a build-constant
 * short-circuit, then the install-attribution helper's code, then the UMENG_CHANNEL manifest
 * meta-data, then a built-in default. When the meta-data holds the Huawei store channel, it asks
 * the store-provider reader in the Permission package for a finer channel, and keeps the meta-data
 * value if that lookup comes back empty. A separate method reads the same meta-data key directly
 * through PackageManager for a given Context.
 */
package com.example.my_koalaenglish;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.example.my_koalaenglish.Permission.OpenInstallHepler;
import com.calvirix.constants.Constants;

public class ChannelsHuaweiI {

    // 需要读取的字段索引
    // referrer字段在第一列中，索引值为0
    private static final int INDEX_REFERRER = 0;
    // timestamp字段在第二列，索引值为1
    private static final int INDEX_ENTER_AG_TIME= 1;
    // timestamp字段在第三列，索引值为2
    private static final int INDEX_START_DOWNLOAD_TIME = 2;
    // clickid字段在第五列，索引值为4
    private static final int INDEX_TRACKID = 4;

    // ContentProvider的URI地址
    private static final String PROVIDER_URI =
            "content://com.huawei.appmarket.commondata/item/5";



    /**
     * The result is never empty: every branch ends in either a non-empty lookup result or a
     * hard-coded code. The ordering lets an attribution code override the manifest value.
     */
    public static String getChannel() {
        if(Constants.IS_VIVO){//如果是vivo
            return "xxwjvivo_4864240";
        }else{
            String channel_openinstall = OpenInstallHepler.getInstance().getChannelCode();
            // The helper returns null when it has no code, which TextUtils.isEmpty treats as
            // empty, so control falls through to the manifest lookup.
            if (TextUtils.isEmpty(channel_openinstall)) {
                String channelName = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
                // The literal string "null" is checked as well, because a meta-data value can
                // arrive as that text rather than as a real null.
                if (TextUtils.isEmpty(channelName) || TextUtils.equals(channelName, "null")) {
                    channelName =  "XXWJofficialAndroid_1174453";
                    LogUtils.e("用的默认渠道号:"+channelName);
                } else {
                    // Only this one manifest value triggers the content-provider query. That query
                    // blocks on a ContentResolver call, so it runs only for builds tagged with it.
                    if (TextUtils.equals(channelName,"XXWJHuawei_4970793")){//华为特殊处理特有方法
                        channelName = com.example.my_koalaenglish.Permission.ChannelsHuaweiI.getChannel();
                        if(TextUtils.isEmpty(channelName)){
                            channelName = "XXWJHuawei_4970793";
                        }
                    }
                    LogUtils.e("用的注入渠道号:"+channelName);
                }
                return channelName;
            } else {
                LogUtils.e("用的openinstall渠道号:"+channel_openinstall);
                return channel_openinstall;
            }
        }
    }


    public static void getChannelTest() {
        if (AppUtils.isAppDebug()) {
            String channelName = getChannel();
        }
    }

    /**
     * 获取当前渠道名称
     */
    public static String getChannelName(Context context) {
        if (context == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Concatenating with "" turns a missing key into the text "null" rather
                        // than a null reference. The "Unknown" fallback below is therefore reached
                        // only when there is no metaData bundle or the lookup failed.
                        channelName = applicationInfo.metaData.get("UMENG_CHANNEL") + "";
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A NameNotFoundException leaves channelName null, so this also yields "Unknown".
        return TextUtils.isEmpty(channelName) ? "Unknown" : channelName;
    }

}
