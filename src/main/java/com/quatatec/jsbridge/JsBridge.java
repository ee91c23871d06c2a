package com.quatatec.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.quatatec.jsbridge.scheme.ISchemeHandler;
import com.quatatec.jsbridge.scheme.Scheme;

import java.util.HashMap;
import java.util.Map;

/**
 * The JS bridge of one WebView, added to it as window.JsBridge. A page calls a path with
 * {@code JsBridge.call("/statusHeight?callback=onHeight")}; the handler registered for the path runs on
 * the main thread, and answers (if it does) by calling the page's function named by "callback" with a
 * JSON object: {@code onHeight({"code":200,"msg":"","data":{"height":24}})}.
 */
public class JsBridge {

    /** Name of the object the page sees. */
    public static final String NAME = "JsBridge";

    private final WebView webView;
    private final Map<String, ISchemeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    public JsBridge register(String path, ISchemeHandler handler) {
        handlers.put(path, handler);
        return this;
    }

    /**
     * Entry point for the page's JS (runs on the WebView's bridge thread). Returns false when the
     * call does not parse or no handler is registered for its path.
     */
    @JavascriptInterface
    public boolean call(String url) {
        Scheme scheme = Scheme.parse(url);
        if (scheme == null) {
            return false;
        }
        ISchemeHandler handler = handlers.get(scheme.getPath());
        if (handler == null) {
            return false;
        }
        mainHandler.post(() -> handler.handler(webView, scheme));
        return true;
    }

    /**
     * Calls the page function named callback with the JSON answer. No callback name, no call.
     */
    public static void callJsFunction(WebView webView, String callback, String json, ValueCallback<String> result) {
        if (webView == null || TextUtils.isEmpty(callback)) {
            return;
        }
        String script = callback + "(" + json + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, result);
        } else {
            webView.post(() -> webView.evaluateJavascript(script, result));
        }
    }
}
