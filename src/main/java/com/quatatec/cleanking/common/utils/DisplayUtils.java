package com.quatatec.cleanking.common.utils;

import android.content.res.Resources;

/**
 * dp → px with the screen density (no Context needed: the system resources carry the display metrics).
 */
public class DisplayUtils {

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
