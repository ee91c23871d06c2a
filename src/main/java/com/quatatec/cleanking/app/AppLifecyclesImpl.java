package com.quatatec.cleanking.app;

import android.os.Handler;
import android.os.Looper;

/** App-wide helpers of the cleanking module: runs work later on the main thread. */
public class AppLifecyclesImpl {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void postDelay(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }
}
