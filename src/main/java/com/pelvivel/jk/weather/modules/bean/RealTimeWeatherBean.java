package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * The real-time weather of a city as the server sends it (temperature in °C, humidity 0..1, wind
 * level, UV index 0..10, pressure in Pa, visibility in km, AQI); the *Desc getters give the text
 * the pages show.
 */
public class RealTimeWeatherBean implements Serializable {
    public String areaCode;
    public String cityName;
    public double temperature;
    public double apparentTemperature;
    public String skycon;
    public boolean isNight;
    public long publishTimeMillis;
    public double humidity;
    public String windDirection;
    public int windLevel;
    public int ultraviolet;
    public double pressure;
    public double visibility;
    public double aqi;
    /** The rain hint of the next hours ("" when none). */
    public String rainHint;

    private static final String[] SKYCONS = {"CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT",
            "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "LIGHT_SNOW", "FOG", "HAZE", "WIND"};
    private static final String[] SKY_DESCS = {"晴", "晴", "多云", "多云", "阴", "小雨", "中雨", "大雨", "小雪", "雾", "霾", "大风"};

    /** The Chinese name of a skycon code ("" when unknown). */
    public static String skyconDesc(String skycon) {
        for (int i = 0; i < SKYCONS.length; i++) {
            if (SKYCONS[i].equals(skycon)) {
                return SKY_DESCS[i];
            }
        }
        return "";
    }

    public double getTemperature() {
        return temperature;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public String getWeatherDesc() {
        return skyconDesc(skycon);
    }

    public String getWindDirectionDesc() {
        return windDirection == null ? "" : windDirection;
    }

    public String getWindSpeedDesc() {
        return windLevel + "级";
    }

    public String getHumidityDesc() {
        return Math.round(humidity * 100) + "%";
    }

    public String getPressureDesc() {
        return Math.round(pressure / 100) + "hPa";
    }

    public String getVisibleDistance() {
        return Math.round(visibility) + "km";
    }

    public String getUltravioletDesc() {
        if (ultraviolet <= 2) return "最弱";
        if (ultraviolet <= 4) return "弱";
        if (ultraviolet <= 6) return "中等";
        if (ultraviolet <= 9) return "强";
        return "很强";
    }

    public String getRemindContent() {
        return rainHint == null ? "" : rainHint;
    }

    public double getAirQualityValue() {
        return aqi;
    }

    /** The AQI grade ("" when there is no value). */
    public String getApiDesc() {
        if (aqi <= 0) return "";
        if (aqi <= 50) return "优";
        if (aqi <= 100) return "良";
        if (aqi <= 150) return "轻度污染";
        if (aqi <= 200) return "中度污染";
        if (aqi <= 300) return "重度污染";
        return "严重污染";
    }
}
