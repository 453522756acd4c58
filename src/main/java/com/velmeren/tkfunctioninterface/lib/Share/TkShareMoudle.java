/*
 * Registers a sharing implementation class under TkShareApi's name, then builds an instance and
 * runs initShare.
 */
package com.velmeren.tkfunctioninterface.lib.Share;

import android.content.Context;

import com.velmeren.tkfunctioninterface.module.ModuleFactory;

public class TkShareMoudle
{
    public static void register(Context context, Class<TkShareaApiImp> api){

        ModuleFactory.getInstance().registerMoudlApi(TkShareApi.class.getName(), api);
        // Must follow registration, since createMoudleApi looks up that class.
        ModuleFactory.getInstance().createMoudleApi(TkShareApi.class).initShare( context);

    }

}
