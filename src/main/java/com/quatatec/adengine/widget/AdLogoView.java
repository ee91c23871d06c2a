/*
 * Adds no behaviour to AppCompatImageView. Its three constructors pass straight to the matching
 * super constructors, so it can be created in code or inflated from XML.
 */
package com.quatatec.adengine.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 广告角标（联盟 logo），点击时可作为关闭入口。
 */
public class AdLogoView extends AppCompatImageView {

    public AdLogoView(Context context) {
        super(context);
    }

    public AdLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
