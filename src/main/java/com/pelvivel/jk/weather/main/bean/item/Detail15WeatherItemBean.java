package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/** 15-day page item: the day's weather header (today uses the real-time data when present). */
public class Detail15WeatherItemBean extends CommItemBean {
    public boolean isToday;
    public RealTimeWeatherBean realtimeBean;
    public Days16Bean.DaysEntity dayEntity;
    public String publishTime;

    @Override
    public int getViewType() {
        return 21;
    }
}
