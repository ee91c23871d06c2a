/* Stand-in for the app maker's calendar SDK com.xiaoniuhy.calendar (not served by any registry): only the members this app calls. */
package com.xiaoniuhy.calendar.utils;

import android.os.SystemClock;

/** Click throttling. */
public final class ClickLongUtils {
    private static final long MIN_INTERVAL_MS = 1000;
    private static long sLastAccepted = Long.MIN_VALUE / 2;

    private ClickLongUtils() {
    }

    /** True when called less than one second after the last call that returned false. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastAccepted < MIN_INTERVAL_MS) {
            return true;
        }
        sLastAccepted = now;
        return false;
    }
}
