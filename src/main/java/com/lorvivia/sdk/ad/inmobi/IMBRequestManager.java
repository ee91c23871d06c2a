/*
 * Loads InMobi native ads for the SDK's request interface. Only native-template, self-render and
 * splash requests build and load an InMobiNative. Banner, buoy, full-screen video, interaction and
 * reward video requests report BUSINESS_AD_NO_AD_TYPE straight away. The three loading methods
 * share one flow: read the placement id from the AdInfo's parallel strategy, bind a type-specific
 * listener to the AdInfo and callback, create the InMobiNative on the request's activity, enable
 * the downloader and call load. Results then reach the caller through that listener, not through a
 * return value.
 */
package com.lorvivia.sdk.ad.inmobi;

import android.text.TextUtils;

import com.inmobi.ads.InMobiNative;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.ParallelStrategy;
import com.lorvivia.sdk.ad.inmobi.listener.IMBNativeEventListener;
import com.lorvivia.sdk.ad.inmobi.listener.IMBSplashListener;
import com.lorvivia.sdk.ad.inmobi.listener.IMBTemplateListener;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.listener.IAdRequestManager;

import unnamed.MidasErrorCode;
import unnamed.LogUtils;

/**
 * INMOBI广告加载器
 */
public class IMBRequestManager extends IAdRequestManager {

    /**
     * Holds no fields, so one instance can serve any number of requests.
     */
    public IMBRequestManager() {
    }

    @Override
    public void requestBannerAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        // This loader has no banner path, so the callback gets the error before the method
        // returns. The other unsupported types below do the same.
        mAbsAdCallBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.code, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.msg);
    }

    @Override
    public void requestBuoyAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.code, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.msg);
    }

    @Override
    public void requestFullScreenVideoAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.code, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.msg);
    }

    @Override
    public void requestInteractionAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.code, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.msg);
    }

    @Override
    public void requestNativeTemplateAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        try {
            // Uses the parallel strategy's adId as the InMobi placement id.
            ParallelStrategy mParallelStrategy = adInfo.mParallelStrategy;
            // Falls back to 0 when adId is null or empty. A non-numeric value such as "abc" throws
            // NumberFormatException, and a null strategy throws NullPointerException. The inner
            // catch swallows both, so loading still goes ahead with placement 0.
            long placementId = 0;
            try {
                if (!TextUtils.isEmpty(mParallelStrategy.adId)) {
                    placementId = Long.parseLong(mParallelStrategy.adId);
                }
            } catch (Exception e) {
            }
            LogUtils.log("IMBRequestManager - requestSelfRenderAd");
            // This listener later inflates a template view from the loaded ad and reports success
            // or error.
            IMBTemplateListener mIMBNativeEventListener = new IMBTemplateListener(adInfo, mAbsAdCallBack);
            // A null mAdParameter throws here, and the outer catch turns that into
            // AD_LOAD_IMB_ERROR.
            InMobiNative mInMobiNative = new InMobiNative(adInfo.mAdParameter.getActivity(), placementId, mIMBNativeEventListener);
            mInMobiNative.setDownloaderEnabled(true);
            // load() is asynchronous in the InMobi SDK, so success or failure arrives later
            // through the listener's callbacks.
            mInMobiNative.load();
            LogUtils.log("IMBRequestManager - requestSelfRenderAd load");
        } catch (Exception e) {
            LogUtils.log("exception : " + e.getMessage());
            mAbsAdCallBack.onAdError(adInfo, MidasErrorCode.AD_LOAD_IMB_ERROR.code, MidasErrorCode.AD_LOAD_IMB_ERROR.msg);
        }
    }

    @Override
    public void requestRewardVideoAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        mAbsAdCallBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.code, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.msg);
    }

    @Override
    public void requestSelfRenderAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        try {
            ParallelStrategy mParallelStrategy = adInfo.mParallelStrategy;
            long placementId = 0;
            try {
                if (!TextUtils.isEmpty(mParallelStrategy.adId)) {
                    placementId = Long.parseLong(mParallelStrategy.adId);
                }
            } catch (Exception e) {
            }
            LogUtils.log("IMBRequestManager - requestSelfRenderAd");
            // For self-render, the listener caches a list built by IMBProxy rather than a view.
            IMBNativeEventListener mIMBNativeEventListener = new IMBNativeEventListener(adInfo, mAbsAdCallBack);
            InMobiNative mInMobiNative = new InMobiNative(adInfo.mAdParameter.getActivity(), placementId, mIMBNativeEventListener);
            mInMobiNative.setDownloaderEnabled(true);
            mInMobiNative.load();
            LogUtils.log("IMBRequestManager - requestSelfRenderAd load");
        } catch (Exception e) {
            LogUtils.log("exception : " + e.getMessage());
            mAbsAdCallBack.onAdError(adInfo, MidasErrorCode.AD_LOAD_IMB_ERROR.code, MidasErrorCode.AD_LOAD_IMB_ERROR.msg);
        }
    }

    @Override
    public void requestSplashAd(AdInfo adInfo, AbsAdCallBack mAbsAdCallBack) {
        try {
            ParallelStrategy mParallelStrategy = adInfo.mParallelStrategy;
            long placementId = 0;
            try {
                if (!TextUtils.isEmpty(mParallelStrategy.adId)) {
                    placementId = Long.parseLong(mParallelStrategy.adId);
                }
            } catch (Exception e) {
            }
            LogUtils.log("IMBRequestManager - requestSplashAd");
            // For splash, the listener caches the raw InMobiNative for later display.
            IMBSplashListener mIMBNativeEventListener = new IMBSplashListener(adInfo, mAbsAdCallBack);
            InMobiNative mInMobiNative = new InMobiNative(adInfo.mAdParameter.getActivity(), placementId, mIMBNativeEventListener);
            mInMobiNative.setDownloaderEnabled(true);
            mInMobiNative.load();
            LogUtils.log("IMBRequestManager - requestSplashAd load");
        } catch (Exception e) {
            LogUtils.log("exception : " + e.getMessage());
            mAbsAdCallBack.onAdError(adInfo, MidasErrorCode.AD_LOAD_IMB_ERROR.code, MidasErrorCode.AD_LOAD_IMB_ERROR.msg);
        }
    }
}
