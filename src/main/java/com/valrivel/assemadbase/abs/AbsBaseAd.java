/*
 * Holds the ad model and the app's callback, and turns union events into callback calls, skipping
 * each one when no callback is set.
 */
package com.valrivel.assemadbase.abs;

import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.ErrorCode;

/**
 * One ad of one union. A union subclass requests in requestAd(), reports through the on* methods,
 * and builds adInfoModel.view in showAd(), which runs before the app hears onAdLoaded.
 */
public abstract class AbsBaseAd {
    public AdInfoModel adInfoModel;
    public AbsAdBusinessCallback adBusinessCallback;

    public void requestAd() {
    }

    public void showAd() {
    }

    public void onLoadSuccess() {
        try {
            // An exception from showAd is only printed; the view check below then decides whether
            // loading failed.
            showAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // adInfoModel must be set before this runs, or it throws. A missing view reports
        // AD_SHOW_FAILED through onLoadError, and onAdLoaded is not called.
        if (adInfoModel.view == null) {
            onLoadError(ErrorCode.AD_SHOW_FAILED.errorCode, ErrorCode.AD_SHOW_FAILED.errorMsg);
            return;
        }
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdLoaded(adInfoModel);
        }
    }

    public void onLoadError(String errorCode, String errorMsg) {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdLoadError(errorCode, errorMsg);
        }
    }

    public void onAdClick() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdClick(adInfoModel);
        }
    }

    public void onAdShowExposure() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdExposure(adInfoModel);
        }
    }

    public void onAdClose() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdClose(adInfoModel);
        }
    }
}
