/*
 * Holds a lazily created singleton for install attribution. The constructor fixes the channel code
 * as empty with the feature off, so the lifecycle methods do nothing and getChannelCode yields
 * null. Callers such as the root channel resolver therefore always fall through to their manifest
 * lookup.
 */
package com.example.my_koalaenglish.Permission;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

public class OpenInstallHepler {
    private static final String TAG = OpenInstallHepler.class.getName();
    private final String channelCode;
    private final boolean open;
    private static final String channelOpeninstallPrefix="openinstall_";

    private OpenInstallHepler() {
        open = false;
        channelCode = "";
        LogUtils.e("openInstall启用：" + open);

    }

    /**
     * The nested holder class defers construction until the first getInstance call; class
     * initialisation makes that creation happen once.
     */
    private static class Instance {
        private static final OpenInstallHepler instance = new OpenInstallHepler();
    }

    public static OpenInstallHepler getInstance() {
        return Instance.instance;
    }

    public void init() {
    }

    public void install() {
    }

    public void wakeUp(Intent intent) {
    }

    public void destroy() {
    }

    /**
     * Because the constructor sets an empty code, this returns null.
     */
    public String getChannelCode(){
        if(TextUtils.isEmpty(channelCode)){
            return null;
        }else {
            return channelOpeninstallPrefix;
        }
    }
}
