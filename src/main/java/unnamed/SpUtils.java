/*
 * Static get and put helpers over one private SharedPreferences file, fetched from the app context
 * on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The Midas SDK's own key-value store. */
public class SpUtils {
    private static SharedPreferences sp() {
        return AppUtils.getContext().getSharedPreferences("midas_sdk_sp", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string here and as 0 in getInt; puts use apply, which
        // writes to disk asynchronously.
        return sp().getString(key, "");
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
