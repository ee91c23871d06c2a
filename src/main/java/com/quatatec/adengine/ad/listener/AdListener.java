/*
 * Callers implement the four abstract methods. CommAdView forwards view events here, including
 * adClose and onAdVideoComplete. In adError from the engine, getAdView() is null.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 广告结果回调（对外）。adSuccess 时 AdInfo.getAdView() 是可展示的广告 View。
 * 后四个回调有空的默认实现，调用方只在需要时覆盖。
 */
public interface AdListener {

    void adSuccess(AdInfo info);

    void adExposed(AdInfo info);

    void adClicked(AdInfo info);

    void adError(AdInfo info, int errorCode, String errorMsg);

    default void adClose(AdInfo info) {
    }

    default void adSkipped(AdInfo info) {
    }

    default void onADStatusChanged(AdInfo info) {
    }

    default void onAdVideoComplete(AdInfo info) {
    }
}
