/*
 * Shows a web page in a dialog. The url gets planPriceType as a query parameter and WebViewHelper
 * loads it into a JavaScript-enabled WebView. Whether the dialog can be dismissed follows
 * canClose, which the three-argument overload sets to true.
 */
package com.calvirix;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.blankj.utilcode.util.ApiUtils;
import com.calvirix.picturebook.flip.view.WebViewHelper;

/**
 * 弹窗打开活动页 realUrl（带上 planPriceType），经 WebViewHelper 单点登录；canClose 为 false 时点外面、返回键都关不掉
 */
@ApiUtils.Api
public class ApiTempPopImpl extends ApiTempPop {

    @Override
    public void showPop(Context context, int planPriceType, String realUrl) {
        showPop(context, planPriceType, true, realUrl);
    }

    @Override
    public void showPop(Context context, int planPriceType, boolean canClose, String realUrl) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // appendQueryParameter keeps any query already in realUrl, so a url ending in ?a=1 with
        // planPriceType 2 becomes ?a=1&planPriceType=2.
        String url = Uri.parse(realUrl).buildUpon().appendQueryParameter("planPriceType", String.valueOf(planPriceType)).build().toString();
        WebViewHelper.loadUrl(webView, url);
        new AlertDialog.Builder(context)
                .setView(webView)
                .setCancelable(canClose)
                .show();
    }
}
