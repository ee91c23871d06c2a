/*
 * Runs one request chain per call on a fresh AdInfo. That AdInfo is overwritten with each
 * candidate's id, source and style as the chain advances, so it always describes the candidate
 * being tried. Each candidate's result comes back through an AdRequestListener, where adError
 * recurses into requestFrom with the next index. The first success passes the timeout check and is
 * then posted to the main thread for view creation. Every early exit goes through fail.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.factory.RequestManagerFactory;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.ad.listener.AdRequestManager;
import com.quatatec.adengine.ad.listener.RequestProvider;
import com.quatatec.adengine.ad.view.AdViewDispatcher;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.List;

import unnamed.AdExecutors;
import unnamed.ExecutorRunner;

/**
 * 广告请求流程：读广告位配置 → 开关、每日次数、新用户屏蔽检查 → 按配置顺序逐个请求候选广告（失败则请求下一个）
 * → 请求成功后在主线程创建对应样式的 View 并绑定数据 → 回调 AdListener。
 */
public class NativeAdManger implements AdManager {
    public static final String TAG = "GeekSdk";

    /**
     * Codes the engine itself passes to adError. When SDK candidates were requested and all
     * failed, the SDK's last code is passed instead of ERROR_NO_AD.
     */
    public static final int ERROR_NO_CONFIG = 1001;
    public static final int ERROR_CLOSED = 1002;
    public static final int ERROR_OVER_TIMES = 1003;
    public static final int ERROR_BLOCKED = 1004;
    public static final int ERROR_NO_AD = 1005;
    public static final int ERROR_TIMEOUT = 1006;
    public static final int ERROR_NO_VIEW = 1007;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. The 24L literal keeps the arithmetic in long.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final RequestProvider mProvider = new RequestManagerFactory();

    @Override
    public void loadAd(Activity activity, String position, AdListener listener) {
        request(activity, position, listener);
    }

    @Override
    public void loadAd(Activity activity, String position, AdListener listener, String adPositonId, String newsChannel) {
        // Only a non-null id overwrites the shared Constants.adPositionId; a null id leaves the
        // previous value in place.
        if (adPositonId != null) {
            Constants.adPositionId = adPositonId;
        }
        request(activity, position, listener);
    }

    @Override
    public void loadSplashAd(Activity activity, String position, AdListener listener) {
        // Splash requests take the same path as other positions.
        request(activity, position, listener);
    }

    private void request(Activity activity, String position, AdListener listener) {
        if (activity != null) {
            NiuAdEngine.setContext(activity);
        }
        AdInfo info = new AdInfo(position);
        ConfigBean.AdListBean config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig(position);
        if (config == null) {
            fail(listener, info, ERROR_NO_CONFIG, "未获取到广告位配置");
            return;
        }
        // Extra and strategy are copied before the checks, so even an error for a closed position
        // carries them.
        info.setAdsenseExtra(config.getAdsenseExtra());
        info.setStrategy(config.getStrategy());
        if (config.getIsOpen() != 1) {
            fail(listener, info, ERROR_CLOSED, "广告位未开启");
            return;
        }
        if (!AdConfig.checkIsShow(config)) {
            fail(listener, info, ERROR_OVER_TIMES, "超过每日展示次数");
            return;
        }
        // Blocking needs both conditions: AdConfig marks this position as blockable, and the user
        // is still inside registerHiddenDays.
        if (AdConfig.checkIsBlock(info) && inRegisterHiddenDays(config)) {
            fail(listener, info, ERROR_BLOCKED, "新用户屏蔽期内不展示");
            return;
        }
        // Stored under FIRST_REQUEST_AD_TIME only once every check has passed, just before the
        // first candidate goes out.
        AdMmkvUtil.saveLong(Constants.SPUtils.FIRST_REQUEST_AD_TIME, System.currentTimeMillis());
        info.setReqState(Constants.AdReqState.REQ_STARTED);
        // These defaults are reported only if no candidate is ever sent, for example when the list
        // is empty or every entry is skipped.
        requestFrom(activity, info, config, 0, listener, ERROR_NO_AD, "没有可请求的广告");
    }

    /**
     * 拦截类广告位：用户激活后 registerHiddenDays 天内不展示。
     */
    private boolean inRegisterHiddenDays(ConfigBean.AdListBean config) {
        long userActive = AdMmkvUtil.getLong(Constants.SPUtils.USER_ACTIVE, -1);
        // Example: with registerHiddenDays = 3 the window is 259,200,000 ms. A user activated 2
        // days ago (172,800,000 ms) is still blocked. A value of 0 days, or no stored activation
        // time, never blocks.
        return config.getRegisterHiddenDays() > 0 && userActive > 0
                && System.currentTimeMillis() - userActive < config.getRegisterHiddenDays() * DAY_MILLIS;
    }

    /**
     * 从第 index 个候选广告开始请求；都不可用时以最后一次的错误回调。
     */
    private void requestFrom(final Activity activity, final AdInfo info, final ConfigBean.AdListBean config, int index,
                             final AdListener listener, int lastCode, String lastMsg) {
        List<ConfigBean.AdListBean.AdsInfosBean> list = config.getAdsInfos();
        // A null list ends the loop at once and falls through to the failure below.
        for (int i = index; list != null && i < list.size(); i++) {
            ConfigBean.AdListBean.AdsInfosBean bean = list.get(i);
            if (bean == null) {
                continue;
            }
            info.setAdId(bean.getAdId());
            info.setAdSource(bean.getAdsource());
            info.setAdStyle(bean.getAdStyle());
            info.setAdContentId(bean.getAdContentId() == null ? "" : bean.getAdContentId());
            // The order is the list index and counts skipped entries, so the third entry is 2 even
            // if the first was null.
            info.setRequestOrder(i);
            // Self-operated candidates that AdConfig rules out are skipped without a request.
            if (Constants.AdType.Ziyunying.equals(bean.getAdsource()) && !AdConfig.checkZyyAdIsShow(bean, info)) {
                continue;
            }
            // A null manager means RequestManagerFactory has nothing for this source, so the
            // candidate is skipped.
            AdRequestManager manager = mProvider.produce(info);
            if (manager == null) {
                LogUtils.w(TAG, info.getPosition() + " 不支持的广告来源:" + info.getAdSource());
                continue;
            }
            // Captured so that a failure resumes after this candidate, not back at index.
            final int next = i + 1;
            LogUtils.d(TAG, "请求广告位置:" + info.getPosition() + ";样式:" + info.getAdStyle() + ";来源:" + info.getAdSource() + ";广告位Id:" + info.getAdId());
            // The done flag makes only the first callback count if an SDK reports more than once.
            // Each failure recurses from inside the callback, so the call depth grows with the
            // number of failed candidates.
            manager.requestAd(activity, info, new AdRequestListener() {
                private boolean done;

                @Override
                public void adSuccess(AdInfo ad) {
                    if (done) {
                        return;
                    }
                    done = true;
                    onRequestSuccess(activity, info, config, listener);
                }

                @Override
                public void adError(AdInfo ad, int errorCode, String errorMsg) {
                    if (done) {
                        return;
                    }
                    done = true;
                    LogUtils.e(TAG, info.getPosition() + " 来源:" + info.getAdSource() + " 请求失败:" + errorCode + "," + errorMsg);
                    requestFrom(activity, info, config, next, listener, errorCode, errorMsg);
                }
            }, listener);
            // Only one candidate is in flight at a time; the rest of the list is reached only
            // through adError.
            return;
        }
        // Reached when the list runs out. For example, if three candidates fail with codes 40001,
        // 40002 and 5, the listener receives 5 and that candidate's message.
        info.setReqState(Constants.AdReqState.REQ_SDK_ERROR);
        fail(listener, info, lastCode, lastMsg);
    }

    private void onRequestSuccess(Activity activity, AdInfo info, ConfigBean.AdListBean config, AdListener listener) {
        // If AdsUtils reports the configured timeout as exceeded, the ad that has already loaded
        // is dropped and no further candidates are tried.
        if (AdsUtils.requestAdOverTime(config.getRequestTimeout())) {
            info.setReqState(Constants.AdReqState.REQ_TIMEOUT);
            fail(listener, info, ERROR_TIMEOUT, "请求广告超时");
            return;
        }
        // showAd is posted to AdExecutors.main() because it creates and binds Views, while the SDK
        // callback may arrive on another thread.
        ExecutorRunner.run(AdExecutors.main(), () -> showAd(activity, info, listener));
    }

    /**
     * 主线程：创建 View 并绑定。Midas 的 View 自己加载并回调 adSuccess，其余来源绑定成功后在这里回调。
     */
    private void showAd(Activity activity, AdInfo info, AdListener listener) {
        // Falls back to the application Context when no Activity was given.
        CommAdView view = AdViewDispatcher.createView(activity != null ? activity : NiuAdEngine.getContext(), info);
        if (view == null) {
            info.setReqState(Constants.AdReqState.REQ_SDK_ERROR);
            fail(listener, info, ERROR_NO_VIEW, "暂不支持该样式");
            return;
        }
        // The listener is set before parseAd, so a view that reports during binding (Midas, or a
        // failed bind) can reach the caller.
        view.setAdListener(listener);
        boolean selfLoading = Constants.AdType.Midas.equals(info.getAdSource());
        // parseAd is called even for Midas, because that is where the Midas view loads its ad.
        boolean parsed = view.parseAd(info);
        if (selfLoading || !parsed) {
            // Midas：结果由 View 回调；绑定失败：View 已回调 adError
            return;
        }
        info.setAdView(view);
        info.setReqState(Constants.AdReqState.REQ_SUCCESSED);
        // Success counts are recorded only here, after a non-Midas bind succeeds.
        AdConfig.setSuccessTims(info);
        if (Constants.AdType.Ziyunying.equals(info.getAdSource())) {
            AdConfig.setZyyAdSuccessTims(info);
        }
        if (listener != null) {
            listener.adSuccess(info);
        }
    }

    /**
     * The single error exit: it always logs, and calls adError only when a listener exists.
     */
    private void fail(AdListener listener, AdInfo info, int code, String msg) {
        LogUtils.e(TAG, info.getPosition() + " 广告请求失败:" + code + "," + msg);
        if (listener != null) {
            listener.adError(info, code, msg);
        }
    }
}
