package com.pelvivel.jk.weather.main.bean;

import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.io.Serializable;
import java.util.List;

/**
 * The weather group of a city from WeatherService: real-time weather, the day forecasts from today
 * on, and the warnings in force.
 */
public class WeatherBean implements Serializable {
    public String areaCode;
    public RealTimeWeatherBean realTime;
    public List<DayBean> days;
    public List<WarnWeatherPushEntity> warnings;
    /** Today's life indexes. */
    public List<LivingEntity> livingList;
    /** Typhoon news ("" when none). */
    public String typhoon;

    /** One day: yyyy-MM-dd, skycon code, highest and lowest temperature (°C), AQI. */
    public static class DayBean implements Serializable {
        public String date;
        public String skycon;
        public int maxTemperature;
        public int minTemperature;
        public int aqi;
    }
}
