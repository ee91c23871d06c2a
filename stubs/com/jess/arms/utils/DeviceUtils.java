/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

/** Screen and device helpers. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Called with whether the Activity shows a navigation bar. */
    public interface NavigationBarCallback {
        void callback(boolean isExist);
    }

    /** dp to pixels at the display's density. */
    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The device IMEI, or "" when it cannot be read (no READ_PHONE_STATE permission, no phone,
     * or Android 10+ where apps may not read it).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        if (context == null || context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Finds out, once the window is laid out, whether the Activity's decor shows the system
     * navigation bar background, and reports it to the callback on the main thread.
     */
    public static void isNavigationBarExist(Activity activity, final NavigationBarCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                boolean exist = false;
                for (int i = 0; i < decor.getChildCount(); i++) {
                    View child = decor.getChildAt(i);
                    if (child.getId() == android.R.id.navigationBarBackground
                            && child.getVisibility() == View.VISIBLE) {
                        exist = true;
                        break;
                    }
                }
                callback.callback(exist);
            }
        });
    }
}
