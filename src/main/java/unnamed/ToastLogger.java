package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Logs a named app event with its value (daily-active marks, device facts).
 */
public class ToastLogger {
    public static final String TAG = "AppEvent";

    public static void logEvent(Context context, String key, Object value) {
        Log.i(TAG, key + "=" + value);
    }
}
