package com.lorvivia.sdk.ad.listener;

import android.view.View;

import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

import java.util.List;

/**
 * Midas ad events. Every method does nothing by default except {@link #onAdError}, which reports
 * the error through {@link #onShowError}, so a caller that only overrides onShowError hears of
 * load failures too.
 */
public abstract class AbsAdCallBack {
    public void onAdLoadSuccess(AdInfo adInfo) {
    }

    public void onAdError(AdInfo adInfo, int errorCode, String errorMsg) {
        onShowError(errorCode, errorMsg);
    }

    public void onReadyToShow(AdInfo adInfo) {
    }

    public void onAdShow(AdInfo adInfo) {
    }

    public void onAdClicked(AdInfo adInfo) {
    }

    public void onAdClose(AdInfo adInfo) {
    }

    public void onShowError(int errorCode, String errorMsg) {
    }

    /** A template ad rendered without a container: the caller places the view. */
    public void callBackNativeTemplateView(AdInfo adInfo, View templateView) {
    }

    /** Self-render material for the caller to lay out. */
    public void callBackRenderList(AdInfo adInfo, List<SelfRenderBean> selfRenderBeans) {
    }
}
