/*
 * Shows a date as Chinese-locale text with its weekday and reports taps as click events. The click
 * listener is set once in the constructor and reads the event stored by the latest setDate. Taps
 * before any setDate, or after one with a null event, count nothing.
 */
package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The 15-day page's calendar module: the day's date and weekday; a tap counts the given click event. */
public class CalendarView extends AppCompatTextView {
    private HomeStatisticEvent mClickEvent;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mClickEvent != null) {
                NiuPlusBuriedPointUtils.trackClick(mClickEvent.event_code, mClickEvent.event_name, mClickEvent.current_page_id);
            }
        });
    }

    public void setDate(Activity activity, Date date, HomeStatisticEvent clickEvent) {
        mClickEvent = clickEvent;
        // A null date clears the text; otherwise a fresh formatter is made on each call.
        setText(date == null ? "" : new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(date));
    }
}
