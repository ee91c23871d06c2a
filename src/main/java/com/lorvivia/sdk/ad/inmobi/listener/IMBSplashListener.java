/*
 * Forwards InMobi native-ad events for splash requests to the SDK's AbsAdCallBack. On a successful
 * load it caches the InMobiNative itself as the AdInfo's cache object and this listener as its
 * cache listener, then signals success. Later events go to whichever AdInfo and callback were last
 * set by the constructor or setAbsAdCallBack.
 */
package com.lorvivia.sdk.ad.inmobi.listener;

import android.text.TextUtils;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.AdType;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import unnamed.MidasErrorCode;
import unnamed.LogUtils;

/**
 * INMOBI开屏广告主回调
 */
public class IMBSplashListener extends NativeAdEventListener {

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

    public IMBSplashListener(AdInfo adInfo, AbsAdCallBack absAdCallBack) {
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
        // No impression is reported when the AdInfo's type is SELF_RENDER.
        if (!TextUtils.equals(mAdInfo.mAdType, AdType.SELF_RENDER.adType)) {
            mAbsAdCallBack.onAdShow(mAdInfo);
        }
    }

    @Override
    public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
        LogUtils.log("IMBRequestManager - requestSplashAd onAdLoadFailed" + inMobiAdRequestStatus.getMessage());
        super.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
        // Every load failure maps to AD_LOAD_IMB_ERROR whatever InMobi's status says.
        mAbsAdCallBack.onAdError(mAdInfo, MidasErrorCode.AD_LOAD_IMB_ERROR.code, MidasErrorCode.AD_LOAD_IMB_ERROR.msg);
    }

    @Override
    public void onAdLoadSucceeded(InMobiNative mInMobiNative) {
        super.onAdLoadSucceeded(mInMobiNative);
        LogUtils.log("IMBRequestManager - requestSplashAd onAdLoadSucceeded");
        // Stores the InMobiNative unchanged, unlike the self-render listener, which stores a built
        // list.
        mAdInfo.mCacheObject = mInMobiNative;
        mAdInfo.mCacheListener = this;
        mAbsAdCallBack.onAdLoadSuccess(mAdInfo);
    }

    /**
     * Rebinds the listener so later clicks and impressions go to the new AdInfo and callback.
     */
    public void setAbsAdCallBack(AdInfo adInfo, AbsAdCallBack absAdCallBack) {
        isToShowStatus = true;
        mAdInfo = adInfo;
        mAbsAdCallBack = absAdCallBack;
    }
}
