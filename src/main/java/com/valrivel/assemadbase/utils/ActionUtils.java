package com.valrivel.assemadbase.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/** The activity on top, for unions that need one to request. */
public class ActionUtils {
    public static Activity getCurrentActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
