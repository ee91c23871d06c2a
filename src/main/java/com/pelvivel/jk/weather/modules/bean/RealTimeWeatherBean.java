package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

/** The server's real-time weather ("realTime") of a city, with its air quality. */
public class RealTimeWeatherBean {
    public String areaCode;
    public String cityName;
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
    /** Sky condition code (CLEAR_DAY, LIGHT_RAIN...), whether it is night, and the publish time (ms). */
    public String skycon;
    public boolean isNight;
    public long publishTimeMillis;
    /** AQI (chn) when the server sends it flat instead of in air_quality. */
    public double aqi;

    private static final String[] SKYCON_CODES = {"CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT",
            "CLOUDY", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "HAZE", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN",
            "STORM_RAIN", "RAIN", "THUNDER_SHOWER", "SLEET", "FOG", "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW",
            "SNOW", "DUST", "SAND", "WIND"};
    private static final String[] SKYCON_DESCS = {"晴", "晴", "多云", "多云",
            "阴", "轻度雾霾", "中度雾霾", "重度雾霾", "雾霾", "小雨", "中雨", "大雨",
            "暴雨", "雨", "雷阵雨", "雨夹雪", "雾", "小雪", "中雪", "大雪", "暴雪",
            "雪", "浮尘", "沙尘", "大风"};

    /** The Chinese text of a sky condition code, "" for null, the code itself when unknown. */
    public static String skyconDesc(String skycon) {
        if (skycon == null) {
            return "";
        }
        for (int i = 0; i < SKYCON_CODES.length; i++) {
            if (SKYCON_CODES[i].equals(skycon)) {
                return SKYCON_DESCS[i];
            }
        }
        return skycon;
    }

    public double getTemperature() {
        return temperature;
    }

    public String getWeatherDesc() {
        return skyconDesc(skycon);
    }

    /** AQI (chn) from air_quality, else the flat aqi. */
    public double getAirQualityValue() {
        if (air_quality != null && air_quality.aqi != null && air_quality.aqi.chn > 0) {
            return air_quality.aqi.chn;
        }
        return aqi;
    }

    /** The air grade text: air_quality's description, else the grade of the AQI ("" without one). */
    public String getApiDesc() {
        if (air_quality != null && air_quality.description != null && !air_quality.description.isEmpty()) {
            return air_quality.description;
        }
        double value = getAirQualityValue();
        return value > 0 ? unnamed.WeatherIconUtils.getAqiGrade(value) : "";
    }

    public AirQuality getAir_quality() {
        return air_quality;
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
