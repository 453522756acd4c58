/*
 * Keeps one shared pool of preconfigured WebViews and serves them to activities, and rewrites page
 * addresses before loading them. prepareNewWebView fills an empty stack with
 * CACHED_WEBVIEW_MAX_NUM views built on a MutableContextWrapper over the application context, each
 * set up by initWebView. getWebView pops one, rebinds its wrapper to the top activity and makes it
 * the current view that onPause, onResume, onLongClick and onDestroy act on, so getWebView must
 * run before them. The static loadUrl works on any WebView: for a logged-in user it wraps matching
 * http(s) addresses in a single-sign-on login redirect, and it attaches a token header only for
 * the app's own hosts.
 */
package com.calvirix.picturebook.flip.view;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.calvirix.constants.Constants;
import com.calvirix.network.ConfigsCommon;
import com.utils.S;
import com.utils.ToastUtil;
import com.utils.UserUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

@Deprecated
public class WebViewHelper {
    private static final int FILE_CHOOSER_RESULT_CODE = 999;
    /**
     * Batch size used each time the pool is refilled from empty.
     */
    private static final int CACHED_WEBVIEW_MAX_NUM = 3;
    /**
     * LIFO pool; the most recently built view is handed out first, and it is only refilled once
     * fully drained.
     */
    private final Stack<WebView> mCachedWebViewStack = new Stack<>();
    /**
     * Current view, replaced on every getWebView call and dereferenced without a null check by the
     * lifecycle methods.
     */
    private WebView webView;
    /**
     * Receives the file-chooser callback from onShowFileChooser.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private WebChromeClient mWebChromeClient;

    public WebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }

    private WebViewHelper() {
    }

    /**
     * The holder class is initialised on first access, and the JVM's class-initialisation
     * guarantees give a single instance without explicit locking.
     */
    public static WebViewHelper getInstance() {
        return WebViewHelperHolder.instance;
    }

    /**
     * Applies layout, settings and both clients to a freshly built pooled view before it is pushed
     * onto the stack.
     */
    private void initWebView(WebView webView) {
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setDrawDuringWindowsAnimating(webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // These interface names are injected by some older system WebViews; removing them keeps
        // them from being reachable by page JavaScript once JavaScript is on.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Writes back the mode's current value, so the default mixed-content behaviour is left
        // unchanged.
        settings.setMixedContentMode(settings.getMixedContentMode());
        settings.setLoadsImagesAutomatically(true);

        webView.setWebChromeClient(new WebViewClientChrome());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.e("shouldOverrideUrlLoading url=   " + url);
                // Dial links open the dialer activity; returning true tells the WebView the
                // navigation is handled, and every other scheme returns false so the WebView loads
                // it itself.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-55501234"));
                    ActivityUtils.startActivity(intent);
                    return true;
                } else
                    return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload delegates to the string overload so both callback
                // paths share one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling makes the WebView abort any load whose certificate check fails.
                sslErrorHandler.cancel();
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Load errors are logged only when the test flag is on.
                if (ConfigsCommon.isOpenWhenTest) {
                    LogUtils.e("WebResourceError:" + error.getDescription() + " code:" + error.getErrorCode());
                }
            }

        });
    }

    /**
     * Each call takes a new view from the pool; the previous current view is not destroyed here.
     */
    public WebView getWebView() {
        acquireWebViewInternal(ActivityUtils.getTopActivity());
        return webView;
    }

    /**
     * Blanks the page and clears history first, then detaches the view from its parent, because a
     * WebView should leave the view tree before destroy. A null parent or a non-ViewGroup parent
     * throws inside the try and is only printed. The field keeps pointing at the destroyed view.
     */
    public void onDestroy() {
        if (getWebViewCur() != null) {

            getWebViewCur().loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            getWebViewCur().clearHistory();
            try {
                ((ViewGroup) getWebViewCur().getParent()).removeView(getWebViewCur());
            } catch (Exception e) {
                e.printStackTrace();
            }
            getWebViewCur().destroy();
        }
    }

    /**
     * pauseTimers is process-wide, so it halts JavaScript timers in every WebView, not only the
     * current one.
     */
    public void onPause() {
        getWebViewCur().onPause();
        getWebViewCur().pauseTimers();
    }

    public void onLongClick(View.OnLongClickListener longClickListener) {
        getWebViewCur().setOnLongClickListener(longClickListener);
    }

    public void onResume() {
        getWebViewCur().onResume();
        getWebViewCur().resumeTimers();
    }

    /**
     * Login and agreement pages and one excluded host are never rewritten. A matching address
     * becomes a login page that carries the original URL-encoded in RedirecUrl; the path "/p?q=1",
     * for example, is encoded as "%2Fp%3Fq%3D1".
     */
    public static void loadUrl(WebView webView, String url) {

        try {
            if (UserUtils.isLogin() && (!url.contains(S.URL_privacyAgreement) && !url.contains(S.URL_userAgreement)) && !url.contains("live.tutoring.example")) {
                String prer;
                // https is tested first because an https address also starts with "http".
                if (url.startsWith("https")) {
                    prer = "https";
                } else if (url.startsWith("http")) {
                    prer = "http";
                } else {
                    prer = null;
                }
                // 只有 http(s) 地址才需要经过单点登录跳转
                if (prer != null) {
                    if (url.contains("192.168.74.58")) {
                        url = prer + "://192.168.74.58" + ":8888/SSO/Login.aspx?RedirecUrl=" + URLEncoder.encode(url, "UTF-8");
                    } else if (url.contains(Constants.SYVOTIX_IES.split("://")[1])) {
                        url = Constants.SYVOTIX_IES + "/SSO/Login.aspx?RedirecUrl=" + URLEncoder.encode(url, "UTF-8");
                    } else if (url.contains("https://m.tutoring.example".split("://")[1])) {
                        url = "https://m.tutoring.example" + "/SSO/Login.aspx?RedirecUrl=" + URLEncoder.encode(url, "UTF-8");
                    } else if (url.contains(".tutoring.example")) {
                        url = Constants.SYVOTIX_www + "/SSO/Login.aspx?RedirecUrl=" + URLEncoder.encode(url, "UTF-8");
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The check runs on the possibly rewritten address, so after a redirect it is the login
        // host that decides whether the token header is sent.
        if (isAppHost(url)) {
            Map<String, String> map = new HashMap<>();
            map.put("token", UserUtils.getToken());
            webView.loadUrl(url, map);
        } else {
            webView.loadUrl(url);
        }

        LogUtils.e("WebView-URL_SSO", url);
    }

    /**
     * Relative or schemeless addresses have no parsed host and return false. The suffix test keeps
     * its leading dot, so "a.tutoring.example" matches but "xtutoring.example" does not.
     */
    private static boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        return host.equals("192.168.74.58")
                || host.equals("tutoring.example")
                || host.endsWith(".tutoring.example")
                || host.equals(Uri.parse(Constants.SYVOTIX_IES).getHost())
                || host.equals(Uri.parse(Constants.SYVOTIX_www).getHost())
                || host.equals(Uri.parse(S.URL_privacyAgreement).getHost())
                || host.equals(Uri.parse(S.URL_userAgreement).getHost());
    }

    /**
     * Only on API 23 and below, it reflectively calls a hidden method on the root view's parent to
     * allow drawing during window animations. A missing parent or a missing method throws, and the
     * exception is caught and printed.
     */
    private void setDrawDuringWindowsAnimating(View targetView) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            try {
                ViewParent viewParent = targetView.getRootView().getParent();
                Method method = viewParent.getClass().getDeclaredMethod("setDrawDuringWindowsAnimating", boolean.class);
                method.setAccessible(true);
                method.invoke(viewParent, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleDispatchDoneAnimating(View targetView) {
        try {
            ViewParent viewParent = targetView.getRootView().getParent();
            Method method = viewParent.getClass().getDeclaredMethod("handleDispatchDoneAnimating");
            method.setAccessible(true);
            method.invoke(viewParent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds views only when the pool is empty. If construction fails on the first pass, it
     * returns with the stack still empty.
     */
    public void prepareNewWebView() {
        if (mCachedWebViewStack.isEmpty()) {
            WebView webView = null;
            for (int i = 0; i < CACHED_WEBVIEW_MAX_NUM; i++) {

                try {
                    // Building on the application context lets views exist before any activity
                    // does; the mutable wrapper lets acquireWebViewInternal swap in an activity
                    // later.
                    MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(Utils.getApp());
                    webView = new WebView(mutableContextWrapper);
                } catch (Exception e) {
                    // A toast is shown only when the exception text reports an unavailable WebView
                    // provider; other failures are just printed.
                    if (e.toString().contains(" WebView provider")) {
                        ToastUtils.showShort("您设备上的WebView暂不可用噢");
                    }
                    e.printStackTrace();
                }
                if (webView == null) {
                    return;
                }
                initWebView(webView);
                mCachedWebViewStack.push(webView);
            }
        }
    }

    /**
     * Refills the pool if needed, then pops a view. The cast holds only for views built by
     * prepareNewWebView, and rebinding to the activity lets activity-scoped features such as
     * dialogs work.
     */
    private void acquireWebViewInternal(Context activityContext) {
        prepareNewWebView();
        webView = mCachedWebViewStack.pop();
        MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) webView.getContext();
        mutableContextWrapper.setBaseContext(activityContext);
    }

    private void openImageChooserActivity() {
    }

    private WebView getWebViewCur() {
        return this.webView;
    }


    private static class WebViewHelperHolder {
        private static final WebViewHelper instance = new WebViewHelper();
    }

    /**
     * Handles chrome events for pooled views and forwards each one to the outer client from
     * getWebChromeClient when that client is non-null.
     */
    @SuppressWarnings("deprecation")
    private class WebViewClientChrome extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (getWebChromeClient() != null) getWebChromeClient().onReceivedTitle(webView, s);
            // Shown through the test-only toast helper on every received title.
            ToastUtil.showForTest("网页！");

        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // At full progress, automatic image loading is turned back on if anything had switched
            // it off.
            if (progress == 100) {
                if (!view.getSettings().getLoadsImagesAutomatically())
                    view.getSettings().setLoadsImagesAutomatically(true);
            }

            if (getWebChromeClient() != null)
                getWebChromeClient().onProgressChanged(view, progress);
            super.onProgressChanged(view, progress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true commits the app to eventually calling the stored callback with the
            // chosen files or null.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            if (getWebChromeClient() != null)
                getWebChromeClient().onShowFileChooser(webView, filePathCallback, fileChooserParams);
            return true;
        }
    }
}
