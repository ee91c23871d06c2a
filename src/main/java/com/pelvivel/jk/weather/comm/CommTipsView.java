/*
 * Builds a horizontal row, centered vertically, of an icon followed by white text. Callers reach
 * the two child views through the public fields or the setters.
 */
package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small tip on the home header (warning, air quality, typhoon): an icon and a short text.
 */
public class CommTipsView extends LinearLayout {
    public final ImageView iconIv;
    public final TextView descTv;

    public CommTipsView(Context context) {
        this(context, null);
    }

    public CommTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconIv = new ImageView(context);
        addView(iconIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        descTv = new TextView(context);
        descTv.setTextColor(0xFFFFFFFF);
        addView(descTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Setting an image also makes the icon visible again, undoing an earlier setIconVisible(GONE)
     * or INVISIBLE.
     */
    public void setIcon(int resId) {
        iconIv.setImageResource(resId);
        iconIv.setVisibility(VISIBLE);
    }

    /**
     * Takes a View visibility constant and leaves the image as it is.
     */
    public void setIconVisible(int visibility) {
        iconIv.setVisibility(visibility);
    }

    public void setDesc(String desc) {
        descTv.setText(desc);
    }
}
