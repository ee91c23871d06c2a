/*
 * RequestManagerFactory implements this. A null result makes NativeAdManger skip that candidate.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 按 AdInfo 的来源生产请求管理类。
 */
public interface RequestProvider {

    AdRequestManager produce(AdInfo adInfo);
}
