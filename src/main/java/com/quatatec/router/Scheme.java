package com.quatatec.router;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A link from config or a page, as scheme, path and parameters (the query plus any added ones).
 */
public class Scheme {

    private final String scheme;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();

    private Scheme(String scheme, String path) {
        this.scheme = scheme;
        this.path = path;
    }

    /**
     * Null for an empty or opaque url, or one without a path.
     */
    public static Scheme parse(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque() || TextUtils.isEmpty(uri.getPath())) {
            return null;
        }
        Scheme result = new Scheme(uri.getScheme(), uri.getPath());
        for (String key : uri.getQueryParameterNames()) {
            result.params.put(key, uri.getQueryParameter(key));
        }
        return result;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public String getScheme() {
        return scheme;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
