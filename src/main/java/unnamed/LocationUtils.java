/*
 * Stores the last longitude and latitude as strings through PreferenceUtils and reads them back,
 * with "" when nothing has been saved.
 */
package unnamed;

/** The device's last coordinates as strings (empty until located), kept across launches. */
public class LocationUtils {
    private static final String KEY_LONGITUDE = "location_longitude";
    private static final String KEY_LATITUDE = "location_latitude";

    public static String getLongitude() {
        return PreferenceUtils.getString(KEY_LONGITUDE, "");
    }

    public static String getLatitude() {
        return PreferenceUtils.getString(KEY_LATITUDE, "");
    }

    /**
     * Values are written with String.valueOf, so 116.4 is saved as "116.4"; the two keys are
     * written one after the other.
     */
    public static void save(double longitude, double latitude) {
        PreferenceUtils.putString(KEY_LONGITUDE, String.valueOf(longitude));
        PreferenceUtils.putString(KEY_LATITUDE, String.valueOf(latitude));
    }
}
