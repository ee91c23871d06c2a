package com.quatatec.jsbridge.scheme;

import android.webkit.WebView;

/**
 * One bridge path ("/back", "/statusHeight", ...). JsBridge calls handler on the main thread with the
 * WebView the page runs in and the parsed call.
 */
public abstract class ISchemeHandler {

    public abstract void handler(WebView webView, Scheme scheme);
}
