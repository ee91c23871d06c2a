/*
 * Loads the splash ads for a cold or hot start and signals the screen through two LiveData:
 * adInfoMediatorLiveData carries an ad to show, and goMainLiveData signals moving on.
 * setIsColdSplash must be called before loadAd because isCold picks the ad positions and the
 * timeout. loadAd arms a timeout message on handler and loads the first ad through the ad engine.
 * When the double open screen switch is on, it also preloads the second ad. error() counts load
 * errors, and onCleared removes any pending timeout.
 */
package com.pelvivel.jk.weather.modules.flash.vm;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfig;
import com.valrivel.assemadproxy.MidasAdSdk;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.config.InitBaseConfig;
import com.quatatec.adengine.utils.buried.NiuPlusAdBuriedUtils;
import com.quatatec.statistic.BuriedPointUtils;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.AdInfoWrapper;
import unnamed.InterAdLoadListener;
import unnamed.SecondAdLoadListener;
import unnamed.SplashAdListener;
import unnamed.TimeoutHandler;

public class SplashAdViewModel extends ViewModel {
    /**
     * The message code of the timeout posted to handler and removed by
     * unRegisterLoadTimeoutListener.
     */
    public final static int AD_LOAD_TIME_OUT = 1;
    public int retryCount = 0;
    /**
     * Only a default, in milliseconds; registerLoadTimeoutListener replaces it with the configured
     * value for the current position before it is used.
     */
    public int max_wait_time = 5000;//自定义开屏的超时时长
    public boolean isFirstAdTimeOut = false;//第一个开屏广告是否超时
    public LinkedBlockingQueue<AdInfo> adQueue = new LinkedBlockingQueue<>();
    public MediatorLiveData<AdInfoWrapper> adInfoMediatorLiveData = new MediatorLiveData<>();
    public MediatorLiveData<String> goMainLiveData = new MediatorLiveData<>();
    /**
     * Starts at 0, which equals ING, so canShowSecondAd stays false until the first ad is marked
     * DONE or ERROR.
     */
    public int firstAdStatus;
    public final static int ING = 0;
    public final static int DONE = 1;
    public final static int ERROR = 2;

    public MediatorLiveData<AdInfoWrapper> getAdInfoMediatorLiveData() {
        return adInfoMediatorLiveData;
    }

    public MediatorLiveData<String> getGoMainLiveData() {
        return goMainLiveData;
    }

    private boolean canShowSecondAd() {
        return firstAdStatus == DONE || firstAdStatus == ERROR;
    }

    public boolean isCold;

    public void setIsColdSplash(boolean isCold) {
        this.isCold = isCold;
    }

    /**
     * setValue must be called on the main thread; each call wraps the ad in a new AdInfoWrapper
     * for the observer.
     */
    public final void notifyAdShow(AdInfo adInfo) {
        log("notifyAdShow time:" + adInfo.getPosition());
        adInfoMediatorLiveData.setValue(new AdInfoWrapper(adInfo));
    }

    public final void error() {
        log("error time: load");
        // With the switch off there is one ad, so its first error moves on. With the switch on,
        // only the second error does: errorCount going from 0 to 1 waits, and going from 1 to 2
        // posts.
        if (!AppConfig.getInstance().getGlobalConfigBean().isDoubleOpenScreenSwitch()) {
            goMainLiveData.setValue("");
        } else {
            errorCount++;
            if (errorCount >= 2) {
                goMainLiveData.setValue("");
            }
        }
    }

    public void loadAd(final Activity activity) {
        startTimeRequestAd = System.currentTimeMillis();
        // The timeout is armed before the first request so the message is pending for the whole
        // load.
        registerLoadTimeoutListener();//开启第一个开屏广告的超时逻辑
        isFirstAdTimeOut = false;//是否是第一个开屏广告的超时
        loadFirstAd(activity);//第一个开屏广告
        if (AppConfig.getInstance().getGlobalConfigBean().isDoubleOpenScreenSwitch()) {
            loadSecondAd(activity);//第二个开屏广告
        }

    }

    private void loadFirstAd(final Activity activity) {
        AdManager adManager = NiuAdEngine.getAdsManger(false);
        // Set before the request so that canShowSecondAd reads false while the first ad is
        // loading.
        firstAdStatus = ING;
        BuriedPointUtils.trackEvent("open_ad1", "开屏广告1理论请求次数", "openad_again");
        log("load first ad p:" + getFirstPosition());
        adManager.loadAd(activity, getFirstPosition(), new SplashAdListener(this));
    }

    private void loadSecondAd(final Activity activity) {

        BuriedPointUtils.trackEvent("open_ad2", "开屏广告2理论请求次数", "openad_again");
        String secondAdId = getSecondAdId();
        log("preLoad second ad p:" + getSecondPosition() + ",secondAdId:" + secondAdId);
        // The request and its result are both reported under the second position's event data; the
        // preload callback supplies only a success flag.
        NiuPlusAdBuriedUtils.INSTANCE.trackAdRequest(NiuPlusAdBuriedUtils.INSTANCE.getEventDataByCode(getSecondPosition()));
        //广告预加载
        MidasAdSdk.preLoad(secondAdId, success -> {
            NiuPlusAdBuriedUtils.INSTANCE.trackAdRequestResult(NiuPlusAdBuriedUtils.INSTANCE.getEventDataByCode(getSecondPosition()), success ? "succeed" : "fail");
        });
    }

    /**
     * 开启超时处理
     */
    private void registerLoadTimeoutListener() {
        if (isCold) {
            // The timeout is configured per start position and is passed to
            // sendEmptyMessageDelayed as milliseconds.
            max_wait_time = InitBaseConfig.openAdTimeOut("M_365_start_cold");
        } else {
            max_wait_time = InitBaseConfig.openAdTimeOut("M_365_start_hot");
        }
        handler.sendEmptyMessageDelayed(AD_LOAD_TIME_OUT, max_wait_time);
    }

    /**
     * 取消超时处理
     */
    public final void unRegisterLoadTimeoutListener() {
        handler.removeMessages(AD_LOAD_TIME_OUT);
    }

    /**
     * Created with the looper of the thread that builds the view model, so the timeout message is
     * handled on that thread.
     */
    public final Handler handler = new TimeoutHandler(this, Looper.myLooper());
    public int errorCount = 0;//加载广告失败次数

    public long startTimeRequestAd = 0;//加载广告的起始时间
    public void loadInterAd() {
        MidasAdSdk.loadAd(getInterAdAdId(), new InterAdLoadListener(this));
    }

    public void loadNextAd() {
        MidasAdSdk.loadAd(getSecondAdId(), new SecondAdLoadListener(this));
    }

    public final void log(String message) {
        // Debug log under the tag "d", with each message prefixed by ">".
        Log.d("d", ">" + message);
    }

    private String getFirstPosition() {
        if (isCold) {
            return "M_365_start_cold";
        }
        return "M_365_start_hot";
    }

    private String getSecondAdId() {
        ConfigBean.AdListBean mAdListBean = AdsConfig.getInstance(MainApp.getContext()).getConfig(getSecondPosition());
        // The second ad id is the first entry in the position's ad list; a missing config or an
        // empty list gives an empty string.
        if (mAdListBean == null) {
            return "";
        } else {
            List<ConfigBean.AdListBean.AdsInfosBean> adsInfos = mAdListBean.getAdsInfos();
            if (adsInfos == null || adsInfos.size() <= 0) {
                return "";
            } else {
                return adsInfos.get(0).getAdId();
            }
        }
    }

    public final String getSecondPosition() {
        if (isCold) {
            return "M_365_start_cold2";
        }
        return "M_365_start_hot2";
    }

    private String getInterAdAdId() {
        // The same lookup as getSecondAdId, but for the full insert position.
        ConfigBean.AdListBean mAdListBean = AdsConfig.getInstance(MainApp.getContext()).getConfig(getInterPosition());
        if (mAdListBean == null) {
            return "";
        } else {
            List<ConfigBean.AdListBean.AdsInfosBean> adsInfos = mAdListBean.getAdsInfos();
            if (adsInfos == null || adsInfos.size() <= 0) {
                return "";
            } else {
                return adsInfos.get(0).getAdId();
            }
        }
    }

    private String getInterPosition() {
        if (isCold) {
            return "365_start_cold_fullinsert";
        }
        return "365_start_hot_fullinsert";
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removes a still pending timeout so it is not handled after the view model is cleared.
        unRegisterLoadTimeoutListener();//取消开屏广告的超时逻辑
    }
}
