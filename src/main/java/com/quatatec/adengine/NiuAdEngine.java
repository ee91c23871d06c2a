/*
 * Holds the process-wide ad state: one NativeAdManger, a proxy built around it, and the
 * application Context. getAdsManger hands out either the proxy or the manager. getContext falls
 * back to Constants.mContext when no Context was set here. refAdConfig should run before ads load,
 * because it stores the Context, fixes the activation time and starts the config request.
 */
package com.quatatec.adengine;

import android.app.Activity;
import android.content.Context;

import com.quatatec.adengine.ad.admanager.NativeAdManger;
import com.quatatec.adengine.ad.admanager.NativeAdMangerProxy;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.config.AdConfigRequest;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.utils.AdMmkvUtil;

/**
 * 广告引擎入口：getAdsManger() 取得按广告位请求广告的 AdManager。
 */
public class NiuAdEngine {
    /** 设备 OAID（API 28 以上替代 IMEI 上报），由外部赋值 */
    public static String sOaid = "";

    private static Context sContext;
    private static final NativeAdManger sAdManger = new NativeAdManger();
    private static final AdManager sProxy = new NativeAdMangerProxy(sAdManger);

    /**
     * 在后台线程请求、回调切回主线程的 AdManager。
     */
    public static AdManager getAdsManger() {
        return getAdsManger(true);
    }

    /**
     * @param useProxy true：经 NativeAdMangerProxy（后台请求，主线程回调）；false：在调用线程直接请求（开屏）
     */
    public static AdManager getAdsManger(boolean useProxy) {
        return useProxy ? sProxy : sAdManger;
    }

    public static Context getContext() {
        return sContext != null ? sContext : Constants.mContext;
    }

    public static void setContext(Context context) {
        if (context != null) {
            // Keeps the application Context rather than the Activity in the static field, and
            // keeps Constants.mContext in step with it.
            sContext = context.getApplicationContext();
            Constants.mContext = sContext;
        }
    }

    /**
     * 初始化广告引擎相关：记下应用 Context，首次运行时记下用户激活时间（新用户屏蔽期从这里算起）。
     * 再向 API 服务器请求广告配置（后台线程，AdConfigRequest），存进 MMKV 供 AdsConfig 读取；请求失败时保留原有缓存。
     */
    public static void refAdConfig(Activity activity) {
        if (activity != null) {
            setContext(activity);
        }
        // A missing value (-1) or any stored value at or below 0 counts as a first run. Once a
        // time is saved, later calls reuse it, so the new-user window is not restarted.
        long userActive = AdMmkvUtil.getLong(Constants.SPUtils.USER_ACTIVE, -1);
        if (userActive <= 0) {
            userActive = System.currentTimeMillis();
            AdMmkvUtil.saveLong(Constants.SPUtils.USER_ACTIVE, userActive);
        }
        Constants.userActive = userActive;
        AdConfigRequest.request(getContext());
    }
}
