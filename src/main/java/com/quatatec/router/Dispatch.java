package com.quatatec.router;

import android.content.Context;
import android.os.Bundle;

import unnamed.Router;

/**
 * A resolved link: opens the route path with the link's parameters as extras.
 */
public class Dispatch {

    private final Context context;
    private final String path;
    private final Bundle extras;

    public Dispatch(Context context, String path, Bundle extras) {
        this.context = context;
        this.path = path;
        this.extras = extras;
    }

    public void handler() {
        Router.navigate(context, path, extras);
    }
}
