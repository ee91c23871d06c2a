/*
 * Handles "/ad/reward": loads an ad for the page's position through AdLoader and reports back to
 * the page's callback function. The host context must implement IStatus; loading is shown before
 * the request and ended on exposure or on failure. Closing the ad sends a success reply with empty
 * data, failure sends a fail reply with the loader's code and message, and onSuccess does nothing.
 */
package com.quatatec.webview.jsbridge.weather;

import android.webkit.WebView;

import com.quatatec.ad.Ad;
import com.quatatec.ad.AdCallback;
import com.quatatec.ad.AdLoader;
import com.quatatec.jsbridge.IStatus;
import com.quatatec.jsbridge.JsBridge;
import com.quatatec.jsbridge.scheme.ISchemeHandler;
import com.quatatec.jsbridge.scheme.Scheme;

import org.jetbrains.annotations.NotNull;

/**
 * 广告
 */
public class RewardADSchemeHandler extends ISchemeHandler {

    public static final String API = "/ad/reward";

    @Override
    public void handler(WebView webView, Scheme scheme) {
        String position = scheme.getParam("position");
        // A missing position is passed on as an empty string.
        position = position == null?"":position;
        String callback = scheme.getParam("callback");
        IStatus status = (IStatus) webView.getContext();
        status.onLoading();
        AdLoader.INSTANCE.load(webView.getContext(), position, new AdCallback() {
            @Override
            public void onExposed(@NotNull Ad ad) {
                status.onSuccess();
            }

            @Override
            public void onClose(@NotNull Ad ad) {
                JsBridge.callJsFunction(webView,callback, Response.success("").toJson(),null);
            }

            @Override
            public void onFailure(int code, @NotNull String msg) {
                status.onSuccess();
                JsBridge.callJsFunction(webView,callback, Response.fail(code,msg).toJson(),null);
            }

            @Override
            public void onSuccess(@NotNull Ad ad) {

            }
        });
    }
}
