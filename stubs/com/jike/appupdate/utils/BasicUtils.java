/* Stand-in for the app maker's update SDK com.jike.appupdate (not served by any registry): only the members this app calls. */
package com.jike.appupdate.utils;

import android.os.Build;

/** Device facts sent with the update check. */
public final class BasicUtils {
    private BasicUtils() {
    }

    /** The device's build id (android.os.Build.ID). */
    public static String getBid() {
        return Build.ID;
    }
}
