/*
 * Reads install attribution for this package from the app market's content provider and,
 * separately, fetches the advertising OAID on a background thread. getChannel queries one row.
 * Wider rows carry JSON in column 4, whose "channel" becomes the result and whose "callback" is
 * kept in the static callbackJson. Older rows return the raw referrer from column 0. For the OAID,
 * startThread must be called first to supply the Context the thread reads; getOcid then starts the
 * thread and returns after a fixed wait.
 */
package com.example.my_koalaenglish.Permission;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

import org.json.JSONObject;

public class ChannelsHuaweiI {
    private static final String TAG = "OaidActivity";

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

    // 拓展信息
    public static String callbackJson = "";

    Context context;
    public static String ocid= "";//华为oaid

    /**
     * This single Thread object per instance can be started only once, so getOcid can be called
     * only once per instance.
     */
    private Thread getIdentifierThread = new Thread() {
        @Override
        public void run() {
            try {
                // 获取ad oaid
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (info != null) {
                    // id即广告oaid，匿名标识符
                    ocid = info.getId();
                }
            } catch (IOException e) {
                // 捕获到IOException异常，说明ADSDK未获取到广告oaid
            }
        }
    };

    /**
     * This only stores the Context. Nothing starts until getOcid runs, and it must come first
     * because the thread reads this field.
     */
    public void startThread(Context context){
        this.context=context;
    }

    public String getOcid() throws InterruptedException {
        getIdentifierThread.start();
        // The method returns after 300 ms whether or not the lookup has finished, so it can return
        // the earlier static value, which starts as "".
        Thread.sleep(300);
        return ocid;
    }

    /**
     * This waits 500 ms and returns whatever getChannel last stored. It does not run the query
     * itself.
     */
    public static String getHuaweiCallbackJson() throws InterruptedException {
        Thread.sleep(500);//设置等待时间
        return callbackJson;
    }

    /**
     * @desc：获取用户渠道号。
     */
    public static String getChannel() {
        Uri contentUrl = Uri.parse(PROVIDER_URI);
        ContentResolver contentResolver = Utils.getApp().getContentResolver();
        // The package name is passed as the only selection argument, with a null selection string.
        String[] selectionArgs = new String[] { AppUtils.getAppPackageName() };
        Cursor cursor = null;
        String channel = null;
        try {
            cursor = contentResolver.query(contentUrl, null, null, selectionArgs, null);
            if (null != cursor && cursor.moveToFirst()) {
                // A column count above 4 means column 4 exists; this is the newer layout that
                // holds the JSON payload.
                if (cursor.getColumnCount() > INDEX_TRACKID) {
                    // 获取clickid字段并打印
                    channel = cursor.getString(INDEX_TRACKID);
                    LogUtils.e("所有信息："+channel);

                    try {
                        // If parsing fails, channel keeps the raw column text and callbackJson is
                        // unchanged. If only "callback" is missing, channel already holds the
                        // parsed value when the exception is caught.
                        JSONObject jsonObject = new JSONObject( channel );
                        channel = jsonObject.getString("channel");
                        LogUtils.e("json channel id="+channel);
                        LogUtils.e("json callback="+jsonObject.get("callback"));
                        LogUtils.e("json taskid="+jsonObject.get("taskid"));
                        callbackJson = jsonObject.get("callback").toString();
                    }catch (Exception e){
                        LogUtils.e("归因信息解析异常");
                        e.printStackTrace();
                    }
                } else if (cursor.getColumnCount() > INDEX_START_DOWNLOAD_TIME) {
                    // 其他版本，获取referrer字段并打印
                    channel = cursor.getString(INDEX_REFERRER);
                    LogUtils.e("老版本获取的归因信息", "referrer=" + channel);
                } else {
                    // 不支持Referrer的版本
                    LogUtils.e("appgallery not support");
                }
            } else {
                // 未使用或不支持Referrer
                LogUtils.e("appgallery not support");
            }
        } finally {
            // The cursor is closed on every path, but exceptions from the query itself still
            // propagate to the caller.
            if (null != cursor) {
                cursor.close();
            }
        }
        // The result is null when there is no row or the layout is unsupported. The root resolver
        // then falls back to its stored manifest code.
        return channel;
    }

    public static void getChannelTest(){
        if (AppUtils.isAppDebug()) {
            String channel=getChannel();
        }
    }
}
