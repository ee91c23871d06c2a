package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;
import java.util.Date;

/** The 15-day page's constellation module: the twelve signs with the day's sun sign marked. */
public class ConstellationView extends AppCompatTextView {
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /** Day of the month from which the next sign starts, per month (Jan..Dec). */
    private static final int[] START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public ConstellationView(Context context) {
        this(context, null);
    }

    public ConstellationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the signs list, the sign of curDate first. */
    public void requestConstellationList(Activity activity, Date curDate) {
        if (curDate == null) {
            setText("");
            return;
        }
        String sign = signOf(curDate);
        StringBuilder text = new StringBuilder("今日星座：").append(sign).append('\n');
        for (String s : SIGNS) {
            if (!s.equals(sign)) text.append(s).append(' ');
        }
        setText(text.toString().trim());
    }

    public static String signOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int index = day >= START_DAY[month] ? month + 1 : month;
        return SIGNS[index % 12];
    }
}
