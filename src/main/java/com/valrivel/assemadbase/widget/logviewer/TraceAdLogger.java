/*
 * Writes SDK trace messages to logcat at debug level under the tag MidasTrace.
 */
package com.valrivel.assemadbase.widget.logviewer;

import android.util.Log;

/** Midas SDK trace log. */
public class TraceAdLogger {
    public static void log(String msg) {
        // String.valueOf makes a null message print as "null".
        Log.d("MidasTrace", String.valueOf(msg));
    }
}
