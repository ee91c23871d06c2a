/*
 * Holds one union ad view inside a frame that also carries its AdInfoModel. The frame reports its
 * own window attach to an optional SimpleWindowViewListener as onAttached, and its detach as
 * onDestroy.
 */
package com.valrivel.assemadbase.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrivel.assemadbase.impl.SimpleWindowViewListener;
import com.valrivel.assemadbase.model.AdInfoModel;

/** Wraps a union's ad view so the SDK hears when it is shown and when it goes away. */
public class AllianceTemporaryView extends FrameLayout {
    public final AdInfoModel adInfoModel;
    private SimpleWindowViewListener windowListener;

    public AllianceTemporaryView(Context context, View adView, AdInfoModel adInfoModel) {
        super(context);
        this.adInfoModel = adInfoModel;
        if (adView != null) {
            // A view can have only one parent, so the ad view is taken out of any earlier
            // container first; addView would throw otherwise.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // The ad fills the width and keeps the height of its own content.
            addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Set this before the frame is attached; an attach that happens earlier is not reported.
     */
    public void setOnWindowListener(SimpleWindowViewListener windowListener) {
        this.windowListener = windowListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (windowListener != null) {
            windowListener.onAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Every detach calls onDestroy, so a frame moved to another parent reports a destroy
        // followed by a new attach.
        super.onDetachedFromWindow();
        if (windowListener != null) {
            windowListener.onDestroy();
        }
    }
}
