/*
 * In NativeAdManger's implementation only the first call counts: adError tries the next candidate.
 */
package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 单个联盟（来源）请求的结果，由 AdRequestManager 回给引擎。
 */
public interface AdRequestListener {

    void adSuccess(AdInfo info);

    void adError(AdInfo info, int errorCode, String errorMsg);
}
