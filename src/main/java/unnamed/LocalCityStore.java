package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The city the resident notification shows and its locally cached weather. The area code is kept
 * in "notify_city" (default: the default attention city); the weather is the home page's cached
 * group (WeatherPresenter's "home_weather_cache", one JSON per area code).
 */
public class LocalCityStore {
    public static final String PREF_NAME = "notify_city";
    public static final String KEY_AREA_CODE = "area_code";
    /** WeatherPresenter.CACHE_NAME. */
    public static final String WEATHER_CACHE = "home_weather_cache";

    private static SharedPreferences prefs(String name) {
        return MainApp.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static AttentionCityEntity defaultCity() {
        try {
            return AttentionCityHelper.selectDefaultedAttentionCity();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void saveAreaCode(String areaCode) {
        prefs(PREF_NAME).edit().putString(KEY_AREA_CODE, areaCode).apply();
    }

    /** The saved area code, else the default attention city's, else "". */
    public static String getAreaCode() {
        String code = prefs(PREF_NAME).getString(KEY_AREA_CODE, "");
        if (TextUtils.isEmpty(code)) {
            AttentionCityEntity city = defaultCity();
            if (city != null && city.getAreaCode() != null) {
                code = city.getAreaCode();
            }
        }
        return code;
    }

    /** The default attention city's name ("" when there is none). */
    public static String getCityName() {
        AttentionCityEntity city = defaultCity();
        return city == null || city.getCityName() == null ? "" : city.getCityName();
    }

    /** The cached weather JSON of the area ("" when none). */
    public static String getRealTimeData(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return "";
        }
        return prefs(WEATHER_CACHE).getString(areaCode, "");
    }

    /** The cached minute-rain text of the area ("" when none or no rain). */
    public static String getWaterText(String areaCode) {
        RealTimeWeatherBean bean = RealTimeWeatherLoader.parseRealTimeWeather(MainApp.getContext(), getRealTimeData(areaCode));
        return bean == null || bean.getRemindContent() == null ? "" : bean.getRemindContent();
    }
}
