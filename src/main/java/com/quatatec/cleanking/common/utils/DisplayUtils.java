package com.quatatec.cleanking.common.utils;

import android.content.res.Resources;

/** dp to pixel conversion with the screen's density. */
public class DisplayUtils {

    public static int dip2px(float dipValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
