/*
 * Passes each tag and message to the matching android.util.Log level. Every message goes through
 * String.valueOf first, so a null msg is logged as the text "null".
 */
package com.quatatec.adengine.http.utils;

import android.util.Log;

/**
 * 日志工具（tag, msg）。
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
