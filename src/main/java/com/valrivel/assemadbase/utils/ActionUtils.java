package com.valrivel.assemadbase.utils;

import android.app.Activity;

import com.quatatec.mvvm.PageManager;

/** The activity on top (as the app's PageManager follows them), for unions that need one to request. */
public class ActionUtils {
    public static Activity getCurrentActivity() {
        Activity activity = PageManager.INSTANCE.getCurActivity();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
