/*
 * Holds a single wrap-content ImageView and shows the layout only while a logo bitmap is set.
 */
package com.valrivel.assemadbase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The union's logo over an ad image; hidden when the union gives none. */
public class LeagueLogoLayout extends FrameLayout {
    private final ImageView logoView;

    public LeagueLogoLayout(Context context) {
        this(context, null);
    }

    public LeagueLogoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        logoView = new ImageView(context);
        addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden so no empty space shows before setLeagueLogo is called.
        setVisibility(GONE);
    }

    public void setLeagueLogo(Bitmap logo) {
        logoView.setImageBitmap(logo);
        // Passing null clears the image and hides the layout again.
        setVisibility(logo == null ? GONE : VISIBLE);
    }
}
