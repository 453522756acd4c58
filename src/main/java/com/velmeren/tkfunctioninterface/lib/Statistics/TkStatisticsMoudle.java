/*
 * Registers a statistics implementation, records the provider type, then instantiates that class
 * and calls initStatistics.
 */
package com.velmeren.tkfunctioninterface.lib.Statistics;

import android.content.Context;

import com.velmeren.tkfunctioninterface.module.ModuleFactory;

public class TkStatisticsMoudle
{
    public static void register(Context context, int REGISTER_TYPE, Class<TkStatisticsApiImp> api){

        ModuleFactory.getInstance().registerMoudlApi(TkStatisticsApi.class.getName(), api);
        // Written before createMoudleApi, so the type is already set when initStatistics runs.
        TkStatisticsApiImp.REGISTER_TYPE=REGISTER_TYPE;
        ModuleFactory.getInstance().createMoudleApi(TkStatisticsApi.class).initStatistics(context);

    }

}
