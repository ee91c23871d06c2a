/*
 * NativeAdManger and the proxy handed out by NiuAdEngine implement this. In NativeAdManger all
 * three methods run the same request, and the five-argument form also sets Constants.adPositionId.
 */
package com.quatatec.adengine.ad.listener;

import android.app.Activity;

/**
 * 按广告位请求广告。
 */
public interface AdManager {

    void loadAd(Activity activity, String position, AdListener listener);

    /**
     * @param adPositonId 调用方的位置 id（资讯等场景），记到 Constants.adPositionId
     * @param newsChannel 资讯频道
     */
    void loadAd(Activity activity, String position, AdListener listener, String adPositonId, String newsChannel);

    void loadSplashAd(Activity activity, String position, AdListener listener);
}
