package unnamed;

import com.pelvivel.jk.weather.R;

/** Icons, colours and texts for AQI grades (0-50 优, -100 良, -150 轻度, -200 中度, -300 重度, above 严重). */
public class WeatherIconUtils {
    private static final int[] COLOR_RES = {R.color.air_aqi_excellent, R.color.air_aqi_good, R.color.air_aqi_light,
            R.color.air_aqi_moderate, R.color.air_aqi_heavy, R.color.air_aqi_severe};
    private static final int[] COLORS = {0xFF3DBA6B, 0xFFE8B730, 0xFFF08A24, 0xFFE5493C, 0xFF9B3FA8, 0xFF7A2733};
    private static final String[] GRADES = {"优", "良", "轻度", "中度", "重度", "严重"};

    /** Grade index 0..5 of an AQI value. */
    public static int aqiLevel(double aqi) {
        if (aqi <= 50) return 0;
        if (aqi <= 100) return 1;
        if (aqi <= 150) return 2;
        if (aqi <= 200) return 3;
        if (aqi <= 300) return 4;
        return 5;
    }

    public static int getAqiIcon(Double aqi) {
        return aqi == null || aqi <= 100 ? R.drawable.air_aqi_icon_good : R.drawable.air_aqi_icon_bad;
    }

    /** The colour resource of the AQI's grade. */
    public static int getAqiColorRes(double aqi) {
        return COLOR_RES[aqiLevel(aqi)];
    }

    /** The grade text, e.g. "良". */
    public static String getAqiGrade(double aqi) {
        return GRADES[aqiLevel(aqi)];
    }

    /** The AQI as a whole number, "-" when there is none. */
    public static String formatAqi(Double aqi) {
        if (aqi == null || aqi <= 0) return "-";
        return String.valueOf(Math.round(aqi));
    }

    /** The AQI as the chart's whole-number value. */
    public static int aqiToValue(double aqi) {
        return (int) Math.round(Math.max(0, aqi));
    }

    /** One ARGB colour per value, the colour of its grade. */
    public static int[] toColors(int[] values) {
        int[] colors = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            colors[i] = COLORS[aqiLevel(values[i])];
        }
        return colors;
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

    /**
     * The icon of a sky condition code ({icon}); night forms for clear and partly cloudy at night.
     * Null for a null code.
     */
    public static int[] getWeatherIcons(String skycon, boolean isNight) {
        if (skycon == null) {
            return null;
        }
        int icon;
        if (skycon.startsWith("CLEAR")) {
            icon = isNight || skycon.endsWith("NIGHT") ? R.mipmap.notify_sky_clear_night : R.mipmap.notify_sky_clear;
        } else if (skycon.contains("CLOUDY")) {
            icon = R.mipmap.notify_sky_cloudy;
        } else if (skycon.contains("RAIN") || skycon.equals("THUNDER_SHOWER") || skycon.equals("SLEET")) {
            icon = R.mipmap.notify_sky_rain;
        } else if (skycon.contains("SNOW")) {
            icon = R.mipmap.notify_sky_snow;
        } else if (skycon.contains("HAZE") || skycon.equals("FOG") || skycon.equals("DUST") || skycon.equals("SAND")) {
            icon = R.mipmap.notify_sky_fog;
        } else if (skycon.equals("WIND")) {
            icon = R.mipmap.notify_sky_wind;
        } else {
            icon = R.mipmap.weizhitianqi_small;
        }
        return new int[]{icon};
    }
}
