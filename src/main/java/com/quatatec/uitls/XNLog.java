package com.quatatec.uitls;

import android.util.Log;

/** Debug log under the tag "XNLog". */
public final class XNLog {
    public static final String TAG = "XNLog";

    private XNLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
