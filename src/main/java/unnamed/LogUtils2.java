package unnamed;

import android.util.Log;

/**
 * 日志工具（android.util.Log）。
 */
public class LogUtils2 {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
