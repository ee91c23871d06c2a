package com.valrivel.assemadbase.abs;

import com.valrivel.assemadbase.model.AdInfoModel;

/** What the app hears of one Midas ad; every method does nothing unless overridden. */
public abstract class AbsAdBusinessCallback {
    public void onAdLoadError(String errorCode, String errorMsg) {
    }

    /** The ad is loaded and adInfoModel.view is ready to show. */
    public void onAdLoaded(AdInfoModel adInfoModel) {
    }

    public void onAdExposure(AdInfoModel adInfoModel) {
    }

    public void onAdClick(AdInfoModel adInfoModel) {
    }

    public void onAdClose(AdInfoModel adInfoModel) {
    }

    public void onAdVideoComplete(AdInfoModel adInfoModel) {
    }
}
