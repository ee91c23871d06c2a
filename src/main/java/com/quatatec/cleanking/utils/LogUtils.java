package com.quatatec.cleanking.utils;

import android.util.Log;

/** Log output of the cleanking screens under one tag. */
public class LogUtils {

    private static final String TAG = "cleanking";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
