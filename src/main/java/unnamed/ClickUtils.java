package unnamed;

import android.os.SystemClock;

/** Drops repeated clicks: a click within 500 ms of the last one counts as a fast click. */
public final class ClickUtils {
    private static final long MIN_INTERVAL_MS = 500L;
    private static long sLastClickTime;

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClickTime != 0 && now - sLastClickTime < MIN_INTERVAL_MS;
        sLastClickTime = now;
        return fast;
    }
}
