package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.util.ArrayList;

/** The data of the weather group reply, one field per requested key (null when not asked for). */
public class WeatherGroupBean {
    public RealTimeWeatherBean realTime;
    public ArrayList<HealthAdviceBean> healthAdvice;
    public ArrayList<Hours72Bean.HoursEntity> seventyTwoHours;
    public ArrayList<Days16Bean.DaysEntity> sixteenDay;
    public AqiPosition aqiPosition;

    /** The stations near the city and the city's own place. */
    public static class AqiPosition {
        public double latitude;
        public double longitude;
        public ArrayList<AqiPositionBean> positions;
    }
}
