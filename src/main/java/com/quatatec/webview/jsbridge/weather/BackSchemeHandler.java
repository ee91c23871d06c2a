/*
 * Handles "/back": moves the WebView back through its history when it can, otherwise finishes the
 * host, whose context must be an Activity.
 */
package com.quatatec.webview.jsbridge.weather;

import android.app.Activity;
import android.webkit.WebView;

import com.quatatec.jsbridge.scheme.ISchemeHandler;
import com.quatatec.jsbridge.scheme.Scheme;

public class BackSchemeHandler extends ISchemeHandler {

    public static final String API = "/back";

    @Override
    public void handler(WebView webView, Scheme scheme) {
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            Activity activity = (Activity) webView.getContext();
            activity.finish();
        }
    }
}
