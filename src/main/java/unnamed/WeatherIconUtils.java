package unnamed;

import com.pelvivel.jk.weather.R;

/** Icons of weather data. */
public final class WeatherIconUtils {
    private WeatherIconUtils() {
    }

    /** The icon of a warning level ("蓝色", "黄色", "橙色", "红色"), or -1 when the level has none. */
    public static int getWarnLevelIcon(String level) {
        if (level == null) {
            return -1;
        }
        if (level.contains("蓝")) return R.drawable.warn_level_blue;
        if (level.contains("黄")) return R.drawable.warn_level_yellow;
        if (level.contains("橙")) return R.drawable.warn_level_orange;
        if (level.contains("红")) return R.drawable.warn_level_red;
        return -1;
    }
}
