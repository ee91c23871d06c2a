package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * One day on the home header (today / tomorrow): the day's name, its sky and its temperature
 * range, and the air grade.
 */
public class CommDayView extends LinearLayout {
    public final TextView titleTv;
    public final TextView skyTv;
    public final TextView temperTv;

    public CommDayView(Context context) {
        this(context, null);
    }

    public CommDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleTv = new TextView(context);
        skyTv = new TextView(context);
        temperTv = new TextView(context);
        addView(titleTv);
        addView(skyTv);
        addView(temperTv);
    }

    /** Shows the day under title ("今天", "明天"); a null day clears the view. */
    public void setDayData(String title, WeatherBean.DayBean day) {
        titleTv.setText(title);
        if (day == null) {
            skyTv.setText("");
            temperTv.setText("");
            return;
        }
        String air = RealTimeWeatherBean.aqiDesc(day.aqi);
        skyTv.setText(air.isEmpty() ? RealTimeWeatherBean.skyconDesc(day.skycon)
                : RealTimeWeatherBean.skyconDesc(day.skycon) + " " + air);
        temperTv.setText(day.minTemperature + "/" + day.maxTemperature + "°");
    }
}
