package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The calendar strip: the date and weekday; a click reports the event it was given. */
public class CalendarView extends LinearLayout {
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    public final TextView dateTv;
    public final TextView weekTv;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dateTv = new TextView(context);
        weekTv = new TextView(context);
        addView(dateTv);
        addView(weekTv);
    }

    public void setDate(Activity activity, Date date, HomeStatisticEvent event) {
        if (date == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        dateTv.setText(new SimpleDateFormat("M月d日", Locale.CHINA).format(date));
        weekTv.setText(" " + WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        setOnClickListener(v -> {
            if (event != null) {
                HomeStatisticUtils.calendarClick(event);
            }
        });
    }
}
