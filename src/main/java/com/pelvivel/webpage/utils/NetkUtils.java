package com.pelvivel.webpage.utils;

import android.content.Context;

import unnamed.NetworkChecker;

/** Network state for the web and news pages. */
public class NetkUtils {

    /** Whether the active network is connected; false without a context. */
    public static boolean isConnected(Context context) {
        return NetworkChecker.isNetworkConnected(context);
    }
}
