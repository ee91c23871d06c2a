package com.quatatec.router;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import unnamed.Router;

/**
 * Resolves an app link (any scheme but http/https) whose path is a known route. Web links and unknown
 * paths give null, and the caller handles them itself.
 */
public class NRouter {

    public static Dispatch create(Context context, Scheme scheme) {
        if (scheme == null || "http".equalsIgnoreCase(scheme.getScheme())
                || "https".equalsIgnoreCase(scheme.getScheme()) || !Router.hasRoute(scheme.getPath())) {
            return null;
        }
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> e : scheme.getParams().entrySet()) {
            extras.putString(e.getKey(), e.getValue());
        }
        return new Dispatch(context, scheme.getPath(), extras);
    }
}
