package unnamed;

import android.os.SystemClock;

/** Drops a second tap that comes within 500 ms of the last accepted one. */
public class ClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClick = -MIN_INTERVAL_MS;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
