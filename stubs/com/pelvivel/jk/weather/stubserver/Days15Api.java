/* Stand-in for the app's API server (not available): the 15-day forecast request, answered from the request. */
package com.pelvivel.jk.weather.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET /weather/v1/days15?areaCode= (WeatherDetailService.getDays15): 16 days from yesterday, each
 * worked out from the area code and the day (sky, temperatures, wind, humidity, pressure,
 * visibility, UV, AQI), so one city always gets the same days and two cities differ.
 */
public final class Days15Api {
    private Days15Api() {
    }

    public static final String PATH_DAYS15 = "/weather/v1/days15";
    private static final String[] SKYCONS = {"CLEAR_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN", "LIGHT_SNOW"};
    private static final String[] SKY_DESC = {"晴", "多云", "阴", "小雨", "中雨", "小雪"};
    private static final String[] WIND_DIR = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** The day's highest temperature (°C), dayIndex 0 = yesterday. */
    public static int maxTemperature(String areaCode, int dayIndex) {
        return 10 + Math.floorMod(AirApi.seed(areaCode), 15) + Math.floorMod(dayIndex * 5 + AirApi.seed(areaCode), 9) - 4;
    }

    public static int minTemperature(String areaCode, int dayIndex) {
        return maxTemperature(areaCode, dayIndex) - 6 - Math.floorMod(dayIndex * 3 + AirApi.seed(areaCode), 5);
    }

    public static Map<String, Object> days(Map<String, String> q) {
        String areaCode = AirApi.arg(q, "areaCode");
        if (areaCode.isEmpty()) {
            throw new IllegalArgumentException("areaCode missing");
        }
        int s = AirApi.seed(areaCode);
        Calendar c = AirApi.dayStart(-1);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            int sky = Math.floorMod(s + i * 3, SKYCONS.length);
            Map<String, Object> day = new HashMap<>();
            day.put("date", String.valueOf(c.getTimeInMillis()));
            Map<String, Object> skyCon = new HashMap<>();
            skyCon.put("value", SKYCONS[sky]);
            skyCon.put("valueOfDay", SKYCONS[sky]);
            skyCon.put("valueOfNight", SKYCONS[Math.floorMod(sky + 1, SKYCONS.length)]);
            day.put("skyCon", skyCon);
            day.put("skyconDesc", SKY_DESC[sky]);
            Map<String, Object> temperature = new HashMap<>();
            temperature.put("max", maxTemperature(areaCode, i));
            temperature.put("min", minTemperature(areaCode, i));
            day.put("temperature", temperature);
            day.put("windDirection", WIND_DIR[Math.floorMod(s + i, WIND_DIR.length)]);
            day.put("windSpeed", 1 + Math.floorMod(s + i * 2, 6) + "级");
            day.put("humidity", 30 + Math.floorMod(s + i * 11, 60));
            day.put("pressure", 1000 + Math.floorMod(s + i * 7, 30));
            day.put("visibility", 5 + Math.floorMod(s + i * 5, 25));
            day.put("ultraviolet", sky == 0 ? "强" : (sky == 1 ? "中等" : "弱"));
            Map<String, Object> avg = new HashMap<>();
            avg.put("chn", AirApi.dayAqi(areaCode, i));
            Map<String, Object> aqi = new HashMap<>();
            aqi.put("avg", avg);
            day.put("aqi", aqi);
            list.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("areaCode", areaCode);
        data.put("cityName", CityApi.cityName(areaCode));
        data.put("publishTime", new SimpleDateFormat("HH:mm", Locale.CHINA).format(Calendar.getInstance().getTime()));
        data.put("days", list);
        return data;
    }
}
