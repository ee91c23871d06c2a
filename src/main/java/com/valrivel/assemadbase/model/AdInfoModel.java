package com.valrivel.assemadbase.model;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.valrivel.assemadbase.base.BaseAdEvent;

/** One Midas ad: where it comes from, the union's objects while loading, and the view to show. */
public class AdInfoModel {
    /** The Midas ad id the app asked for. */
    public String adId;
    public ParallelStrategy parallelStrategy = new ParallelStrategy();
    /** Ad kind from the strategy, e.g. "native_template". */
    public String adType;
    /** Layout style, e.g. "XP-1", "XXL-4". */
    public String styleId;
    public int adPatternType;
    public boolean isDownloadType;
    public Bitmap leagueLogo;
    public String downAppname;
    public String downAuthorname;
    public String downversionName;

    /** The view to show, set once the ad is rendered. */
    public View view;
    public Object cacheObject;
    public Object extraCacheObject;
    public BaseAdEvent adEvent;

    /** Puts the ad view into the container, replacing what was there. */
    public void addInContainer(ViewGroup container) {
        if (container == null || view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }
}
