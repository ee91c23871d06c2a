package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout the home header places operation views against (its position is the base line). */
public class LayoutListenerFrameLayout extends FrameLayout {
    public LayoutListenerFrameLayout(Context context) {
        super(context);
    }

    public LayoutListenerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
