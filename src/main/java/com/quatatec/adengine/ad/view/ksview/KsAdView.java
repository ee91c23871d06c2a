package com.quatatec.adengine.ad.view.ksview;

import android.app.Activity;

import com.quatatec.adengine.ad.view.CommAdView;

/**
 * 快手广告 View 的基类：快手 SDK 的 View 需要 Activity。
 */
public class KsAdView extends CommAdView {

    public KsAdView(Activity activity) {
        super(activity);
    }
}
