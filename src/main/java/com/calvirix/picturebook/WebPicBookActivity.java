/*
 * Hosts a shared WebView, taken from WebViewHelper's singleton, inside this screen and loads the
 * "url" intent extra after passing it through SensorsDataHelper. onCreate calls initViews, which
 * attaches the view and sets the title from the "title" extra. It also configures settings,
 * clients, a JavaScript bridge named js_callback and a download handler, then loads the page.
 * onResume and onPause forward to the WebView, onDestroy detaches and destroys it, and Back walks
 * the page history first. Page scripts can close the screen through the bridge's SubmitCheck or
 * GoClose.
 */
package com.calvirix.picturebook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.OnTitleBarListener;
import com.calvirix.analysis.SensorsDataHelper;
import com.calvirix.picturebook.flip.view.WebViewHelper;
import com.utils.MyLogUtil;

public class WebPicBookActivity extends BaseVAChild {


    /**
     * Holds the WebView. The cast at its lookup requires the layout's linearlayoutforwebview view
     * to be a LinearLayout.
     */
    protected ViewGroup containerForWV;


    @Override
    public int getLayoutId() {
        return com.syvotix.talkshowone.R.layout.activity_web_pic_book;
    }

    @Override
    protected boolean getNewTitlebar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews uses findViewById and the inherited titlebar, so it runs only after
        // super.onCreate.
        initViews();

    }


    /**
     * Updated by WebViewClientChrome.onProgressChanged and hidden once progress reaches 100;
     * nothing in this class makes it visible again.
     */
    public ProgressBar pb;

    WebSettings mWebSettings;
    String url;
    String title;
    protected WebView mWebView;
    protected void initViews() {
    // The WebView comes from a helper singleton rather than being built here. addView below throws
    // if it still has a parent, which is why onDestroy removes it from its container.
    mWebView = WebViewHelper.getInstance().getWebView();

      // May be null when the extra is missing; it is passed unchanged to SensorsDataHelper before
      // loading.
      url = getIntent().getStringExtra("url");
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerForWV = (LinearLayout) findViewById(com.syvotix.talkshowone.R.id.linearlayoutforwebview);
        containerForWV.addView(mWebView);
        pb = (ProgressBar) findViewById(com.syvotix.talkshowone.R.id.pb);
        BarUtils.setStatusBarColor(this, Color.WHITE, true);
        String ntitle= getIntent().getStringExtra("title");
        // A null or empty extra shows as an empty title bar text, while the super.setTitle call
        // below receives ntitle as-is, including null.
        titlebar.setTitle( TextUtils.isEmpty(ntitle)?"":ntitle);
       super.setTitle( ntitle);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {

            }
        });




        // The chrome client drives the progress bar and answers geolocation prompts and new-window
        // requests.
        mWebView.setWebChromeClient(new WebViewClientChrome());
      mWebSettings=  mWebView.getSettings();
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);
        // Removes these three named JavaScript interfaces so page scripts cannot reach objects
        // under those names.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        mWebSettings.setSavePassword(false);
        // JavaScript must be on for page scripts to call the js_callback bridge added next.
        mWebSettings.setJavaScriptEnabled(true);
        // 设置支持JS脚本
        mWebView.addJavascriptInterface(new AndroidtoJs(), "js_callback");
        // Lets an HTTPS page load HTTP subresources. The next line lets file: pages read content
        // from any origin.
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);
        /*** 设置能够自适应屏幕大小 ***/
        mWebSettings.setUseWideViewPort(true);
        // Used with the wide viewport, this zooms the page out so its full width fits the screen
        // on first load.
        mWebSettings.setLoadWithOverviewMode(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the app handled the link; returning false lets the WebView
                // load the URL itself.
                MyLogUtil.e("shouldOverrideUrlLoading url=   "+url);
                if (TextUtils.isEmpty(url)) {
                    return false;
                } else if (url.startsWith("tel:")) {
                    // A tel: link opens the dialer with the fixed number in this code, not the
                    // number in the link; the page does not navigate.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-0000")));
                    return true;
                }
                return false;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Covers the request-based callback by converting its URL to a string and reusing
                // the string version, so both callbacks follow the same rules.
                String url = request.getUrl().toString();
                TextUtils.isEmpty(url);
                return shouldOverrideUrlLoading(view, url);
            }
        });
        // Must run before the load at the end of this method so storage and window settings apply
        // to the first page.
        saveData(mWebSettings);
        newWin(mWebSettings);

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not saved here; the URL is handed to any app that can view it as a
                // browsable link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The helper returns the URL that is actually loaded, built from the original url and this
        // WebView.
        String nurl= SensorsDataHelper.getInstance().getSensorsAnalysis(url,mWebView);
        WebViewHelper.loadUrl(mWebView, nurl);
    }

    /**
     * 多窗口设置
     *
     * @param webSettings
     */
    private void newWin(WebSettings webSettings) {
        // With multiple windows off, a page's request for a new window loads in this same WebView
        // instead.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 保存数据
     *
     * @param webSettings
     */
    private void saveData(WebSettings webSettings) {
        // Lets pages use localStorage and sessionStorage; the next call enables the Web SQL
        // database API.
        webSettings.setDomStorageEnabled(true);
        // 数据库存储API可用
        webSettings.setDatabaseEnabled(true);
        String cacheDirPath = getApplicationContext().getCacheDir()
                .getAbsolutePath();

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * Left empty, like the other inherited hooks here; all setup runs through onCreate and
     * initViews instead.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the WebView's pause state in step with the activity so the page is resumed and
        // paused together with the screen.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches first so the shared view no longer belongs to this layout. It then blanks the
        // page and clears both clients so no callbacks reach the finished activity, and destroys
        // the WebView last.
        if (mWebView != null) {
            mWebView.clearHistory();
            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }


    }
    @Override
    public void onBackPressed() {
        // Back navigates within the page history, and only leaves the screen when there is nothing
        // to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void doBusiness() {

    }

    private class AndroidtoJs {
        /**
         * Created while initViews runs on the main thread, so its delayed posts run on the main
         * thread.
         */
        Handler mHandler = new Handler();


        @JavascriptInterface
        public void SubmitCheck() {
            // Bridge calls arrive off the main thread, so finish is posted through the main-thread
            // handler and delayed by 500 ms.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
            LogUtils.e("评价约课的网页 提交成功");

        }





        @JavascriptInterface
        public void GoClose() {
            // Posts to the UI thread and goes through onBackPressed, so a page with history steps
            // back instead of closing the screen.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebPicBookActivity.this.onBackPressed();
                }
            });
            LogUtils.e("评价约课的网页 关闭");
        }




        private void onBackWeb()
        {

        }


        private void toStarCourses() {
        }


        private class BeanForCommentSucceed {
            private String IsSendGift;

            public String getIsSendGift() {
                return IsSendGift;
            }

            public void setIsSendGift(String isSendGift) {
                IsSendGift = isSendGift;
            }
        }

        class BeanForARewardTeacher {
            private String TuName;
            private int TuSex;


            private int TUID;
            private String CLID;
            private int IsSend;
            public String TutorPic;

            public String getTuName() {
                return TuName;
            }

            public void setTuName(String tuName) {
                TuName = tuName;
            }

            public int getTuSex() {
                return TuSex;
            }

            public void setTuSex(int tuSex) {
                TuSex = tuSex;
            }

            public int getTUID() {
                return TUID;
            }

            public void setTUID(int TUID) {
                this.TUID = TUID;
            }

            public String getCLID() {
                return CLID;
            }

            public void setCLID(String CLID) {
                this.CLID = CLID;
            }

            public int getIsSend() {
                return IsSend;
            }

            public void setIsSend(int isSend) {
                IsSend = isSend;
            }
        }

    }
    /**
     * chrome
     */
    private class WebViewClientChrome extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100; at 100 the bar is set to GONE.
            pb.setProgress(newProgress);
            if (newProgress == 100) {
                pb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }


        /**
         * 地理位置许可
         */
        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation to every requesting origin; the false retain flag means the grant
            // is not remembered.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


        @Override
        public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Passes the same WebView back as the new window's target, so content meant for a
            // popup loads into the current view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(webView);
            resultMsg.sendToTarget();
            return true;
        }
    }

}
