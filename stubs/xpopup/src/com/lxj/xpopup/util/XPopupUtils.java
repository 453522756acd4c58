/*
 * Stand-in for XPopup's XPopupUtils (see com.lxj.xpopup.XPopup).
 */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
