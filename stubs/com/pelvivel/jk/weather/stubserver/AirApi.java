/* Stand-in for the app's API server (not available): the air-quality parts of the weather group request, answered from the request. */
package com.pelvivel.jk.weather.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The air-quality parts of GET /weather/v1/group (answered by WeatherApi.group): keys healthAdvice,
 * sixteenDay, seventyTwoHours, aqiPosition and the air of realTime (AirQualityService.getWeatherGroup).
 * Every figure is worked out from the area code (and the hour or day it stands for), so the same
 * city always gets the same answer and two cities differ.
 */
public final class AirApi {
    private AirApi() {
    }

    /** The city's own base AQI (10..189), from its area code. */
    public static int baseAqi(String areaCode) {
        return 10 + Math.floorMod(seed(areaCode), 180);
    }

    /** AQI of the hour that lies {@code hourIndex} hours from now (0 = this hour). */
    public static int hourAqi(String areaCode, int hourIndex) {
        return Math.max(5, baseAqi(areaCode) + Math.floorMod(seed(areaCode) + hourIndex * 7, 41) - 20);
    }

    /** Average AQI of the day {@code dayIndex} days from yesterday (0 = yesterday). */
    public static int dayAqi(String areaCode, int dayIndex) {
        return Math.max(5, baseAqi(areaCode) + Math.floorMod(seed(areaCode) + dayIndex * 13, 61) - 30);
    }

    /**
     * The air-quality part named key of the weather group (WeatherApi.group), or null when key is
     * not one of them.
     */
    static Object part(String key, String areaCode, Map<String, String> q) {
        switch (key) {
            case "healthAdvice":
                return healthAdvice(baseAqi(areaCode));
            case "seventyTwoHours":
                return hours(areaCode);
            case "sixteenDay":
                return days(areaCode);
            case "aqiPosition":
                return positions(areaCode, cityLocation(areaCode, arg(q, "longitude"), arg(q, "latitude")));
            default:
                return null;
        }
    }

    /** The city's air now: AQI (chn/usa), PM2.5, PM10 and the grade text. */
    static Map<String, Object> airQuality(String areaCode) {
        int aqi = baseAqi(areaCode);
        Map<String, Object> air = new HashMap<>();
        air.put("aqi", value(aqi));
        air.put("pm25", aqi * 0.7);
        air.put("pm10", aqi * 1.1);
        air.put("description", grade(aqi));
        return air;
    }

    private static List<Object> hours(String areaCode) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 72; i++) {
            Map<String, Object> aqi = new HashMap<>();
            aqi.put("value", value(hourAqi(areaCode, i)));
            Map<String, Object> hour = new HashMap<>();
            hour.put("time", format.format(c.getTime()));
            hour.put("aqi", aqi);
            list.add(hour);
            c.add(Calendar.HOUR_OF_DAY, 1);
        }
        return list;
    }

    private static List<Object> days(String areaCode) {
        Calendar c = dayStart(-1);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            int avg = dayAqi(areaCode, i);
            Map<String, Object> aqi = new HashMap<>();
            aqi.put("avg", value(avg));
            Map<String, Object> day = new HashMap<>();
            day.put("date", String.valueOf(c.getTimeInMillis()));
            day.put("aqi", aqi);
            list.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private static List<Object> healthAdvice(int aqi) {
        String[][] types = {{"ac", "空调开启"}, {"morning_sport", "晨练"}, {"air_pollution", "空气污染扩散"}, {"allergy", "过敏"}};
        boolean good = aqi <= 100;
        String[] briefs = good
                ? new String[]{"较少开启", "适宜", "良", "不易过敏"}
                : new String[]{"建议开启", "不宜", "较差", "易过敏"};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            Map<String, Object> advice = new HashMap<>();
            advice.put("type", types[i][0]);
            advice.put("name", types[i][1]);
            advice.put("brief", briefs[i]);
            advice.put("details", types[i][1] + "：AQI " + aqi + "，" + grade(aqi) + "，" + briefs[i]);
            list.add(advice);
        }
        return list;
    }

    private static Map<String, Object> positions(String areaCode, double[] city) {
        List<Object> list = new ArrayList<>();
        int base = baseAqi(areaCode);
        String name = CityApi.cityName(areaCode);
        for (int i = 0; i < 5; i++) {
            Map<String, Object> station = new HashMap<>();
            int aqi = Math.max(5, base + i * 6 - 12);
            station.put("name", name + "监测站" + (i + 1));
            station.put("longitude", city[0] + (i - 2) * 0.02);
            station.put("latitude", city[1] + ((i % 2 == 0) ? 0.015 : -0.015));
            station.put("aqi", aqi);
            station.put("pm25", Math.round(aqi * 0.7));
            station.put("level", grade(aqi));
            list.add(station);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("longitude", city[0]);
        result.put("latitude", city[1]);
        result.put("positions", list);
        return result;
    }

    /** The request's coordinates, else a place worked out from the area code (inside China). */
    private static double[] cityLocation(String areaCode, String lon, String lat) {
        try {
            if (lon != null && !lon.isEmpty() && lat != null && !lat.isEmpty()) {
                return new double[]{Double.parseDouble(lon), Double.parseDouble(lat)};
            }
        } catch (NumberFormatException ignored) {
            // fall through to the computed place
        }
        int s = seed(areaCode);
        return new double[]{100 + Math.floorMod(s, 2000) / 100.0, 22 + Math.floorMod(s / 7, 1800) / 100.0};
    }

    static String grade(double aqi) {
        if (aqi <= 50) return "优";
        if (aqi <= 100) return "良";
        if (aqi <= 150) return "轻度污染";
        if (aqi <= 200) return "中度污染";
        if (aqi <= 300) return "重度污染";
        return "严重污染";
    }

    private static Map<String, Object> value(double chn) {
        Map<String, Object> v = new HashMap<>();
        v.put("chn", chn);
        v.put("usa", Math.round(chn * 1.2));
        return v;
    }

    /** A query value, URL-decoded ("" when absent). */
    static String arg(Map<String, String> q, String name) {
        String raw = q.get(name);
        if (raw == null) return "";
        try {
            return java.net.URLDecoder.decode(raw, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return raw;
        }
    }

    static int seed(String areaCode) {
        int h = 0;
        for (int i = 0; i < areaCode.length(); i++) {
            h = h * 31 + areaCode.charAt(i);
        }
        return h;
    }

    /** Midnight of today plus offset days (the days' "date" is its millisecond time as a string). */
    static Calendar dayStart(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }
}
