/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Runtime permission helpers. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Whether the package holds the permission. */
    public static boolean checkPermission(Context context, String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName)
                == PackageManager.PERMISSION_GRANTED;
    }
}
