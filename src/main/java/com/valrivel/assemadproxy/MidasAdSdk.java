/*
 * Resolves a Midas ad id to a union ad and loads it. requestAd posts the id to the strategy path,
 * and startUnionAd copies the answer into an AdInfoModel. It then has the union's plug-in from
 * AlliancePluginProvider create the ad and starts its request. preLoad runs the same path but
 * keeps the loaded ad in sPreloaded along with its load time. loadAd first takes a preloaded ad
 * that is still within the valid time, and otherwise loads anew. The first request of either kind
 * also starts the union config fetch.
 */
package com.valrivel.assemadproxy;

import android.os.SystemClock;
import android.text.TextUtils;

import com.valrivel.assemadbase.abs.AbsAdBusinessCallback;
import com.valrivel.assemadbase.abs.AbsAlliancePlugin;
import com.valrivel.assemadbase.abs.AbsBaseAd;
import com.valrivel.assemadbase.base.BaseMdBzFragment;
import com.valrivel.assemadbase.global.GlobalConstants;
import com.valrivel.assemadbase.http.callback.HttpCallback;
import com.valrivel.assemadbase.http.utils.CmRequester;
import com.valrivel.assemadbase.http.utils.HttpHelp;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.ErrorCode;
import com.valrivel.assemadbusiness.manager.InitialInterface;
import com.valrivel.assemadbusiness.model.StrategyModel;
import com.valrivel.assemadbusiness.news.LockNewsFragment;
import com.valrivel.assemadbusiness.provider.AlliancePluginProvider;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's entry to the Midas ad SDK. A Midas ad id is resolved by the ad server to a union and a
 * slot on it; the union's plug-in loads the ad. The first call also fetches the union config.
 */
public class MidasAdSdk {
    public static final String STRATEGY_PATH = "pizarroadsenseapi/strategy/v6/ads";

    /** Result of {@link #preLoad}. */
    public interface PreLoadCallback {
        void onResult(boolean success);
    }

    /**
     * Set on the first requestAd and never reset, so initConfig is started once per process.
     */
    private static boolean sConfigRequested;
    /**
     * Keyed by Midas ad id, with one entry per id; a new preload of the same id replaces the old
     * one. Both maps are written together in preLoad and cleared together in takePreloaded.
     */
    private static final Map<String, AbsBaseAd> sPreloaded = new HashMap<>();
    private static final Map<String, Long> sPreloadedAt = new HashMap<>();

    /** Loads the ad and keeps it for a later {@link #loadAd} of the same id. */
    public static void preLoad(String adId, PreLoadCallback callback) {
        // This callback only reports failure. A successful load goes to the hook below, because
        // startUnionAd replaces onAdLoaded with it.
        requestAd(adId, new AbsAdBusinessCallback() {
            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        }, ad -> {
            // Runs in place of onAdLoaded: the ad is stored, not delivered, until loadAd takes it.
            sPreloaded.put(adId, ad);
            sPreloadedAt.put(adId, SystemClock.elapsedRealtime());
            if (callback != null) {
                callback.onResult(true);
            }
        });
    }

    /** Delivers the ad through callback.onAdLoaded, from the preload when still valid, else by a new load. */
    public static void loadAd(String adId, AbsAdBusinessCallback callback) {
        // Taking an ad removes its entry, so each preloaded ad is delivered at most once.
        AbsBaseAd cached = takePreloaded(adId);
        if (cached != null) {
            // Rebinds the ad's further callbacks from the preload wrapper to this caller.
            cached.adBusinessCallback = callback;
            // A cached ad is delivered at once, inside this call.
            callback.onAdLoaded(cached.adInfoModel);
            return;
        }
        // A null hook makes startUnionAd give the caller's callback to the ad directly.
        requestAd(adId, callback, null);
    }

    public static BaseMdBzFragment getLockNewsFragment(String newsAppId, boolean isLock) {
        return LockNewsFragment.newInstance(newsAppId, isLock);
    }

    private static AbsBaseAd takePreloaded(String adId) {
        AbsBaseAd ad = sPreloaded.remove(adId);
        Long at = sPreloadedAt.remove(adId);
        // An expired entry is still removed, so the caller gets a fresh load instead. For example,
        // with sAdsSourceValidTime 30000, an ad stored at elapsedRealtime 10000 is used up to
        // 40000.
        if (ad == null || at == null || SystemClock.elapsedRealtime() - at > GlobalConstants.sAdsSourceValidTime) {
            return null;
        }
        return ad;
    }

    private interface LoadedHook {
        void onLoaded(AbsBaseAd ad);
    }

    private static void requestAd(String adId, AbsAdBusinessCallback callback, LoadedHook hook) {
        // The config fetch starts before the id check, so even a call with an empty id triggers
        // it.
        if (!sConfigRequested) {
            sConfigRequested = true;
            InitialInterface.Companion.getInstance().initConfig();
        }
        if (TextUtils.isEmpty(adId)) {
            // callback must be non-null, since every error path here and below calls it directly.
            callback.onAdLoadError(ErrorCode.AD_ID_EMPTY.errorCode, ErrorCode.AD_ID_EMPTY.errorMsg);
            return;
        }
        String body;
        try {
            // Adds adPositionId to the common request JSON. If that JSON cannot be parsed, the
            // common body is sent without the id.
            body = new JSONObject(CmRequester.createCmRequestJson()).put("adPositionId", adId).toString();
        } catch (Exception e) {
            body = CmRequester.createCmRequestJson();
        }
        HttpHelp.getInstance().postInChildThread(STRATEGY_PATH, body, new HttpCallback<StrategyModel>() {
            @Override
            public void onSuccess(int httpResponseCode, String strategyType, StrategyModel model) {
                // A successful reply with no model or no union still ends as AD_STRATEGY_FAILED in
                // startUnionAd.
                startUnionAd(adId, model, callback, hook);
            }

            @Override
            public void onFailure(int httpResponseCode, int errorCode, String message) {
                // The message keeps the server's error code and text after the fixed text.
                callback.onAdLoadError(ErrorCode.AD_STRATEGY_FAILED.errorCode,
                        ErrorCode.AD_STRATEGY_FAILED.errorMsg + ": " + errorCode + " " + message);
            }
        });
    }

    private static void startUnionAd(String adId, StrategyModel strategy, AbsAdBusinessCallback callback, LoadedHook hook) {
        if (strategy == null || TextUtils.isEmpty(strategy.adUnion)) {
            callback.onAdLoadError(ErrorCode.AD_STRATEGY_FAILED.errorCode, ErrorCode.AD_STRATEGY_FAILED.errorMsg);
            return;
        }
        AdInfoModel model = new AdInfoModel();
        model.adId = adId;
        // The model keeps both ids: adId holds the Midas id, while parallelStrategy holds the
        // union and its slot id.
        model.parallelStrategy.adId = strategy.adId;
        model.parallelStrategy.adUnion = strategy.adUnion;
        model.adType = strategy.adType;
        model.styleId = strategy.styleId;
        model.adPatternType = strategy.adPatternType;
        // A union without a plug-in, and a plug-in whose createAd returns null for this ad, both
        // end as AD_UNION_NOT_SUPPORT, with union and type in the message.
        AbsAlliancePlugin plugin = AlliancePluginProvider.getsInstance().alliancePluginMap.get(strategy.adUnion);
        AbsBaseAd ad = plugin == null ? null : plugin.createAd(model);
        if (ad == null) {
            callback.onAdLoadError(ErrorCode.AD_UNION_NOT_SUPPORT.errorCode,
                    ErrorCode.AD_UNION_NOT_SUPPORT.errorMsg + ": " + strategy.adUnion + "/" + strategy.adType);
            return;
        }
        // Assigned after createAd, so the ad carries this model whatever the plug-in did with it.
        ad.adInfoModel = model;
        // With a hook, errors still reach the caller, but a successful load goes to the hook
        // instead of callback.onAdLoaded.
        ad.adBusinessCallback = hook == null ? callback : new AbsAdBusinessCallback() {
            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                callback.onAdLoadError(errorCode, errorMsg);
            }

            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                hook.onLoaded(ad);
            }
        };
        // The result comes back through adBusinessCallback, which is why that field is set before
        // the request starts.
        ad.requestAd();
    }
}
