package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/** Cached weather JSON per area code ("weather_cache" prefs): the 16-day forecast (Days16Bean) under "days16_<code>". */
public class WeatherCacheHelper {
    public static final String PREF_NAME = "weather_cache";

    private static SharedPreferences prefs() {
        return MainApp.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putDays16Json(String areaCode, String json) {
        prefs().edit().putString("days16_" + areaCode, json).apply();
    }

    /** The cached 16-day JSON of the area, null when none. */
    public static String getDays16Json(String areaCode) {
        return prefs().getString("days16_" + areaCode, null);
    }
}
