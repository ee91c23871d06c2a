/*
 * Clips every child to a rounded outline: the constructor installs an OutlineProvider built from
 * the ad_float_yunying_round dimension in pixels and turns on clipping to that outline.
 */
package com.quatatec.adengine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quatatec.adengine.R;
import com.quatatec.adengine.helps.OutlineProvider;

/**
 * 圆角容器：按 ad_float_yunying_round 裁剪子 View。
 */
public class RoundRectLayout extends RelativeLayout {

    public RoundRectLayout(Context context) {
        // Delegates to the two-argument constructor, so instances created in code get the same
        // outline and clipping as inflated ones.
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new OutlineProvider(getResources().getDimensionPixelSize(R.dimen.ad_float_yunying_round), 0));
        setClipToOutline(true);
    }
}
