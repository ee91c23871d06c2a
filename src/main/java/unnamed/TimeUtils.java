package unnamed;

/** Whether a cached value saved at a given time is still fresh. */
public class TimeUtils {
    /** How long a cached real-time weather stays valid: 30 minutes. */
    public static final long VALID_PERIOD_MS = 30L * 60 * 1000;

    /** True when savedMillis lies within the last VALID_PERIOD_MS (0, "never saved", is not valid). */
    public static boolean isValid(long savedMillis) {
        long age = System.currentTimeMillis() - savedMillis;
        return savedMillis > 0 && age >= 0 && age < VALID_PERIOD_MS;
    }
}
