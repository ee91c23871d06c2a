/*
 * Thin wrappers over android.util.Log in pairs: one form takes a tag, the other uses DEFAULT_TAG.
 * Every message goes through String.valueOf, so null or any object can be passed and its toString
 * text is logged.
 */
package unnamed;

import android.util.Log;

/**
 * App log helper over android.util.Log. One-argument forms log under the tag "LogUtils".
 * e = error, w = warn, d/debug = debug, i/info/log = info, verbose = verbose.
 */
public class LogUtils2 {
    public static final String DEFAULT_TAG = "LogUtils";

    /**
     * Android's Log throws on a null message string, and String.valueOf turns null into "null"
     * first.
     */
    private static String s(Object o) {
        return String.valueOf(o);
    }

    public static void e(String tag, Object msg) { Log.e(tag, s(msg)); }
    public static void e(Object msg) { Log.e(DEFAULT_TAG, s(msg)); }
    public static void w(String tag, Object msg) { Log.w(tag, s(msg)); }
    public static void w(Object msg) { Log.w(DEFAULT_TAG, s(msg)); }
    public static void d(String tag, Object msg) { Log.d(tag, s(msg)); }
    public static void d(Object msg) { Log.d(DEFAULT_TAG, s(msg)); }
    public static void debug(String tag, Object msg) { Log.d(tag, s(msg)); }
    public static void debug(Object msg) { Log.d(DEFAULT_TAG, s(msg)); }
    public static void i(String tag, Object msg) { Log.i(tag, s(msg)); }
    public static void i(Object msg) { Log.i(DEFAULT_TAG, s(msg)); }
    public static void info(String tag, Object msg) { Log.i(tag, s(msg)); }
    public static void info(Object msg) { Log.i(DEFAULT_TAG, s(msg)); }
    /**
     * log writes at info level, unlike LogHelper.log and the two-argument LogUtils.log, which both
     * use Log.d.
     */
    public static void log(String tag, Object msg) { Log.i(tag, s(msg)); }
    public static void log(Object msg) { Log.i(DEFAULT_TAG, s(msg)); }
    public static void verbose(String tag, Object msg) { Log.v(tag, s(msg)); }
    public static void verbose(Object msg) { Log.v(DEFAULT_TAG, s(msg)); }
}
