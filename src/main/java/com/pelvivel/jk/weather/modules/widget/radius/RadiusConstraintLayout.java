/*
 * Clips the children's drawing to the view's bounds, with the top corners rounded by the
 * delegate's radii and the bottom corners square. With both radii at zero it draws without
 * clipping. Each radius setter invalidates the view, so the next dispatchDraw rebuilds the path at
 * the current size.
 */
package com.pelvivel.jk.weather.modules.widget.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout whose corners are rounded by the radii set on its delegate. */
public class RadiusConstraintLayout extends ConstraintLayout {
    private final Delegate mDelegate = new Delegate();
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();

    public RadiusConstraintLayout(Context context) {
        super(context);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Delegate getDelegate() {
        return mDelegate;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mDelegate.topLeft == 0 && mDelegate.topRight == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        // Path radii come as x,y pairs clockwise from the top-left corner, so the last four zeros
        // keep the bottom corners square.
        float[] radii = {mDelegate.topLeft, mDelegate.topLeft, mDelegate.topRight, mDelegate.topRight, 0, 0, 0, 0};
        mClip.addRoundRect(mRect, radii, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from reaching whatever the canvas draws
        // after the children.
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    /** The corner radii in px; setting one redraws the layout. */
    public class Delegate {
        int topLeft;
        int topRight;

        public void setTopLeftRadius(int radius) {
            topLeft = radius;
            invalidate();
        }

        public void setTopRightRadius(int radius) {
            topRight = radius;
            invalidate();
        }
    }
}
