/*
 * loadAd asks the strategy endpoint which union serves an ad id, fills the request's AdInfo from
 * the answer and hands it to requestAd. requestAd picks that union's request manager, arms a
 * timeout on the main-thread handler and calls the request method that matches the ad type,
 * passing a wrapping callback. The wrapper and the timeout share one flag per request, so only the
 * first of load success, load error or timeout reaches the caller. Show, click and close events
 * pass through without that check.
 */
package com.lorvivia.sdk.ad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.AdType;
import com.lorvivia.sdk.ad.entity.ParallelStrategy;
import com.lorvivia.sdk.ad.inmobi.IMBRequestManager;
import com.lorvivia.sdk.ad.inmobi.utils.IMBProxy;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.listener.IAdRequestManager;
import com.lorvivia.sdk.config.AdParameter;
import com.valrivel.assemadbase.http.callback.HttpCallback;
import com.valrivel.assemadbase.http.utils.CmRequester;
import com.valrivel.assemadbase.http.utils.HttpHelp;
import com.valrivel.assemadbusiness.model.StrategyModel;

import org.json.JSONObject;

import unnamed.MidasErrorCode;
import unnamed.LogUtils;

/**
 * Loads a Midas ad: the ad server tells which union serves the ad id, the union's request manager
 * loads it, and once loaded the union shows it in the caller's container. Load and show events go
 * to the caller's AbsAdCallBack; a failure reaches its onAdError (and so onShowError). A union that
 * neither loads nor fails within {@link #LOAD_TIMEOUT_MS} (InMobi ignores requests before its SDK is
 * initialised) fails with MidasErrorCode.AD_LOAD_TIMEOUT; a late result is then dropped.
 */
public class AdsManger {
    public static final String UNION_INMOBI = "inmobi";
    public static final String STRATEGY_PATH = "pizarroadsenseapi/strategy/v6/ads";
    /**
     * Counted from the moment requestAd posts the timeout, not from loadAd, so the strategy round
     * trip is not part of it.
     */
    public static final long LOAD_TIMEOUT_MS = 5000;

    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread whichever thread
     * requestAd is called from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadAd(AdParameter adParameter, AbsAdCallBack callBack) {
        AdInfo adInfo = new AdInfo();
        adInfo.mAdParameter = adParameter;
        // A missing parameter or ad id fails at once and sends no network request; adInfo is still
        // passed so the caller can tell which request failed.
        if (adParameter == null || TextUtils.isEmpty(adParameter.getAdId())) {
            callBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_STRATEGY.code, MidasErrorCode.BUSINESS_AD_NO_STRATEGY.msg);
            return;
        }
        String body;
        // The common request JSON gets the ad id added as adPositionId; if that JSON cannot be
        // parsed or extended, the common JSON is sent without the ad id.
        try {
            body = new JSONObject(CmRequester.createCmRequestJson()).put("adPositionId", adParameter.getAdId()).toString();
        } catch (Exception e) {
            body = CmRequester.createCmRequestJson();
        }
        HttpHelp.getInstance().postInChildThread(STRATEGY_PATH, body, new HttpCallback<StrategyModel>() {
            @Override
            public void onSuccess(int httpResponseCode, String strategyType, StrategyModel model) {
                // An answer without a union name is treated the same as a failed strategy request.
                if (model == null || TextUtils.isEmpty(model.adUnion)) {
                    callBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_STRATEGY.code, MidasErrorCode.BUSINESS_AD_NO_STRATEGY.msg);
                    return;
                }
                // The InMobi SDK is initialised with the app id from the answer before its request
                // manager is used; a request it still ignores ends in the load timeout.
                if (UNION_INMOBI.equals(model.adUnion)) {
                    IMBProxy.init(model.appId, false);
                }
                // The answer's adType is also copied into AdInfo here, so requestAd's fallback to
                // strategy.adType only matters for callers that call requestAd directly.
                adInfo.mParallelStrategy = new ParallelStrategy(model.adId, model.adUnion, model.adType);
                adInfo.mAdType = model.adType;
                requestAd(adInfo, callBack);
            }

            @Override
            public void onFailure(int httpResponseCode, int errorCode, String message) {
                LogUtils.log("strategy request failed " + errorCode + " " + message);
                callBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_STRATEGY.code, MidasErrorCode.BUSINESS_AD_NO_STRATEGY.msg);
            }
        });
    }

    /** Loads an ad whose strategy is known (adInfo.mParallelStrategy and mAdType set). */
    public void requestAd(AdInfo adInfo, AbsAdCallBack callBack) {
        ParallelStrategy strategy = adInfo.mParallelStrategy;
        // A null strategy and an unknown union both end in BUSINESS_AD_NO_UNION; only "inmobi"
        // yields a manager.
        IAdRequestManager manager = strategy == null ? null : requestManagerOf(strategy.adUnion);
        if (manager == null) {
            callBack.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_UNION.code, MidasErrorCode.BUSINESS_AD_NO_UNION.msg);
            return;
        }
        if (TextUtils.isEmpty(adInfo.mAdType)) {
            adInfo.mAdType = strategy.adType;
        }
        // A one-element array lets the timeout lambda and the anonymous callback share and set the
        // same flag; it is local, so each request has its own.
        final boolean[] finished = {false};
        final Runnable timeout = () -> {
            if (!finished[0]) {
                finished[0] = true;
                callBack.onAdError(adInfo, MidasErrorCode.AD_LOAD_TIMEOUT.code, MidasErrorCode.AD_LOAD_TIMEOUT.msg);
            }
        };
        // Once finished is set, later load results and errors are dropped, so the caller sees only
        // the first outcome of the request.
        AbsAdCallBack flow = new AbsAdCallBack() {
            @Override
            public void onAdLoadSuccess(AdInfo info) {
                if (finished[0]) {
                    return;
                }
                finished[0] = true;
                // Removing the timeout here keeps it from reporting an error after a success.
                mainHandler.removeCallbacks(timeout);
                // The caller hears onAdLoadSuccess, then onReadyToShow, and only then does
                // IMBProxy show the ad; it gets the caller's own callback, so its show events
                // bypass this wrapper.
                callBack.onAdLoadSuccess(info);
                callBack.onReadyToShow(info);
                IMBProxy.showAd(info, callBack);
            }

            @Override
            public void onAdError(AdInfo info, int errorCode, String errorMsg) {
                if (finished[0]) {
                    return;
                }
                finished[0] = true;
                mainHandler.removeCallbacks(timeout);
                callBack.onAdError(info, errorCode, errorMsg);
            }

            // Show, click and close are forwarded whatever the state of finished.
            @Override
            public void onAdShow(AdInfo info) {
                callBack.onAdShow(info);
            }

            @Override
            public void onAdClicked(AdInfo info) {
                callBack.onAdClicked(info);
            }

            @Override
            public void onAdClose(AdInfo info) {
                callBack.onAdClose(info);
            }
        };
        // Posted before dispatching, so a manager that reports synchronously still finds a timeout
        // to remove; for example, an unknown type reaches flow.onAdError below, which sets
        // finished and cancels this post.
        mainHandler.postDelayed(timeout, LOAD_TIMEOUT_MS);
        String adType = adInfo.mAdType;
        if (AdType.SPLASH.adType.equals(adType)) {
            manager.requestSplashAd(adInfo, flow);
        } else if (AdType.BANNER.adType.equals(adType)) {
            manager.requestBannerAd(adInfo, flow);
        } else if (AdType.INTERACTION.adType.equals(adType)) {
            manager.requestInteractionAd(adInfo, flow);
        } else if (AdType.FULL_SCREEN_VIDEO.adType.equals(adType)) {
            manager.requestFullScreenVideoAd(adInfo, flow);
        } else if (AdType.REWARD_VIDEO.adType.equals(adType)) {
            manager.requestRewardVideoAd(adInfo, flow);
        } else if (AdType.NATIVE_TEMPLATE.adType.equals(adType)) {
            manager.requestNativeTemplateAd(adInfo, flow);
        } else if (AdType.SELF_RENDER.adType.equals(adType)) {
            manager.requestSelfRenderAd(adInfo, flow);
        } else if (AdType.BUOY.adType.equals(adType)) {
            manager.requestBuoyAd(adInfo, flow);
        } else {
            // An unmatched type goes through flow, not callBack, so the pending timeout is
            // cancelled; for example, a null or "video" mAdType ends here with
            // BUSINESS_AD_NO_AD_TYPE.
            flow.onAdError(adInfo, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.code, MidasErrorCode.BUSINESS_AD_NO_AD_TYPE.msg);
        }
    }

    /**
     * Returns a new manager for each request; nothing is kept between requests.
     */
    private static IAdRequestManager requestManagerOf(String adUnion) {
        if (UNION_INMOBI.equals(adUnion)) {
            return new IMBRequestManager();
        }
        return null;
    }
}
