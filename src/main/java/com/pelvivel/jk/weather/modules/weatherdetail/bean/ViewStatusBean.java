package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import android.view.View;

import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;

/** A 15-day page module's view, whether its show was already counted, and the event it counts as. */
public class ViewStatusBean {
    public View mView;
    public boolean isShowed;
    public WeatherDetailStatisticEvent mStatisticEvent;

    public ViewStatusBean(View view, boolean isShowed, WeatherDetailStatisticEvent event) {
        this.mView = view;
        this.isShowed = isShowed;
        this.mStatisticEvent = event;
    }
}
