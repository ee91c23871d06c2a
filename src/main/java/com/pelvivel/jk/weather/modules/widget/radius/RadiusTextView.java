/*
 * Shows an AQI as its grade text from WeatherIconUtils, on a new GradientDrawable with 8 dp
 * corners filled with the grade's colour resource, replacing any previous background.
 */
package com.pelvivel.jk.weather.modules.widget.radius;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.WeatherIconUtils;

/** A text label on a rounded, filled background; setAirQualityGrade shows an AQI's grade in its colour. */
public class RadiusTextView extends AppCompatTextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAirQualityGrade(double aqi) {
        setText(WeatherIconUtils.getAqiGrade(aqi));
        // A fresh drawable is made on each call, so earlier grades leave no state behind. At
        // density 3 the corner radius is 24 px.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        background.setColor(getResources().getColor(WeatherIconUtils.getAqiColorRes(aqi)));
        setBackground(background);
    }
}
