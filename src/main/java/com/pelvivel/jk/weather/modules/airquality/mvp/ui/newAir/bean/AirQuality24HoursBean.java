package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;

/** Air-quality page item: the next 24 hours' AQI; mCurrentAirQuality is the real-time AQI the first hour shows. */
public class AirQuality24HoursBean extends CommItemBean {
    public Hours72ItemBean mHours72ItemBean;
    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return 3;
    }
}
