/*
 * Builds its own views in code: a title line, then a horizontally scrolling row with one text cell
 * per hour. setTime only rewrites the title and initView replaces the whole row, so both can be
 * called in either order and repeatedly.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

import java.util.List;

import unnamed.WeatherIconUtils;

/** The 15-day page's hour strip: a title with sunrise/sunset, then one cell (hour, AQI) per hour. */
public class Hour24DetailItemView extends LinearLayout {
    private final TextView mTitle;
    private final LinearLayout mCells;

    public Hour24DetailItemView(Context context) {
        this(context, null);
    }

    public Hour24DetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        addView(mTitle);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        mCells = new LinearLayout(context);
        scroll.addView(mCells);
        addView(scroll);
    }

    /** The title: "今日" or "逐小时" with the day's sunrise-sunset text. */
    public void setTime(boolean isToday, String sunRiseSet) {
        String title = isToday ? "今日24小时" : "逐小时";
        // With no sunrise-sunset text the title stands alone; otherwise two spaces separate the
        // two parts.
        mTitle.setText(sunRiseSet == null || sunRiseSet.isEmpty() ? title : title + "  " + sunRiseSet);
    }

    public void initView(List<Hours72Bean.HoursEntity> hours) {
        // Old cells are removed first, so a null list leaves the row empty.
        mCells.removeAllViews();
        if (hours == null) return;
        for (Hours72Bean.HoursEntity hour : hours) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            // This is 8 dp in pixels, truncated: at density 2.75 it gives 22 px.
            int pad = (int) (getResources().getDisplayMetrics().density * 8);
            cell.setPadding(pad, pad, pad, pad);
            // Characters 11 to 15 of a "yyyy-MM-dd HH:mm..." time are HH:mm. Shorter text is shown
            // as it is, and a null time shows as "null".
            String time = hour.time != null && hour.time.length() >= 16 ? hour.time.substring(11, 16) : String.valueOf(hour.time);
            String aqi = hour.aqi != null && hour.aqi.value != null ? WeatherIconUtils.formatAqi(hour.aqi.value.chn) : "-";
            cell.setText(time + "\nAQI " + aqi);
            mCells.addView(cell);
        }
    }
}
