/*
 * Groups shared constants: platform and app identifiers, bundle keys, directory name parts, API
 * path prefixes, service base addresses and plain numbers. HttpUtil picks between the two iesapi
 * base addresses according to Constant.debug.
 */
package com.syvotix.baselib.network;

import android.os.Environment;

import java.io.File;

/**
 * 通用符号
 */

public interface S {
    String Platform_type_V = "Android_PAD";
    String EMPTY = "";
    int AppTagID = 7;
    String KEY_BUNDLE = "bundle";
    String KEY_LID = "LID";
    String key_Coid = "coid";
    String RecordDirSuf = "Record";
    String phoneNumberURI = "tel:000-00000000";
    String phonenumbercustomservice = "000-00000000";//客服电话
    String phonefirm = "4000000000";//公司座机
    /**
     * Not a compile-time constant: it is computed once, when the interface is first initialised,
     * from the external storage path at that moment.
     */
    String SDCARDSyvotix = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "appfiles";
    String videoDirPre = "video";
    String videoRecordDirPre = "videoRecord";
    String videoRecordTrainingwithDir = "videoRecordTrainingwith";
    String audioDirPre = "audio";
    String audioRecordDirPre = "audioRecord";
    String audioRecordDubbingDir = "audioRecordDubbing";
    String audioRecordInteractionclassDir = "audioRecordInteractionclass";
    String apiPrimarySchool = "api/PrimarySchool/";
    String apiRainbowClass = "api/RainbowClass/";
    String apiKYX = "api/KouYuXiu/";
    String SYVOTIX_video = "http://video.example";
    String SYVOTIX_admin = "https://admin.example";
    String Uc_Uid = "Uc_Uid";
    String Uc_UidNew = "Uc_UidNew";
    String UidNew = "UidNew";
    String Syvotix_iesapiWithXiegang_debug = "http://192.168.74.46:7019/";
    //线上地址
    String Syvotix_iesapiWithXiegang = "https://iesapi.example/";

    /**
     * These int values are compile-time constants, so classes that use them hold copies and must
     * be recompiled when a value changes.
     */
    int TENThousand = 10000;
    int FIVEThousand = 5000;
    int THOUSAND = 1000;
    int TWOHUNDRED = 200;
    int HUNDRED = 100;
    int TEN = 10;
    int TWO = 2;
    int FOURTY_FIVE = 45;
    int THREE = 3;
    int WEEKDAYS = 7;
    int THOUSNADANDHALF = 1500;
}
