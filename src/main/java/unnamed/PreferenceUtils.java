/*
 * Reads and writes one private SharedPreferences file. Every accessor opens it through prefs, and
 * the forms without a Context pass null, so they go through the application context. Writes use
 * apply, so they reach memory at once and disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * The app's main SharedPreferences file ("weather_preferences"). The forms without a Context use
 * the application context.
 */
public class PreferenceUtils {
    /**
     * Changing this name points every reader at a new, empty file.
     */
    public static final String FILE_NAME = "weather_preferences";

    public static SharedPreferences prefs(Context context) {
        // A null context falls back to MainApp's context.
        Context ctx = context != null ? context : MainApp.getContext();
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Typed getters return def for a missing key. A key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static boolean getBoolean(String key, boolean def) { return prefs(null).getBoolean(key, def); }
    public static void putBoolean(String key, boolean value) { prefs(null).edit().putBoolean(key, value).apply(); }
    public static long getLong(String key, long def) { return prefs(null).getLong(key, def); }
    public static void putLong(String key, long value) { prefs(null).edit().putLong(key, value).apply(); }
    public static int getInt(String key, int def) { return prefs(null).getInt(key, def); }
    public static void putInt(String key, int value) { prefs(null).edit().putInt(key, value).apply(); }
    public static String getString(String key, String def) { return prefs(null).getString(key, def); }
    public static void putString(String key, String value) { prefs(null).edit().putString(key, value).apply(); }
    public static void put(String key, String value) { putString(key, value); }

    /**
     * The overload is picked by the type of def. For example, get(ctx, "k", 0) reads an int and
     * get(ctx, "k", 0L) reads a long.
     */
    public static int get(Context context, String key, int def) { return prefs(context).getInt(key, def); }
    public static long get(Context context, String key, long def) { return prefs(context).getLong(key, def); }
    public static String get(Context context, String key, String def) { return prefs(context).getString(key, def); }

    /** Stores an Integer, Long, Boolean, Float or (otherwise) the String form of the value. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Types are checked in this order. For example, a Double 1.5 matches none of them and is
        // stored as the string "1.5", so it must be read back with a String getter.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value stores null, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }
}
