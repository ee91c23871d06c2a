/*
 * Decodes a cached weather JSON with Gson and returns only its real-time block, giving that block
 * the outer area code when its own is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/** Reads the real-time part of a cached weather group JSON (WeatherBean); null when empty or unreadable. */
public class RealTimeWeatherLoader {

    public static RealTimeWeatherBean parseRealTimeWeather(Context context, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        WeatherBean bean;
        try {
            // Malformed JSON makes Gson throw a RuntimeException, and it becomes null just like an
            // empty input.
            bean = new Gson().fromJson(json, WeatherBean.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (bean == null || bean.realTime == null) {
            return null;
        }
        if (TextUtils.isEmpty(bean.realTime.areaCode)) {
            // Callers get an area code even when the JSON stored it only on the outer object.
            bean.realTime.areaCode = bean.areaCode;
        }
        return bean.realTime;
    }
}
