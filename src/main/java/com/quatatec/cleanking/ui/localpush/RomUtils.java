package com.quatatec.cleanking.ui.localpush;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Permission checks the local (scheduled) pushes depend on.
 */
public class RomUtils {

    /**
     * Whether the app may draw over other apps (needed to show the scheduled virus-kill prompt).
     * Before Android 6.0 the permission is granted at install, so this is true there.
     */
    public static boolean checkFloatWindowPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
