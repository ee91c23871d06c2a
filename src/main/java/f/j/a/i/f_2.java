package f.j.a.i;

import android.util.Log;

/** The app's debug log under the name its callers import: g(tag, message) logs at debug level. */
public class f_2 {
    public static void g(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
