package com.pelvivel.jk.weather.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.ad.AdLoader;
import com.quatatec.ad.EngineAdLoader;
import com.quatatec.plus.statistic.plus.XNPlusConfigApi;

import unnamed.AppContextHolder;

/**
 * Set-up of the base modules that may only run after the user agreed to the privacy terms: the
 * shared context holder and the page router. Runs once per process. The first run (after consent)
 * is remembered, so later processes start the modules from MainApp.
 */
public class ApplicationHelper {
    public static final String TAG = "ApplicationHelper";
    public static final String PREFS = "application_helper";
    public static final String KEY_STARTED = "base_modules_started";
    private static volatile ApplicationHelper instance;
    private boolean initialized;

    public static ApplicationHelper getInstance() {
        if (instance == null) {
            synchronized (ApplicationHelper.class) {
                if (instance == null) {
                    instance = new ApplicationHelper();
                }
            }
        }
        return instance;
    }

    public synchronized void onCreate(Application application) {
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STARTED, true).apply();
        AppContextHolder.getInstance().init(application);
        XNPlusConfigApi.getInstance().init(application);
        AdLoader.INSTANCE.inject(new EngineAdLoader());
        try {
            ARouter.init(application);
        } catch (Throwable e) {
            Log.w(TAG, "router not initialised: " + e);
        }
    }

    /** Whether the base modules were started in an earlier process, i.e. the user has agreed. */
    public static boolean wasStartedBefore(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_STARTED, false);
    }

    public boolean isInitialized() {
        return initialized;
    }
}
