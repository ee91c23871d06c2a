/*
 * Reports whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as "not installed".
 */
package com.quatatec.adengine.http.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    /** Whether the app with this package name is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 requests no extra details; the call is made only to see whether the lookup
            // throws.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
