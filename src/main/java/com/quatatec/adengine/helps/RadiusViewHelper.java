package com.quatatec.adengine.helps;

import android.view.View;

/**
 * 给 View 裁圆角。
 */
public class RadiusViewHelper {

    /**
     * @param radius       圆角 px
     * @param bottomOffset 底部多留的 px，0 表示四角都圆
     */
    public static void setRadius(View view, int radius, int bottomOffset) {
        if (view == null) {
            return;
        }
        view.setOutlineProvider(new OutlineProvider(radius, bottomOffset));
        view.setClipToOutline(true);
    }
}
