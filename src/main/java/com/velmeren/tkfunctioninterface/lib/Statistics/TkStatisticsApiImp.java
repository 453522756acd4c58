/*
 * Provides a TkStatisticsApi in which every method body is empty, plus the static provider type
 * that TkStatisticsMoudle writes.
 */
package com.velmeren.tkfunctioninterface.lib.Statistics;

import android.content.Context;

public class TkStatisticsApiImp implements TkStatisticsApi {
    /**
     * Static because ModuleFactory makes a new instance per lookup; holds 0 until
     * TkStatisticsMoudle.register writes it.
     */
    public static int REGISTER_TYPE;
    /**
     * Provider codes 1 to 4 for REGISTER_TYPE; nothing here checks the value passed.
     */
    public static final int REGISTER_TYPE_UMENG=1;
    public static final int REGISTER_TYPE_TENCENT=2;
    public static final int REGISTER_TYPE_ALI=3;
    public static final int REGISTER_TYPE_BAIDU=4;

    @Override
    public void initStatistics(Context context) {

    }


    @Override
    public void onEventLoginDeviceAndRole(String tag) {

    }

    @Override
    public void onEventChatPageTranslateClick(String tag, String labelId)
    {

    }
    @Override
    public void onEventUserListClick(String tag, String labelId){
    }
    @Override
    public void onEventVideoListClick(String tag, String labelId){
    }
    @Override
    public void onEventAllControlClick(String tag, String labelId){
    }
    @Override
    public void onEventVideoLayout(String tag){

    }
}
