/*
 * Reads the signed-in user's state. Login status depends only on whether a token is stored. The
 * other getters read preference keys written elsewhere, and missing keys give the library's
 * default values.
 */
package com.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.network.S;

/**
 * 登录用户：token 取自 ConfigsForHttpretrofitSDK，用户 id 等登录后存在 SPStaticUtils 里
 */
public class UserUtils {

    public static String getToken() {
        return ConfigsForHttpretrofitSDK.getLoacalToken();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static int getUIDNew() {
        return SPStaticUtils.getInt(S.UidNew);
    }

    public static int getWaiJiaoUIdNew() {
        return SPStaticUtils.getInt(S.Uc_UidNew);
    }

    public static boolean isVip() {
        return SPStaticUtils.getBoolean("IsVip");
    }

    /**
     * "1" 男，其他为女
     */
    public static String getSex() {
        return SPStaticUtils.getString("Sex");
    }
}
