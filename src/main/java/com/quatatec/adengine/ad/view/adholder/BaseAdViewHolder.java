/*
 * Holds the Context and AdInfo that subclasses bind into an inflated ad layout, and sizes image
 * views from the screen width at a 1.78 width-to-height ratio. The two size methods compute pixel
 * sizes and hand them to setSize, which writes them into the view's existing layout params; the
 * random helpers only produce display numbers.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.ad.entity.AdInfo;

import java.util.Random;

import unnamed.DensityUtil;

/**
 * 广告布局绑定的基类：持有 Context 与 AdInfo，提供随机浏览数/时间与按屏宽算图片尺寸（宽高比 1.78）。
 */
public class BaseAdViewHolder {
    /** 图片宽高比 */
    private static final float RATIO_178 = 1.78f;
    /** 三图之间的间距 dp */
    private static final int THREE_IMAGE_GAP_DP = 4;

    public Context mContext;
    public AdInfo mAdInfo;

    public BaseAdViewHolder(Context context, AdInfo adInfo) {
        mContext = context;
        mAdInfo = adInfo;
    }

    /** 随机发布时间（分钟前） */
    public int getRandowTime() {
        // nextInt(59) yields 0..58, so the result ranges from 1 to 59.
        return new Random().nextInt(59) + 1;
    }

    /** 随机浏览人数 */
    public int getRandowViewCount() {
        // nextInt(9000) yields 0..8999, so the result ranges from 1000 to 9999.
        return new Random().nextInt(9000) + 1000;
    }

    /** 单图：宽为屏宽减去 intervalWidth，高按 1.78 比例 */
    public void setOneImageLayoutParams178(View view, int intervalWidth) {
        if (view == null) {
            return;
        }
        int width = screenWidth() - intervalWidth;
        setSize(view, width, (int) (width / RATIO_178));
    }

    /** 三图之一：三等分后的宽，高按 1.78 比例 */
    public void setThreeImageLayoutParams178(View view, int intervalWidth) {
        if (view == null) {
            return;
        }
        // For example, a 1080 px screen with intervalWidth 60 and a 4 dp gap of 12 px at density 3
        // gives (1080 - 60 - 24) / 3 = 332 px wide and 332 / 1.78 = 186 px high.
        int width = (screenWidth() - intervalWidth - 2 * DensityUtil.dip2px(mContext, THREE_IMAGE_GAP_DP)) / 3;
        setSize(view, width, (int) (width / RATIO_178));
    }

    private int screenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view that has no layout params yet is left unchanged. Clamping to 0 keeps a negative
        // result from being read as MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        if (lp == null) {
            return;
        }
        lp.width = Math.max(width, 0);
        lp.height = Math.max(height, 0);
        view.setLayoutParams(lp);
    }
}
