/*
 * Holds shared constants: small numbers, preference and bundle keys, directory name parts and
 * server address parts. As interface fields they are all implicitly public static final, so they
 * can be referenced without an instance.
 */
package com.syvotix.baselib.utils;

import android.os.Environment;

import java.io.File;

public interface S {
    String EMPTY = "";
    int TWO = 2;
    int THREE = 3;
    int Sseven = 7;
    int TEN = 10;
    int HUNDRED = 100;
    int THOUSAND = 1000;
    int FIVEThousand = 5000;
    int TENThousand = 10000;
    int TWOHUNDRED = 200;
    int THOUSNADANDHALF = 1500;
    int MINUSeight = -8;
    int MINUSfour = -4;
    int WEEKDAYS = 7;
    String key_Coid = "coid";
    String KEY_BUNDLE = "bundle";
    String KEY_LID = "LID";
    String phoneNumberURI = "tel:0000-00000000";
    String phonefirm="4000000000";
    String phonenumbercustomservice="0000-00000000";

    String Uc_Uid = "Uc_Uid";
    String Uc_UidNew = "Uc_UidNew";
    String UidNew = "UidNew";
    String videoDirPre = "video";
    /**
     * Evaluated once when the interface is first initialized: the external storage root path, a
     * separator, then "eduapp".
     */
    String SDCARDSyvotix = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "eduapp";
    int AppTagID = 7;
    String audioDirPre = "audio";
    String audioRecordDirPre = "audioRecord";
    String videoRecordDirPre = "videoRecord";
    String audioRecordInteractionclassDir = "audioRecordInteractionclass";
    String audioRecordDubbingDir = "audioRecordDubbing";
    String videoRecordTrainingwithDir = "videoRecordTrainingwith";
    String RecordDirSuf = "Record";

    String SYVOTIX_admin = "https://admin.example";
    String SYVOTIX_video = "http://video.example";
    String Syvotix_iesapiWithXiegang = "https://iesapi.example/";
    String apiKYX = "api/KouYuXiu/";
    String apiPrimarySchool = "api/PrimarySchool/";
    String apiRainbowClass = "api/RainbowClass/";
}
