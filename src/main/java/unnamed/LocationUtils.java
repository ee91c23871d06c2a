package unnamed;

/**
 * The last known position, as the strings the weather APIs take ("" until a location is known).
 */
public final class LocationUtils {
    private static volatile String sLongitude = "";
    private static volatile String sLatitude = "";

    private LocationUtils() {
    }

    public static String getLongitude() {
        return sLongitude;
    }

    public static String getLatitude() {
        return sLatitude;
    }
}
