package unnamed;

import android.util.Log;

/** Midas SDK log line. */
public class LogUtils {
    public static void log(String msg) {
        Log.d("MidasSdk", String.valueOf(msg));
    }

    /** Debug line under tag. */
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** Info line under tag. */
    public static void print(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
