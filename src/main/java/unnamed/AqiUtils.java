package unnamed;

/** AQI figures as the pages show them. */
public class AqiUtils {
    /** The AQI rounded to a whole number (negative values count as none: 0). */
    public static long getAqiValue(double aqi) {
        return aqi <= 0 ? 0 : Math.round(aqi);
    }
}
