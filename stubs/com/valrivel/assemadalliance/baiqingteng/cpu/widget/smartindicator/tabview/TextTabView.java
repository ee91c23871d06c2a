/* Stand-in for the Baidu content-unit (百青藤 CPU) news UI of the Midas ad SDK (not served by any registry): only the members this app calls. */
package com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.tabview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A text tab with its own colour and size when selected. */
public class TextTabView implements ITabView {
    private TextView mView;
    private CharSequence mText;
    private int mNormalColor;
    private int mSelectedColor;
    private float mTextSize = 14f;
    private float mSelectedTextSize = 14f;
    private int mLeft, mTop, mRight, mBottom;
    private boolean mScrollScale;

    public void setNormalTextColor(int color) {
        mNormalColor = color;
    }

    public void setSelectedTextColor(int color) {
        mSelectedColor = color;
    }

    public void setText(CharSequence text) {
        mText = text;
    }

    public void setTextSize(float sp) {
        mTextSize = sp;
    }

    public void setSelectedTextSize(float sp) {
        mSelectedTextSize = sp;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    public void setScrollScale(boolean scale) {
        mScrollScale = scale;
    }

    @Override
    public View getView(Context context) {
        if (mView == null) {
            mView = new TextView(context);
            mView.setGravity(Gravity.CENTER);
            mView.setText(mText);
            mView.setPadding(mLeft, mTop, mRight, mBottom);
            onSelected(false);
        }
        return mView;
    }

    @Override
    public void onSelected(boolean selected) {
        if (mView != null) {
            mView.setTextColor(selected ? mSelectedColor : mNormalColor);
            mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mSelectedTextSize : mTextSize);
        }
    }
}
