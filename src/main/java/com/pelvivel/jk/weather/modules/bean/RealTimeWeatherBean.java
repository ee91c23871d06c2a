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
