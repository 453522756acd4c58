/*
 * Deprecated ApiUtils contract for showing a popup from a price type and a URL, with an optional
 * closable flag.
 */
package com.calvirix;

import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

@Deprecated
public abstract class ApiTempPop extends ApiUtils.BaseApi {
    public abstract void showPop(Context context, int planPriceType, String realUrl);

    public abstract void showPop(Context context, int planPriceType, boolean canClose, String realUrl);
}
