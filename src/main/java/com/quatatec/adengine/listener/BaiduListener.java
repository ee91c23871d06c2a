/*
 * Callbacks for a Baidu content-data request: a click, an error or no-fill with a code, the loaded
 * list, app status changes, and video download results.
 */
package com.quatatec.adengine.listener;

import com.baidu.mobads.nativecpu.IBasicCPUData;

import java.util.List;

/**
 * 百度内容联盟（CPU）数据请求回调。
 */
public interface BaiduListener {
    void onAdClick();

    void onAdError(String errorMsg, int errorCode);

    void onAdLoaded(List<IBasicCPUData> list);

    void onAdStatusChanged(String appPackageName);

    void onNoAd(String reason, int reasonCode);

    void onVideoDownloadFailed();

    void onVideoDownloadSuccess();
}
