/*
 * Converts dp to pixels using the application's display density.
 */
package com.valrivel.assemadbase.utils;

/** Size conversion. */
public class DeviceUtils {
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10dp at density 1.5 gives
        // 15.
        return (int) (dp * AppUtils.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }
}
