/*
 * Loads a splash ad through MidasAdSdk into splashContainer. SDK callbacks are mapped onto the
 * base class's exposure, click, close and error reporting. Each report carries the engine AdInfo
 * passed to parseAd, not the SDK's AdInfo. parseAd returns true as soon as the load is requested,
 * so results arrive only through the callbacks.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.lorvivia.sdk.MidasAdSdk;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.config.AdParameter;

/**
 * 闪屏广告View
 */
public class MidasSplashAdView extends MidasAdView {

    public FrameLayout splashContainer;

    public MidasSplashAdView(Context context) {
        super(context);
    }

    @Override
    public boolean parseAd(final AdInfo adBenInfo) {
        super.parseAd(adBenInfo);

        // mContext is cast to Activity, so a non-Activity context throws ClassCastException here.
        // The container found in initView must already be set.
        AdParameter adParameter = new AdParameter.Builder((Activity) mContext, adBenInfo.getAdId())
                .setViewContainer(splashContainer)
                .build();

        // Callbacks receive the SDK's own AdInfo type, and only onAdShow inspects it.
        MidasAdSdk.getAdsManger().loadAd(adParameter, new AbsAdCallBack() {
            @Override
            public void onReadyToShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                super.onReadyToShow(adInfo);
            }

            @Override
            public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                super.onAdShow(adInfo);
                // Exposure is reported only when the SDK supplies non-null info.
                if (adInfo != null) {
                    MidasSplashAdView.this.adExposed(adBenInfo);
                }
            }

            @Override
            public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                super.onAdClicked(adInfo);
                MidasSplashAdView.this.adClicked(adBenInfo);
            }

            @Override
            public void onAdClose(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                MidasSplashAdView.this.adClose(adBenInfo);
            }

            @Override
            public void onShowError(int errorCode, String errorMsg) {
                // The SDK's errorCode and errorMsg are dropped. The error is always reported as
                // code 900 with a fixed message.
                MidasSplashAdView.this.firstAdError(adBenInfo, 900, "广告加载超时");
            }
        });

        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_midas_ad_view;
    }

    @Override
    public void initView() {
        splashContainer = (FrameLayout) findViewById(R.id.splash_ad_container);
    }


}
