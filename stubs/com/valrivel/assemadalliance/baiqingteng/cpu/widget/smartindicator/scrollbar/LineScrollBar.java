/* Stand-in for the Baidu content-unit (百青藤 CPU) news UI of the Midas ad SDK (not served by any registry): only the members this app calls. */
package com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.Interpolator;

/** A rounded line of fixed width, centred under the selected tab. */
public class LineScrollBar implements IScrollBar {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private float mHeight;
    private float mWidthFix;
    private Interpolator mStart;
    private Interpolator mEnd;
    private boolean mScrollEnable;

    public LineScrollBar(Context context) {
    }

    public void setRoundRadius(float radius) {
        mRadius = radius;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setHeight(float height) {
        mHeight = height;
    }

    public void setWidthFix(float width) {
        mWidthFix = width;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        mStart = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        mEnd = interpolator;
    }

    public void setScrollEnable(boolean enable) {
        mScrollEnable = enable;
    }

    @Override
    public void draw(Canvas canvas, float left, float right, float bottom) {
        float width = mWidthFix > 0 ? mWidthFix : right - left;
        float centre = (left + right) / 2f;
        canvas.drawRoundRect(new RectF(centre - width / 2f, bottom - mHeight, centre + width / 2f, bottom), mRadius, mRadius, mPaint);
    }
}
