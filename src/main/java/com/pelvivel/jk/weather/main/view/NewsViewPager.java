/*
 * Forwards its window lifecycle and each touch to one optional listener, so the listener can
 * follow whether the pager is on screen without owning it. Window callbacks are passed on after
 * ViewPager's own handling; touches are passed on before it. Setting null stops the forwarding.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import unnamed.ViewWindowListener;

/** The pager of the news channels; tells its listener about its window events (attach, detach, focus, visibility, touch). */
public class NewsViewPager extends ViewPager {
    private ViewWindowListener mListener;

    public NewsViewPager(@NonNull Context context) {
        super(context);
    }

    public NewsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** An already attached pager reports the attach at once. */
    public void setViewStatusListener(ViewWindowListener listener) {
        mListener = listener;
        // Without this, a listener set after attachment would never hear the attach, because
        // onAttachedToWindow has already run.
        if (listener != null && isAttachedToWindow()) {
            listener.onAttachToWindow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mListener != null) mListener.onAttachToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mListener != null) mListener.onDetachFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mListener != null) mListener.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (mListener != null) mListener.onWindowVisibilityChanged(visibility);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported before dispatch, so the listener sees the event even when a child or the pager
        // consumes it.
        if (mListener != null) mListener.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
