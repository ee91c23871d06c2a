/*
 * Shows one day's average AQI (avg.chn) as a single coloured line, using WeatherIconUtils for the
 * number format, the grade text and the colour.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvivel.jk.weather.main.bean.Days16Bean;

import unnamed.WeatherIconUtils;

/** The 15-day page's air-quality module: the day's average AQI and grade, in the grade's colour. */
public class AirQualityItemView extends AppCompatTextView {
    public AirQualityItemView(Context context) {
        this(context, null);
    }

    public AirQualityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Days16Bean.DaysEntity day) {
        // If day, aqi or avg is missing, the view shows a dash and leaves the text colour as it
        // was.
        if (day == null || day.aqi == null || day.aqi.avg == null) {
            setText("空气质量 -");
            return;
        }
        double aqi = day.aqi.avg.chn;
        setText("空气质量 " + WeatherIconUtils.formatAqi(aqi) + " " + WeatherIconUtils.getAqiGrade(aqi));
        setTextColor(getResources().getColor(WeatherIconUtils.getAqiColorRes(aqi)));
    }
}
