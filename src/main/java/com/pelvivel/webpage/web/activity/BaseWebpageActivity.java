package com.pelvivel.webpage.web.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.quatatec.jsbridge.IStatus;
import com.quatatec.jsbridge.JsBridge;
import com.quatatec.webview.jsbridge.weather.BackSchemeHandler;
import com.quatatec.webview.jsbridge.weather.RewardADSchemeHandler;
import com.quatatec.webview.jsbridge.weather.StatusBarColorSchemeHandler;
import com.quatatec.webview.jsbridge.weather.StatusHeightSchemeHandler;

/**
 * In-app web page: a title bar (back arrow, title) over a WebView that loads webPageEntity.url. The
 * page reaches the app through the JS bridge (window.JsBridge.call(path)) with the weather scheme
 * handlers registered here. The WebView is inflated with this Activity as its context, which the
 * handlers rely on (they cast it to Activity / IStatus).
 */
public class BaseWebpageActivity extends AppCompatActivity implements IStatus {

    protected WebPageEntity webPageEntity;
    protected View webBar;
    protected TextView mTitleTv;
    protected ImageView mLeftIv;
    protected WebView mWebView;
    protected View mLoadingView;
    protected JsBridge mJsBridge;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpage);
        webBar = findViewById(R.id.web_bar);
        mTitleTv = findViewById(R.id.web_title_tv);
        mLeftIv = findViewById(R.id.web_left_iv);
        mWebView = findViewById(R.id.web_view);
        mLoadingView = findViewById(R.id.web_loading);

        webPageEntity = WebPageEntity.fromBundle(getIntent().getExtras());
        if (webPageEntity != null && !TextUtils.isEmpty(webPageEntity.title)) {
            mTitleTv.setText(webPageEntity.title);
        }
        mLeftIv.setOnClickListener(v -> goBackFinsh(false));

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title fills in only when the caller gave none.
                if (webPageEntity == null || TextUtils.isEmpty(webPageEntity.title)) {
                    mTitleTv.setText(title);
                }
            }
        });
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> downloadApk(url));

        mJsBridge = new JsBridge(mWebView)
                .register(BackSchemeHandler.API, new BackSchemeHandler())
                .register(RewardADSchemeHandler.API, new RewardADSchemeHandler())
                .register(StatusBarColorSchemeHandler.API, new StatusBarColorSchemeHandler())
                .register(StatusHeightSchemeHandler.API, new StatusHeightSchemeHandler());
        mWebView.addJavascriptInterface(mJsBridge, JsBridge.NAME);

        if (webPageEntity != null && !TextUtils.isEmpty(webPageEntity.url)) {
            mWebView.loadUrl(webPageEntity.url);
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    public JsBridge getJsBridge() {
        return mJsBridge;
    }

    /**
     * A download link in the page. Subclasses start the download; the base only leaves the page as
     * it is.
     */
    public void downloadApk(String downloadUrl) {
    }

    /**
     * Back arrow (isSystem false) or system back key (isSystem true): one step back in the page
     * history, or close the screen when there is none.
     */
    public void goBackFinsh(boolean isSystem) {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBackFinsh(true);
    }

    @Override
    public void onLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.removeJavascriptInterface(JsBridge.NAME);
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
