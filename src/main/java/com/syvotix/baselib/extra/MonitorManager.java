/*
 * Reports classroom monitoring data to a server: entry and exit times, device details and network
 * quality counts. One shared instance holds a token and a timeSpan in seconds, and
 * getInstance(String) sets both, taking timeSpan from TimeManager's server time. The entry/exit
 * and device reports compare MyUtils.getAppName() with a fixed string, which differs for each
 * report. On a match they need an existing token and silently drop the report without one.
 * Otherwise they first fetch a missing token, store it here and in AcaRoomInfo, and then send.
 * Network reports need a token and are signed with InfoUtils.getNetworkInfoSig. A DES decrypt
 * helper decodes hex-encoded ciphertext.
 */
package com.syvotix.baselib.extra;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.baselib.model.AcaRoomInfo;
import com.syvotix.baselib.model.MachineInfo;
import com.syvotix.baselib.model.MachineInfoBean;
import com.syvotix.baselib.model.NetworkInfo;
import com.syvotix.baselib.model.NetworkInfoBean;
import com.syvotix.baselib.model.StudyInfo;
import com.syvotix.baselib.model.StudyInfoBean;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;
import com.syvotix.baselib.network.http.HttpUtil;
import com.syvotix.baselib.utils.MyUtils;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 课堂监控
 */

public class MonitorManager {

    private static final java.lang.String TAG = "MonitorManager";
    /*
     通过设备类型的不同，来判断手持设备和手机
     * EquipmentType   4安卓手机 5Pad
     * */
    private static final int androidPhone = 4;// Android Phone
    private static final int androidPad = 5;// Android Pad
    /**
     * Both sent and signed in addNetworkInfo, so changing it changes the signature as well as the
     * field.
     */
    private static final String CLIENT_NAME = "android_tablet";//clientName=tablet
    private static final String BASE_URL_FORMAL = "http://api.example/";//正式地址
    /**
     * Created lazily under the class lock, with a second null check so that two racing callers
     * still get one instance.
     */
    private static MonitorManager sMonitorManager;
    /**
     * Set by getInstance(String), by setToken, or by the token-fetch callbacks. While it is empty
     * or null, addNetworkInfo and the matched-app-name paths send nothing.
     */
    private String token;
    /**
     * Holds seconds, not milliseconds; getInstance(String) divides the server time by 1000.
     */
    private long timeSpan;
    private static SharedPreferences spf;

    public void setToken(String token) {
        this.token = token;
    }

    public long getTimeSpan() {
        return timeSpan;
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    private MonitorManager() {
    }

    /**
     * Each call overwrites timeSpan on the shared instance, even if the instance already exists,
     * and leaves the token as it was.
     */
    public static MonitorManager getInstance(int timeSpan) {
        if (sMonitorManager == null) {
            synchronized (MonitorManager.class) {
                if (sMonitorManager == null) {
                    sMonitorManager = new MonitorManager();
                }
            }
        }
        sMonitorManager.setTimeSpan(timeSpan);
        return sMonitorManager;
    }

    public static MonitorManager getInstance(String token) {
        if (sMonitorManager == null) {
            synchronized (MonitorManager.class) {
                if (sMonitorManager == null) {
                    sMonitorManager = new MonitorManager();
                }
            }
        }
        // Divides server time by 1000 to get seconds; for example, 12,345 ms becomes 12.
        sMonitorManager.setTimeSpan(TimeManager.getInstance().getServiceTime() / 1000);
        // Replaces any token already held, including one fetched earlier by a callback.
        sMonitorManager.setToken(token);
        return sMonitorManager;
    }

    private MonitorManager(String token, int timeSpan) {
        this.token = token;
        this.timeSpan = timeSpan;
    }

    private MonitorManager(int timeSpan) {
        this.timeSpan = timeSpan;
    }

    /*
    * 进出时间 entryTime，退出时间取服务器时间
     * */
    public void addEntryAndExitInfo(String clid, int exitType, Long entryTime, Context mContext) {
        // The exit time always comes from the server time in seconds at the moment of this call,
        // not from the caller.
        long exitTime = TimeManager.getInstance().getServiceTime() / 1000;
        // For this app name the report needs a token that is already set and is dropped without
        // one; any other name may fetch a token first.
        if ("Aclassroom".equals(MyUtils.getAppName())) {
            if (TextUtils.isEmpty(token)) return;
            addEntryAndExitInfoInner(clid, exitType, entryTime, exitTime, mContext);
        } else
            addEntryAndExitInfoWithQuestToken(clid, exitType, entryTime, exitTime, mContext);
    }


    public void addEntryAndExitInfoInner(String clid, int exitType, Long entryTime, Long exitTime, Context mContext) {
        Map<String, String> map = new HashMap<>();
        /**进出时间监控*/
        map.put("clid", clid + "");
        map.put("exitType", exitType + "");
        // Values are sent as text, so a null entryTime or clid goes out as the string null.
        map.put("entryTime", entryTime + "");
        map.put("exitTime", exitTime + "");
        // Every callback is empty, so neither success nor failure changes any state or triggers a
        // retry here.
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(StudyInfo.class).addEntryAndExitInfo(map), mContext, new BaseObserver<StudyInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(StudyInfoBean bean) {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg, int code) {
            }
        });
    }

    //设备信息
    public void addMachineInfoInner(int performanceType, String memery, String disk, String clid, int roomType, Context mContext) {
        // Apart from the arguments, each field is read from MyUtils at the time of the call, and
        // the ints are sent as decimal text.
        Map<String, String> map = new HashMap<>();
        map.put("performanceType", performanceType + "");// android_访问的CPU资源
        map.put("memery", memery);// 存储器信息
        map.put("cpu", MyUtils.getCpuInfo());// CPU信息
        map.put("disk", disk);// 磁盘信息
        map.put("system", MyUtils.getSystemVersion());//系统信息
        map.put("clid", clid + "");
        map.put("EquipmentType", MyUtils.isTabletDevice() ? androidPad + "" : androidPhone + ""); // 4安卓手机 5Pad
        map.put("RoomType", roomType + "");
        map.put("applicationname", MyUtils.getAppName(MyUtils.getApp()));// 应用名称
        map.put("equipmentname", MyUtils.getPhoneModel());//设备名称
        map.put("equipmentwidth", MyUtils.getScreenWidth() + "");// 设备宽度
        map.put("equipmentheight", MyUtils.getScreenHeight() + "");// 设备高度

        // The result is ignored, as in the entry/exit report.
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(MachineInfo.class).addMachineInfo(map), mContext, new BaseObserver<MachineInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(MachineInfoBean bean) {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg, int code) {

            }
        });
    }

    /*
    * 没有token时先请求token，再上报进出时间
    * */
    public void addEntryAndExitInfoWithQuestToken(String clid, int exitType, Long entryTime, Long exitTime, Context mContext) {
        // An empty map goes through URLUtils.addSign and is posted to request a token.
        HashMap<String, String> map = new HashMap<>();
        // With no token, the report waits for the token request. If that request fails, nothing is
        // sent and this code makes no retry.
        if (TextUtils.isEmpty(token)) {
            HttpUtil.postURLIPiesapi("api/Common/GetAClassRoomToken", URLUtils.addSign(map), new CallBackForRetrofitChild<String>() {
                @Override
                public void onEnd() {

                }

                @Override
                public void onFailur(String... info) {
                    super.onFailur(info);
                }

                @Override
                protected void onSucceedString(String result) {
                    Log.e("onSucceedString", "onSucceedString " + result);
                    // Stores the token on this instance, so later calls skip the fetch, and in
                    // AcaRoomInfo before sending.
                    MonitorManager.this.token = result;
                    AcaRoomInfo.getInstance().setToken(result);
                    // The captured arguments are sent unchanged, including the exitTime taken
                    // before the fetch.
                    addEntryAndExitInfoInner(clid, exitType, entryTime, exitTime, mContext);
                }

                @Override
                public void onSucceed(String result) {

                }

                @Override
                protected void onElseCode(int code, String result) {
                    super.onElseCode(code, result);
                }

                @Override
                public void cantRequest(int... codes) {

                }
            });
        } else {
            // Copies the existing token into AcaRoomInfo before each send.
            AcaRoomInfo.getInstance().setToken(token);
            addEntryAndExitInfoInner(clid, exitType, entryTime, exitTime, mContext);
        }
    }

    /**
     * Follows the same token-first flow as addEntryAndExitInfoWithQuestToken and ends in
     * addMachineInfoInner.
     */
    public void addMachineInfoWithQuestToken(int performanceType, String memery, String disk, String clid, int roomType, Context mContext) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(token)) {
            HttpUtil.postURLIPiesapi("api/Common/GetAClassRoomToken", URLUtils.addSign(map), new CallBackForRetrofitChild<String>() {
                @Override
                public void onEnd() {
                }

                @Override
                protected void onSucceedString(String result) {
                    Log.e("onSucceedString", "onSucceedString " + result);
                    // Saves the fetched token here and in AcaRoomInfo before the device report
                    // goes out.
                    MonitorManager.this.token = result;
                    AcaRoomInfo.getInstance().setToken(result);
                    addMachineInfoInner(performanceType, memery, disk, clid, roomType, mContext);
                }

                @Override
                public void onSucceed(String result) {

                }

                @Override
                protected void onElseCode(int code, String result) {
                    super.onElseCode(code, result);
                }

                @Override
                public void onFailur(String... info) {
                    super.onFailur(info);
                }

                @Override
                public void cantRequest(int... codes) {

                }

            });
        } else {
            AcaRoomInfo.getInstance().setToken(token);
            addMachineInfoInner(performanceType, memery, disk, clid, roomType, mContext);
        }
    }

    /*
    * 线路网络状况
* starttime	开始时间
* endtime	结束时间
* nice	良好的次数
* normal	中等的次数
* bad	网络不好的次数
* */
    public void addNetworkInfo(Long starttime, Long endtime, String nice, String normal, String bad, String clid, Context mContext) {
        // This method fetches no token, so without one the network report is dropped.
        if (TextUtils.isEmpty(token)) return;
        // The same token and timeSpan go into both the signature and the request, so the two
        // match. timeSpan is whatever the last getInstance call set.
        String networkInfoSig = InfoUtils.getNetworkInfoSig(starttime, endtime, nice, normal, bad, clid, CLIENT_NAME, timeSpan, token);
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(NetworkInfo.class).addNetworkInfo(starttime, endtime, nice, normal, bad, clid, token, timeSpan, networkInfoSig, CLIENT_NAME), mContext, new BaseObserver<NetworkInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(NetworkInfoBean bean) {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg, int code) {

            }
        });
    }

    /*
    * 设备信息
    * */
    public void addMachineInfo(int performanceType, String memery, String disk, String clid, int roomType, Context mContext) {
        // Compares with a fixed app-name string that differs from the one in addEntryAndExitInfo.
        if ("阿卡索学习中心".equals(MyUtils.getAppName())) {
            if (TextUtils.isEmpty(token)) return;
            addMachineInfoInner(performanceType, memery, disk, clid, roomType, mContext);
        } else addMachineInfoWithQuestToken(performanceType, memery, disk, clid, roomType, mContext);
    }


    //解密
    public String decrypt(String message, String key) throws Exception {
        // message must be hex text; convertHexString turns each pair of characters into one byte.
        byte[] bytesrc = convertHexString(message);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec uses the first 8 key bytes and throws if there are fewer than 8.
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        // The key bytes also form the IV, so key must encode to exactly 8 UTF-8 bytes, the DES
        // block size, or init throws.
        IvParameterSpec iv = new IvParameterSpec(
                key.getBytes("UTF-8"));
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        // A wrong key or corrupted input makes doFinal throw, usually on bad padding; the
        // exception reaches the caller.
        byte[] retByte = cipher.doFinal(bytesrc);
        // Decodes the plaintext with the platform default charset.
        return new String(retByte);
    }


    public byte[] convertHexString(String ss) {
        // Two hex characters per byte, and a trailing odd character is ignored; for example, "0aF"
        // gives the single byte 0x0A.
        byte digest[] = new byte[ss.length() / 2];
        for (int i = 0; i < digest.length; i++) {
            String byteString = ss.substring(2 * i, 2 * i + 2);
            // Non-hex text throws NumberFormatException, and "ff" parses to 255, which the cast
            // stores as -1.
            int byteValue = Integer.parseInt(byteString, 16);
            digest[i] = (byte) byteValue;
        }

        return digest;
    }

}
