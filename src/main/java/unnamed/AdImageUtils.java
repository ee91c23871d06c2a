package unnamed;

/**
 * Date of the splash image the app holds, sent with the config request so the server can tell
 * whether a newer one exists. Empty until a splash image was stored.
 */
public class AdImageUtils {
    public static final String KEY_IMAGE_DATE = "start_image_date";

    public static String getImageDate() {
        return PreferenceUtils.getString(KEY_IMAGE_DATE, "");
    }

    public static void saveImageDate(String date) {
        PreferenceUtils.putString(KEY_IMAGE_DATE, date);
    }
}
