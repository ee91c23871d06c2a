package com.quatatec.jsbridge.scheme;

import android.net.Uri;

/**
 * A call from the page, written as a URL: a path and query parameters, e.g.
 * "/statusHeight?callback=onHeight" or "jsbridge://weather/ad/reward?position=p1&callback=cb".
 */
public class Scheme {

    private final Uri uri;

    private Scheme(Uri uri) {
        this.uri = uri;
    }

    /**
     * Returns null for an empty string or a URL without a path.
     */
    public static Scheme parse(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        if (uri.getPath() == null || uri.getPath().isEmpty()) {
            return null;
        }
        return new Scheme(uri);
    }

    public String getPath() {
        return uri.getPath();
    }

    /**
     * The decoded query value, or null when the call has no such parameter.
     */
    public String getParam(String key) {
        if (uri.isOpaque()) {
            return null;
        }
        return uri.getQueryParameter(key);
    }
}
