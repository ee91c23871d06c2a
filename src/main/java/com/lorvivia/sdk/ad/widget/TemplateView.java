package com.lorvivia.sdk.ad.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.inmobi.ads.InMobiNative;

/** Holder of a rendered template ad handed to the caller; frees the union ad when taken off screen. */
public class TemplateView extends RelativeLayout {
    private InMobiNative inMobiNative;

    public TemplateView(Context context) {
        super(context);
    }

    public void setObject(InMobiNative inMobiNative) {
        this.inMobiNative = inMobiNative;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (inMobiNative != null) {
            inMobiNative.destroy();
            inMobiNative = null;
        }
    }
}
