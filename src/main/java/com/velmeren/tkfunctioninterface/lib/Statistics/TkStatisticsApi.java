/*
 * Declares the statistics contract: initStatistics takes a Context, and each event method takes a
 * tag, with the click events also taking a label id.
 */
package com.velmeren.tkfunctioninterface.lib.Statistics;

import android.content.Context;

public interface TkStatisticsApi
{
    void initStatistics(Context context);
    void onEventLoginDeviceAndRole(String tag);
    void onEventChatPageTranslateClick(String tag, String labelId);
    void onEventUserListClick(String tag, String labelId);
    void onEventVideoListClick(String tag, String labelId);
    void onEventAllControlClick(String tag, String labelId);
    void onEventVideoLayout(String tag);

}
