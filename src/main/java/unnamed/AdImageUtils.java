package unnamed;

/**
 * Date of the splash image the app holds, sent with the config request so the server can tell
 * whether a newer one exists. Empty until a splash image was stored. Also the day helpers of the
 * air-quality 15-day strip.
 */
public class AdImageUtils {
    public static final String KEY_IMAGE_DATE = "start_image_date";

    public static String getImageDate() {
        return PreferenceUtils.getString(KEY_IMAGE_DATE, "");
    }

    public static void saveImageDate(String date) {
        PreferenceUtils.putString(KEY_IMAGE_DATE, date);
    }

    /** The current time. */
    public static java.util.Date now() {
        return new java.util.Date();
    }

    /** Whether both dates fall on the same calendar day (false when either is null). */
    public static boolean isSameDay(java.util.Date a, java.util.Date b) {
        if (a == null || b == null) return false;
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA);
        return day.format(a).equals(day.format(b));
    }

    /** The date as "MM/dd" ("" when null). */
    public static String formatDate(java.util.Date date) {
        return date == null ? "" : new java.text.SimpleDateFormat("MM/dd", java.util.Locale.CHINA).format(date);
    }
}
