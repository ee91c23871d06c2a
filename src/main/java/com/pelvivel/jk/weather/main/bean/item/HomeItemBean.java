package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/** The home header item: the followed city's real-time weather and its weather group. */
public class HomeItemBean extends CommItemBean {
    public static final int VIEW_TYPE = 1;

    public String areaCode;
    public String cityName;
    public RealTimeWeatherBean realTime;
    public WeatherBean weather;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
