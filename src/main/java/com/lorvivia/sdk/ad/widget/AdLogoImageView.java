package com.lorvivia.sdk.ad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view for the union's ad logo in template layouts. */
public class AdLogoImageView extends AppCompatImageView {
    public AdLogoImageView(Context context) {
        super(context);
    }

    public AdLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
