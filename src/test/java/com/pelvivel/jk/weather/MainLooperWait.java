package com.pelvivel.jk.weather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** For tests whose screens wait on the API stand-in, which answers on its own threads. */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    /** Runs the main looper until the condition holds; fails after about 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        assertTrue("timed out", false);
    }
}
