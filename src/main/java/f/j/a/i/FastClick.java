/*
 * Reports whether a click comes within 500 ms of the previous one; the time is shared across the
 * whole process.
 */
package f.j.a.i;

import android.os.SystemClock;

/**
 * 防重复点击：距上次点击不到 500ms 返回 true。
 */
public class FastClick {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The stored time is updated even for a fast click, so clicks 400 ms apart keep counting
        // as fast.
        boolean fast = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
