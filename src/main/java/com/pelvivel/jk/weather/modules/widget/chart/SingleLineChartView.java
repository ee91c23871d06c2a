/*
 * Draws integer values as a grey polyline 1.5 dp wide, with a filled 3 dp circle at each value,
 * scaling the values between their own minimum and maximum within the view's height. The setters
 * store the arrays by reference, and onDraw reads them on each draw pass.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line through one value per column (columns share the width equally), each point drawn in its
 * own colour; higher values sit higher.
 */
public class SingleLineChartView extends View {
    private int[] mTempDay = new int[0];
    private int[] mPointColorDay = new int[0];
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SingleLineChartView(Context context) {
        this(context, null);
    }

    public SingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.parseColor("#B0B0B0"));
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
    }

    public void setTempDay(int[] values) {
        // Null becomes an empty array, so onDraw returns before drawing anything.
        mTempDay = values == null ? new int[0] : values;
    }

    public void setmPointColorDay(int[] colors) {
        mPointColorDay = colors == null ? new int[0] : colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mTempDay.length;
        if (n == 0) return;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int v : mTempDay) {
            max = Math.max(max, v);
            min = Math.min(min, v);
        }
        float radius = getResources().getDisplayMetrics().density * 3;
        float cell = getWidth() / (float) n;
        // A margin of two radii above and below keeps the circles at the extremes inside the view.
        float top = radius * 2;
        float span = Math.max(1, getHeight() - top * 2);
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < n; i++) {
            float x = cell * i + cell / 2;
            // Example at density 1, height 100 and values {10, 20, 15}: top is 6 and span is 88,
            // so 20 maps to 6, 10 to 94 and 15 to 50. When all values are equal, the line sits at
            // mid-height.
            float y = max == min ? getHeight() / 2f : top + span * (max - mTempDay[i]) / (float) (max - min);
            if (i > 0) {
                canvas.drawLine(prevX, prevY, x, y, mLinePaint);
            }
            // Values without a matching colour are drawn grey.
            mPointPaint.setColor(i < mPointColorDay.length ? mPointColorDay[i] : Color.GRAY);
            canvas.drawCircle(x, y, radius, mPointPaint);
            prevX = x;
            prevY = y;
        }
    }
}
