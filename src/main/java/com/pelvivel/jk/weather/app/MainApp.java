package com.pelvivel.jk.weather.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;
import com.quatatec.mvvm.PageManager;
import com.tencent.mmkv.MMKV;

import unnamed.ApiConfig;
import unnamed.ServiceFactory;

/**
 * The Application. Keeps the process-wide context and a main-thread handler, and the cold-start
 * timings read by the splash screen. The base modules (ApplicationHelper) start here only when the
 * user already agreed to the privacy terms; on a first run the splash screen starts them after
 * consent.
 */
public class MainApp extends BaseApplication {
    public static MainApp sApplication;
    /** When the process started (set first thing in onCreate). */
    public static long startTimeStamps = System.currentTimeMillis();
    /** Milliseconds from the splash screen's creation to its ad request. */
    public static long initialize_screen_duration;
    /** Milliseconds from the splash ad request to its answer. */
    public static long screen_start_result;

    private static Handler sHandler;

    @Override
    public void onCreate() {
        startTimeStamps = System.currentTimeMillis();
        sApplication = this;
        super.onCreate();
        MMKV.initialize(this);
        PageManager.INSTANCE.init(this);
        if (ApplicationHelper.wasStartedBefore(this)) {
            ApplicationHelper.getInstance().onCreate(this);
        }
    }

    public static Context getContext() {
        return sApplication;
    }

    private static synchronized Handler handler() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    /** Runs the task on the main thread after the delay (ms). */
    public static void postDelay(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            handler().postDelayed(runnable, delayMillis);
        }
    }

    public static void removeCallbacks(Runnable runnable) {
        if (runnable != null) {
            handler().removeCallbacks(runnable);
        }
    }

    /** The MVP pages' Retrofit services use the app's base-URL setting, as ServiceFactory does. */
    @Override
    public ApiConfig getApiConfig() {
        return ServiceFactory.sApiConfig;
    }
}
