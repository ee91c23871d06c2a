package unnamed;

import java.util.Calendar;
import java.util.Date;

/** Day labels of the forecast lists. */
public class DateUtil {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** "昨天", "今天", "明天" for those days, else the weekday ("星期X"); "" when date is null. */
    public static String dayLabel(Date date, Date today) {
        if (date == null) return "";
        long days = dayNumber(date) - dayNumber(today);
        if (days == -1) return "昨天";
        if (days == 0) return "今天";
        if (days == 1) return "明天";
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Whole days since the epoch in the local time zone. */
    private static long dayNumber(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        long offset = c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        return Math.floorDiv(date.getTime() + offset, 24L * 60 * 60 * 1000);
    }
}
