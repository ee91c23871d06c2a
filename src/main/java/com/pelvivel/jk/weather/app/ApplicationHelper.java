package com.pelvivel.jk.weather.app;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppContextHolder;

/**
 * Set-up of the base modules that may only run after the user agreed to the privacy terms: the
 * shared context holder and the page router. Runs once per process.
 */
public class ApplicationHelper {
    public static final String TAG = "ApplicationHelper";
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
        AppContextHolder.getInstance().init(application);
        try {
            ARouter.init(application);
        } catch (Throwable e) {
            Log.w(TAG, "router not initialised: " + e);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }
}
