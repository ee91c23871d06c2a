/*
 * Writes debug and error lines to Logcat under the caller's tag; a null message is logged as
 * "null".
 */
package unnamed;

import android.util.Log;

/** Log 输出（调试信息与错误）。 */
public class LogHelper {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
