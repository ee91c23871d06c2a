package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The horizontal strip of the hourly and daily forecasts. */
public class DashHorizontalScrollView extends HorizontalScrollView {
    public DashHorizontalScrollView(Context context) {
        super(context);
    }

    public DashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
