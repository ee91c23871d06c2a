/*
 * Clips a view to a rounded rectangle. When bottomOffset is above 0, the rectangle reaches past
 * the view's bottom edge, so the lower rounded corners fall outside the view and only the top
 * corners look rounded.
 */
package com.quatatec.adengine.helps;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角裁剪：radius 为圆角 px，bottomOffset 为底部向下多留的 px（为 0 时四角都圆）。
 */
public class OutlineProvider extends ViewOutlineProvider {
    private final int radius;
    private final int bottomOffset;

    public OutlineProvider(int radius, int bottomOffset) {
        this.radius = radius;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + bottomOffset, radius);
    }
}
