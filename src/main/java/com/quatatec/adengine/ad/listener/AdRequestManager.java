/*
 * Implemented by the SdkRequestManager subclasses, each of which reports its result through
 * listener.
 */
package com.quatatec.adengine.ad.listener;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 某一广告来源的请求者：结果经 listener 回到引擎，adListener 是调用方的回调（供展示类回调使用）。
 */
public interface AdRequestManager {

    void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener, AdListener adListener);
}
