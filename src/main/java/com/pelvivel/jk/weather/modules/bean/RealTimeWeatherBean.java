package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

/**
 * The server's real-time weather ("realTime") of a city, with its air quality: temperature in °C,
 * humidity in %, pressure in hPa, visibility in km; skycon is the sky code (e.g. "CLEAR_DAY").
 */
public class RealTimeWeatherBean {
    private static final String[] SKYCONS = {"CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT",
            "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "LIGHT_SNOW", "FOG", "HAZE", "WIND"};
    private static final String[] SKY_DESCS = {"晴", "晴", "多云", "多云", "阴", "小雨", "中雨", "大雨", "小雪", "雾", "霾", "大风"};

    public String areaCode;
    public String cityName;
    public String skycon;
    public boolean isNight;
    public long publishTimeMillis;
    public double temperature;
    public double apparentTemperature;
    public double humidity;
    public String windDirection;
    public String windSpeed;
    public double pressure;
    public double visibility;
    public String ultraviolet;
    public String remindContent;
    public AirQuality air_quality;

    public AirQuality getAir_quality() {
        return air_quality;
    }

    /** The Chinese name of a skycon code ("" when unknown). */
    public static String skyconDesc(String skycon) {
        for (int i = 0; i < SKYCONS.length; i++) {
            if (SKYCONS[i].equals(skycon)) {
                return SKY_DESCS[i];
            }
        }
        return "";
    }

    /** The grade of an AQI value ("" when there is none). */
    public static String aqiDesc(double aqi) {
        if (aqi <= 0) return "";
        if (aqi <= 50) return "优";
        if (aqi <= 100) return "良";
        if (aqi <= 150) return "轻度污染";
        if (aqi <= 200) return "中度污染";
        if (aqi <= 300) return "重度污染";
        return "严重污染";
    }

    public double getTemperature() {
        return temperature;
    }

    public String getWeatherDesc() {
        return skyconDesc(skycon);
    }

    /** The AQI (China standard), 0 when the server sent none. */
    public double getAirQualityValue() {
        return air_quality == null || air_quality.aqi == null ? 0 : air_quality.aqi.getChn();
    }

    /** The AQI grade ("" when there is no value). */
    public String getApiDesc() {
        return aqiDesc(getAirQualityValue());
    }

    public String getWindDirectionDesc() {
        return windDirection;
    }

    public String getWindSpeedDesc() {
        return windSpeed;
    }

    public String getHumidityDesc() {
        return Math.round(humidity) + "%";
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public String getPressureDesc() {
        return Math.round(pressure) + "hPa";
    }

    public String getVisibleDistance() {
        return Math.round(visibility) + "km";
    }

    public String getUltravioletDesc() {
        return ultraviolet;
    }

    public String getRemindContent() {
        return remindContent;
    }

    /** The city's air: AQI (chn/usa), PM2.5, PM10 and the grade text. */
    public static class AirQuality {
        public Hours72Bean.AqiValue aqi;
        public double pm25;
        public double pm10;
        public String description;
    }
}
