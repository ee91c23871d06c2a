/*
 * Forwards the view's own attach, detach and window-visibility callbacks to one listener, each
 * after the framework's handling; with no listener set the view behaves like a plain View.
 */
package com.lorvivia.sdk.ad.widget;

import android.content.Context;
import android.view.View;

/** A zero-size view placed beside an ad so the ad hears when its window comes and goes. */
public class EmptyView extends View {
    private OnWindowListener onWindowListener;

    public EmptyView(Context context) {
        super(context);
    }

    /**
     * Only one listener is held: setting another replaces it, and null stops forwarding. Nothing
     * is replayed, so a listener set after attaching hears only later changes.
     */
    public void setOnWindowListener(OnWindowListener onWindowListener) {
        this.onWindowListener = onWindowListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onWindowListener != null) {
            onWindowListener.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onWindowListener != null) {
            onWindowListener.onDetachedFromWindow();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (onWindowListener != null) {
            onWindowListener.onWindowVisibilityChanged(visibility);
        }
    }

    public interface OnWindowListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();

        void onWindowVisibilityChanged(int visibility);
    }
}
