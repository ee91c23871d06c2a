/*
 * Forwards InMobi native-ad events for template requests to the SDK's AbsAdCallBack. When a load
 * succeeds it inflates a View from the ad through IMBViewHelper. It caches that view as the
 * AdInfo's cache object, this listener as the cache listener and the InMobiNative as the extra
 * cache object, then reports success. A null ad or a null view is reported as AD_LOAD_IMB_ERROR
 * instead.
 */
package com.lorvivia.sdk.ad.inmobi.listener;

import android.view.View;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.inmobi.utils.IMBViewHelper;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import unnamed.MidasErrorCode;
import unnamed.LogUtils;

/**
 * INMOBI模版信息流广告主回调
 */
public class IMBTemplateListener extends NativeAdEventListener {

    /**
     * Set only by setAbsAdCallBack. It is not read within this class.
     */
    public boolean isToShowStatus;

    public AdInfo mAdInfo;

    public AbsAdCallBack mAbsAdCallBack;

    /**
     * When true, clicks are not forwarded. It is public and nothing here sets it.
     */
    public boolean singleControlClick = false;

    public IMBTemplateListener(AdInfo adInfo, AbsAdCallBack absAdCallBack) {
        mAdInfo = adInfo;
        mAbsAdCallBack = absAdCallBack;
    }

    @Override
    public void onAdClicked(InMobiNative inMobiNative) {
        super.onAdClicked(inMobiNative);
        if (!singleControlClick) {
            mAbsAdCallBack.onAdClicked(mAdInfo);
        }
    }

    @Override
    public void onAdImpressed(InMobiNative inMobiNative) {
        super.onAdImpressed(inMobiNative);
        // Unlike the other listeners, this one forwards every impression without checking the ad
        // type.
        mAbsAdCallBack.onAdShow(mAdInfo);
    }

    @Override
    public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
        LogUtils.log("IMBRequestManager - requestSplashAd onAdLoadFailed" + inMobiAdRequestStatus.getMessage());
        super.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
        // The error code is fixed. The InMobi status message only goes to the log.
        mAbsAdCallBack.onAdError(mAdInfo, MidasErrorCode.AD_LOAD_IMB_ERROR.code, MidasErrorCode.AD_LOAD_IMB_ERROR.msg);
    }

    @Override
    public void onAdLoadSucceeded(InMobiNative mExtraCacheObject) {
        super.onAdLoadSucceeded(mExtraCacheObject);
        LogUtils.log("IMBRequestManager - requestSplashAd onAdLoadSucceeded");
        // Each load success ends in exactly one callback. onAdLoadSuccess is sent only when both
        // the ad and the inflated view are non-null; otherwise onAdError is sent.
        if (mExtraCacheObject != null) {
            View mView = IMBViewHelper.inflateView(mAdInfo, mAbsAdCallBack, mExtraCacheObject);
            if (mView != null) {
                // The cache fields are filled before onAdLoadSuccess so the callback finds the
                // view and the ad on mAdInfo. The InMobiNative is kept as well, alongside the
                // view.
                mAdInfo.mCacheObject = mView;
                mAdInfo.mCacheListener = this;
                mAdInfo.mExtraCacheObject = mExtraCacheObject;
                mAbsAdCallBack.onAdLoadSuccess(mAdInfo);
            } else {
                mAbsAdCallBack.onAdError(mAdInfo, MidasErrorCode.AD_LOAD_IMB_ERROR.code, MidasErrorCode.AD_LOAD_IMB_ERROR.msg);
            }
        } else {
            mAbsAdCallBack.onAdError(mAdInfo, MidasErrorCode.AD_LOAD_IMB_ERROR.code, MidasErrorCode.AD_LOAD_IMB_ERROR.msg);
        }
    }

    /**
     * Redirects later click and impression events to the new AdInfo and callback, and marks
     * isToShowStatus.
     */
    public void setAbsAdCallBack(AdInfo adInfo, AbsAdCallBack absAdCallBack) {
        isToShowStatus = true;
        mAdInfo = adInfo;
        mAbsAdCallBack = absAdCallBack;
    }
}
