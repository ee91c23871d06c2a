package unnamed;

import android.util.Log;

/**
 * Log helper. Only the members a(tag, msg) (error) and b(tag, msg) (debug) are written here.
 */
public class LogUtils2 {

    public static void a(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
