/* Stand-in for the app's API server (not available): the weather endpoints of WeatherService, AirQualityService (the group), MinutelyRainService, WeatherForecastService and AccountApi, computed from the request. */
package com.pelvivel.jk.weather.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Weather is a deterministic function of the area code and the day (China time): the same city
 * gets the same weather all day, another city or another day gets other values. Temperatures
 * follow the season (coldest mid-January) and the hour.
 */
public final class WeatherApi {
    static final String[] SKYCONS = {"CLEAR_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN",
            "HEAVY_RAIN", "LIGHT_SNOW", "FOG", "HAZE", "WIND"};
    static final String[] WIND_DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    static final String[] WARN_TYPES = {"暴雨", "大风", "高温", "寒潮", "大雾"};
    static final String[] WARN_LEVELS = {"蓝色", "黄色", "橙色", "红色"};
    static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8");

    private WeatherApi() {
    }

    /** Whether path is one of these endpoints. */
    public static boolean answers(String path) {
        return path.startsWith("/weather/v1/") || "/account/v1/areacode".equals(path);
    }

    /** Answers path (under /weather/ or /account/) with the reply's data, or null when unknown. */
    public static Object handle(String path, Map<String, String> query, long nowMillis) {
        switch (path) {
            case "/weather/v1/group":
            case "/weather/v1/position":
                return group(query, nowMillis);
            case "/weather/v1/minutely":
                return minutelyRain(require(query, "longitude"), require(query, "latitude"), nowMillis);
            case "/weather/v1/forecast/video": {
                String areaCode = require(query, "areaCode");
                Map<String, Object> video = new HashMap<>();
                video.put("id", areaCode + "-" + day(nowMillis, 0));
                video.put("title", day(nowMillis, 0) + " " + areaCode + " 天气预报");
                video.put("videoUrl", "");
                return video;
            }
            case "/account/v1/areacode":
                // A stable 9-digit code under the parent's, made from the city name.
                String name = require(query, "cityName");
                String parent = query.getOrDefault("parentCode", "");
                return parent + String.format(Locale.ROOT, "%09d", Math.floorMod(name.hashCode(), 1_000_000_000));
            default:
                throw new IllegalArgumentException("no such weather API: " + path);
        }
    }

    static String require(Map<String, String> query, String key) {
        String value = query.get(key);
        if (value != null) {
            try {
                value = java.net.URLDecoder.decode(value, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing " + key);
        }
        return value;
    }

    /** yyyy-MM-dd of the day offset days from now, China time. */
    static String day(long nowMillis, int offset) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(CHINA);
        return format.format(nowMillis + offset * 24L * 60 * 60 * 1000);
    }

    /** A seed of the city and the day; salt tells the values apart. */
    static int seed(String areaCode, String day, int salt) {
        int h = (areaCode + "|" + day + "|" + salt).hashCode();
        h ^= h >>> 16;
        h *= 0x45d9f3b;
        h ^= h >>> 16;
        return h & 0x7fffffff;
    }

    static double seasonalMean(long nowMillis, int offset) {
        Calendar calendar = Calendar.getInstance(CHINA);
        calendar.setTimeInMillis(nowMillis + offset * 24L * 60 * 60 * 1000);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        return 15 - 13 * Math.cos(2 * Math.PI * (dayOfYear - 15) / 365.0);
    }

    static Map<String, Object> dayBean(String areaCode, long nowMillis, int offset) {
        String date = day(nowMillis, offset);
        double mean = seasonalMean(nowMillis, offset) + seed(areaCode, date, 1) % 9 - 4;
        int spread = 4 + seed(areaCode, date, 2) % 7;
        Map<String, Object> day = new HashMap<>();
        day.put("date", date);
        day.put("skycon", SKYCONS[seed(areaCode, date, 3) % SKYCONS.length]);
        day.put("maxTemperature", (int) Math.round(mean + spread / 2.0));
        day.put("minTemperature", (int) Math.round(mean - spread / 2.0));
        // The day's average AQI, the same as in the group's "sixteenDay" (index 0 = yesterday).
        day.put("aqi", AirApi.dayAqi(areaCode, offset + 1));
        return day;
    }

    /**
     * The weather group (GET /weather/v1/group and /weather/v1/position): one entry per key of the
     * request's "keys" (comma separated); without keys, the home page's set {@link #HOME_KEYS}.
     * realTime, days, warnings, livingList and typhoon are made here, the air-quality keys
     * (healthAdvice, seventyTwoHours, sixteenDay, aqiPosition) by AirApi.
     */
    static Map<String, Object> group(Map<String, String> query, long nowMillis) {
        String areaCode = require(query, "areaCode");
        String keys = AirApi.arg(query, "keys");
        Map<String, Object> data = new HashMap<>();
        data.put("areaCode", areaCode);
        for (String key : (keys.isEmpty() ? HOME_KEYS : keys).split(",")) {
            key = key.trim();
            Object part = homePart(key, areaCode, nowMillis);
            if (part == null) {
                part = AirApi.part(key, areaCode, query);
            }
            if (part != null) {
                data.put(key, part);
            }
        }
        return data;
    }

    static final String HOME_KEYS = "realTime,days,warnings,livingList,typhoon";

    /** The part named key made here, or null when key is not one of them. */
    static Object homePart(String key, String areaCode, long nowMillis) {
        Map<String, Object> today = dayBean(areaCode, nowMillis, 0);
        String date = (String) today.get("date");
        int max = (Integer) today.get("maxTemperature");
        int min = (Integer) today.get("minTemperature");
        String skycon = (String) today.get("skycon");
        int windLevel = 1 + seed(areaCode, date, 5) % 6;
        switch (key) {
            case "realTime":
                return realTime(areaCode, nowMillis, today, windLevel);
            case "days": {
                List<Object> days = new ArrayList<>();
                days.add(today);
                days.add(dayBean(areaCode, nowMillis, 1));
                return days;
            }
            case "warnings": {
                List<Object> warnings = new ArrayList<>();
                if (seed(areaCode, date, 11) % 4 == 0) {
                    Map<String, Object> warning = new HashMap<>();
                    String type = WARN_TYPES[seed(areaCode, date, 12) % WARN_TYPES.length];
                    String level = WARN_LEVELS[seed(areaCode, date, 13) % WARN_LEVELS.length];
                    warning.put("areaCode", areaCode);
                    warning.put("type", type);
                    warning.put("level", level);
                    warning.put("content", date + " 发布" + type + level + "预警");
                    warning.put("publishTime", date);
                    warnings.add(warning);
                }
                return warnings;
            }
            case "livingList":
                return livings(areaCode, date, max, min, skycon, windLevel);
            case "typhoon":
                return "";
            default:
                return null;
        }
    }

    /** The city's weather now (today's sky and temperatures at this hour) with its air. */
    static Map<String, Object> realTime(String areaCode, long nowMillis, Map<String, Object> today, int windLevel) {
        String date = (String) today.get("date");
        int max = (Integer) today.get("maxTemperature");
        int min = (Integer) today.get("minTemperature");
        Calendar calendar = Calendar.getInstance(CHINA);
        calendar.setTimeInMillis(nowMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Warmest at 14:00, coldest at 02:00.
        double temperature = min + (max - min) * (1 - Math.cos(2 * Math.PI * (hour - 2) / 24.0)) / 2;
        String skycon = (String) today.get("skycon");
        boolean night = hour < 6 || hour >= 18;
        int humidity = 30 + seed(areaCode, date, 6) % 65;
        int ultraviolet = night || skycon.contains("RAIN") ? 0 : seed(areaCode, date, 8) % 11;

        Map<String, Object> realTime = new HashMap<>();
        realTime.put("areaCode", areaCode);
        realTime.put("cityName", CityApi.cityName(areaCode));
        realTime.put("temperature", Math.round(temperature * 10) / 10.0);
        realTime.put("apparentTemperature", Math.round((temperature - windLevel * 0.7 + humidity / 50.0) * 10) / 10.0);
        realTime.put("skycon", night && "CLEAR_DAY".equals(skycon) ? "CLEAR_NIGHT"
                : night && "PARTLY_CLOUDY_DAY".equals(skycon) ? "PARTLY_CLOUDY_NIGHT" : skycon);
        realTime.put("isNight", night);
        realTime.put("publishTimeMillis", nowMillis - nowMillis % (60L * 60 * 1000));
        realTime.put("humidity", humidity);
        realTime.put("windDirection", WIND_DIRECTIONS[seed(areaCode, date, 7) % WIND_DIRECTIONS.length]);
        realTime.put("windSpeed", windLevel + "级");
        realTime.put("ultraviolet", ultraviolet <= 2 ? "最弱" : ultraviolet <= 4 ? "弱" : ultraviolet <= 6 ? "中等"
                : ultraviolet <= 9 ? "强" : "很强");
        realTime.put("pressure", 1000 + seed(areaCode, date, 9) % 30 - 15);
        realTime.put("visibility", skycon.equals("FOG") || skycon.equals("HAZE") ? 1 + seed(areaCode, date, 10) % 3
                : 8 + seed(areaCode, date, 10) % 22);
        realTime.put("remindContent", skycon.contains("RAIN") ? "未来两小时有雨，出门记得带伞" : "");
        realTime.put("air_quality", AirApi.airQuality(areaCode));
        return realTime;
    }

    /** Today's life indexes, from the day's temperatures, sky and wind. */
    static List<Object> livings(String areaCode, String date, int max, int min, String skycon, int windLevel) {
        boolean wet = skycon.contains("RAIN") || skycon.contains("SNOW");
        double mean = (max + min) / 2.0;
        String[][] entries = {
                {"穿衣", mean >= 26 ? "炎热" : mean >= 18 ? "舒适" : mean >= 8 ? "较冷" : "寒冷"},
                {"洗车", wet ? "不宜" : "适宜"},
                {"感冒", max - min >= 10 || mean < 5 ? "易发" : "少发"},
                {"运动", wet || windLevel >= 5 ? "较不宜" : "适宜"},
                {"晾晒", wet || skycon.equals("FOG") ? "不宜" : "适宜"},
                {"钓鱼", wet || windLevel >= 4 ? "不宜" : seed(areaCode, date, 15) % 2 == 0 ? "适宜" : "较适宜"},
        };
        List<Object> list = new ArrayList<>();
        for (String[] entry : entries) {
            Map<String, Object> living = new HashMap<>();
            living.put("name", entry[0]);
            living.put("brief", entry[1]);
            list.add(living);
        }
        return list;
    }

    /** The rain hint of the next two hours at a position. */
    static String minutelyRain(String lon, String lat, long nowMillis) {
        String key = lon + "," + lat;
        int s = seed(key, day(nowMillis, 0), 14);
        if (s % 3 != 0) {
            return "未来两小时不会下雨";
        }
        return "雨将在" + (10 + s % 100) + "分钟后开始";
    }
}
