/*
 * Reports to one listener a single on-screen flag that combines attachment and window visibility.
 * The listener is told the current state as soon as it is set, then again on every attach, detach
 * and window-visibility change, so it may hear the same value more than once.
 */
package com.pelvivel.jk.weather.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** The frame of an in-list ad; tells its listener when it is shown or hidden on screen. */
public class AdRelativeLayoutContainer extends RelativeLayout {
    private ViewStatusListener mListener;

    /** Whether the frame is on screen (attached and visible). */
    public interface ViewStatusListener {
        void onViewStatus(boolean visible);
    }

    public AdRelativeLayoutContainer(Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewStatusListener(ViewStatusListener listener) {
        this.mListener = listener;
        if (listener != null) {
            listener.onViewStatus(isAttachedToWindow() && getWindowVisibility() == View.VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // While attaching, only window visibility is checked, since the view is attached by this
        // point.
        if (mListener != null) mListener.onViewStatus(getWindowVisibility() == View.VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reported before the superclass detaches, so the listener hears false while the view is
        // still attached.
        if (mListener != null) mListener.onViewStatus(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Both conditions are checked so that a visible window does not count while the frame is
        // detached.
        if (mListener != null) mListener.onViewStatus(visibility == View.VISIBLE && isAttachedToWindow());
    }
}
