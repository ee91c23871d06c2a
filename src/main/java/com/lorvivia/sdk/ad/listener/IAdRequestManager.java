/*
 * AdsManger's requestAd calls one of these per request, chosen by the AdInfo's ad type string, and
 * passes a wrapping callback that lets only the first load success or error through to the caller.
 */
package com.lorvivia.sdk.ad.listener;

import com.lorvivia.sdk.ad.entity.AdInfo;

/** One union's loader: one request method per ad type; results go to the callback. */
public abstract class IAdRequestManager {
    public abstract void requestBannerAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestBuoyAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestFullScreenVideoAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestInteractionAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestNativeTemplateAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestRewardVideoAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestSelfRenderAd(AdInfo adInfo, AbsAdCallBack callBack);

    public abstract void requestSplashAd(AdInfo adInfo, AbsAdCallBack callBack);
}
