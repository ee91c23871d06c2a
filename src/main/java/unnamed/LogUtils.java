package unnamed;

import android.util.Log;

/** Midas SDK log line. */
public class LogUtils {
    public static void log(String msg) {
        Log.d("MidasSdk", String.valueOf(msg));
    }
}
