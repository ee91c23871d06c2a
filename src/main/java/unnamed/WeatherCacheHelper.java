package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * The last 16-day forecast (Days16Bean JSON) of each city, saved when the 15-day page gets it and
 * read by the weather-warning banner.
 */
public class WeatherCacheHelper {
    private static final String PREF_NAME = "WeatherCache";
    private static final String KEY_DAYS16 = "days16_";

    private static SharedPreferences prefs() {
        return MainApp.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The city's saved forecast JSON, null when none was saved. */
    public static String getDays16Json(String areaCode) {
        return prefs().getString(KEY_DAYS16 + areaCode, null);
    }

    public static void putDays16Json(String areaCode, String json) {
        prefs().edit().putString(KEY_DAYS16 + areaCode, json).apply();
    }
}
