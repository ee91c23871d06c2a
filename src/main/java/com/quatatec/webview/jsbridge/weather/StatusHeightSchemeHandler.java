/*
 * Handles "/statusHeight": reads the platform status_bar_height dimension, converts it with
 * DensityUtil.px2dip, and replies to the page's callback with a success Response whose data is
 * {"height": value}.
 */
package com.quatatec.webview.jsbridge.weather;

import android.webkit.WebView;

import com.quatatec.jsbridge.JsBridge;
import com.quatatec.jsbridge.scheme.ISchemeHandler;
import com.quatatec.jsbridge.scheme.Scheme;
import com.quatatec.uitls.DensityUtil;

import java.util.HashMap;
import java.util.Map;

public class StatusHeightSchemeHandler extends ISchemeHandler {

    public static final String API = "/statusHeight";
    @Override
    public void handler(WebView webView, Scheme scheme) {

        int height = 0;
        int resourceId = webView.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, so the reply then
        // carries height 0.
        if (resourceId > 0) {
            float size = webView.getResources().getDimension(resourceId);
            height = DensityUtil.px2dip(webView.getContext(), (int) size);
        }

        String callback = scheme.getParam("callback");
        Map<String,Object> result = new HashMap<>();
        result.put("height", height);
        JsBridge.callJsFunction(webView, callback, Response.success(result).toJson(),null);
    }
}
