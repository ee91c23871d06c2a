/*
 * Wraps a second private SharedPreferences file, kept apart from PreferenceUtils' file so the same
 * key names never collide. Each call reopens it through the application context, and writes go out
 * with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Start-up flags (first launch, database copies, IMEI reports, background time), kept in their own
 * SharedPreferences file ("weather_start_flags").
 */
public class PreferenceUtils2 {
    /**
     * Changing this name would lose every flag already stored.
     */
    public static final String FILE_NAME = "weather_start_flags";

    public static SharedPreferences prefs() {
        return MainApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * def is returned for missing keys, for example false on a first launch.
     */
    public static boolean getBoolean(String key, boolean def) { return prefs().getBoolean(key, def); }
    public static void putBoolean(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); }
    public static long getLong(String key, long def) { return prefs().getLong(key, def); }
    public static void putLong(String key, long value) { prefs().edit().putLong(key, value).apply(); }
    public static String getString(String key, String def) { return prefs().getString(key, def); }
    public static void putString(String key, String value) { prefs().edit().putString(key, value).apply(); }
}
