package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar-day helpers in the device time zone.
 */
public class DateHelper {

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The text read with pattern, or null when it does not match. */
    public static Date parseDate(String text, String pattern) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** MM-dd HH:mm, or "" for null. */
    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** The text read with pattern in ms, or 0 when it does not match. */
    public static long parseTime(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    /** How long ago: 刚刚, N分钟前, N小时前, else MM-dd; "" for 0. */
    public static String formatTime(long time) {
        if (time <= 0) {
            return "";
        }
        long ago = System.currentTimeMillis() - time;
        if (ago < 60_000L) {
            return "刚刚";
        } else if (ago < 3_600_000L) {
            return ago / 60_000L + "分钟前";
        } else if (ago < 86_400_000L) {
            return ago / 3_600_000L + "小时前";
        }
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
    }
}
