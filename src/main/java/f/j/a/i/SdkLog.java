/*
 * Logs through android.util.Log. Each method converts the message with String.valueOf, so a null
 * message prints as "null".
 */
package f.j.a.i;

import android.util.Log;

/**
 * 日志：d 为调试（默认 TAG），e 为错误，i 为信息。
 */
public class SdkLog {
    private static final String TAG = "GeekSdk";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
