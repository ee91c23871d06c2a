package com.pelvivel.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of share targets inside the bottom dialog: it takes the height of all its rows instead of
 * scrolling, so the dialog wraps it.
 */
public class ShareGridview extends GridView {

    public ShareGridview(Context context) {
        super(context);
    }

    public ShareGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
