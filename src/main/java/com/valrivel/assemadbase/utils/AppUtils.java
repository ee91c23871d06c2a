package com.valrivel.assemadbase.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Application access and the union settings the config stores. */
public class AppUtils {
    private static final String SP_NAME = "midas_union_config";

    public static Application getApplication() {
        return Utils.getApp();
    }

    /** The top activity when there is one, otherwise the application. */
    public static Context obtainActivityOrContext() {
        Activity activity = ActionUtils.getCurrentActivity();
        return activity != null ? activity : getApplication();
    }

    private static SharedPreferences sp() {
        return getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Whether download ads start downloading at once, without a confirmation dialog. */
    public static void saveDirectDownload(boolean directDownload) {
        sp().edit().putBoolean("direct_download", directDownload).apply();
    }

    /** Kuaishou content-source id for draw-feed ads. */
    public static void saveKsDrawFeedContentId(long contentId) {
        sp().edit().putLong("ks_draw_feed_content_id", contentId).apply();
    }
}
