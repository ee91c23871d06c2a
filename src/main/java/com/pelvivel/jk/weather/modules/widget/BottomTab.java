/*
 * Builds a bottom navigation tab in code: a centred column with a 24 dp icon over an 11 sp title,
 * plus a 6 dp red oval above it and to the right. Checked state, colours and content all end in
 * refresh(), so the title colour and the icon alpha always follow the latest call to setChecked,
 * setup or the colour setters. The two animation names are only stored here.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * MainActivity 底部导航的一个 tab：图标在上、文字在下，右上角可显示小红点。选中时图标不透明、文字用
 * 选中色；未选中时图标半透明、文字用默认色。name / normalAnimName 是该 tab 选中 / 常态动画的名字。
 */
public class BottomTab extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final ImageView mRedDot;
    /**
     * Fallback colours used until setTextDefaultColor or setTextCheckedColor is called.
     */
    private int mDefaultTextColor = Color.GRAY;
    private int mCheckedTextColor = Color.BLUE;
    private boolean mChecked;
    private String mName;
    private String mNormalAnimName;

    public BottomTab(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        int iconSize = dp(24);
        column.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitle.setGravity(Gravity.CENTER);
        column.addView(mTitle, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(column, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRedDot = new ImageView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        mRedDot.setImageDrawable(dot);
        // Anchored at the top centre and pushed 14 dp right and 4 dp down, which puts it near the
        // upper right of the 24 dp icon.
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        dotParams.leftMargin = dp(14);
        dotParams.topMargin = dp(4);
        addView(mRedDot, dotParams);
        // Hidden until showRedDot is called; hideRedDot sets it back to GONE.
        mRedDot.setVisibility(GONE);
    }

    /** icon、动画名、文字。 */
    public void setup(int logoNormal, String name, String tabName) {
        // Passes no normal-state animation name, so mNormalAnimName becomes null.
        setup(logoNormal, name, null, tabName);
    }

    /** icon、选中动画名、常态动画名、文字。 */
    public void setup(int logoNormal, String name, String normalAnimName, String tabName) {
        mName = name;
        mNormalAnimName = normalAnimName;
        mIcon.setImageResource(logoNormal);
        mTitle.setText(tabName);
        // Reapplies the colour and alpha, so a tab set up after setChecked still shows the right
        // state.
        refresh();
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        refresh();
    }

    public void showRedDot() {
        mRedDot.setVisibility(VISIBLE);
    }

    public void hideRedDot() {
        mRedDot.setVisibility(GONE);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refresh();
    }

    @Override
    public String getTitle() {
        // Read back from the TextView, so it returns the tabName from the last setup, or an empty
        // string before any setup.
        return mTitle.getText().toString();
    }

    private void refresh() {
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
        // Unchecked icons are drawn at 60% opacity.
        mIcon.setAlpha(mChecked ? 1f : 0.6f);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 14 dp at a density of 2.625 is 36.75, and adding 0.5 gives
        // 37.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
