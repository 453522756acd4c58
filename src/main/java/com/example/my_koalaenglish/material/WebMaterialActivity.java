/*
 * Shows a URL from the intent in a WebView loaded through WebViewHelper, with JavaScript enabled.
 * A progress bar hides once loading reaches 100. The title bar shows the intent's title or, when
 * that is empty, each title the page reports. Back steps through the web history before leaving
 * the activity.
 */
package com.example.my_koalaenglish.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvirix.picturebook.flip.view.WebViewHelper;
import com.example.my_koalaenglish.R;

/**
 * 课件资料：网页打开 url，经 WebViewHelper 单点登录并带上 token；没给标题时用网页的标题
 */
public class WebMaterialActivity extends Activity {
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    public static void startSelf(Context context, String url, String title) {
        Intent intent = new Intent(context, WebMaterialActivity.class)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_material);
        findViewById(R.id.material_back).setOnClickListener(v -> onBackPressed());
        final TextView title = findViewById(R.id.material_title);
        final String givenTitle = getIntent().getStringExtra(KEY_TITLE);
        title.setText(givenTitle);
        final ProgressBar progress = findViewById(R.id.material_progress);
        WebView web = findViewById(R.id.material_web);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        web.setWebViewClient(new WebViewClient());
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // An empty or missing given title lets each page's title replace the bar text.
                if (TextUtils.isEmpty(givenTitle)) {
                    title.setText(pageTitle);
                }
            }
        });
        WebViewHelper.loadUrl(web, getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // Looks the WebView up again, because onCreate keeps it only in a local variable.
        WebView web = findViewById(R.id.material_web);
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
