/*
 * Loads one unified native ad for adInfo's ad id through NativeUnifiedAD. It keeps only the first
 * item, preloads its icon, fills in the title, click type and ad data on adInfo, and reports
 * success. An empty result or onNoAD becomes adError, passing the SDK's own code and message in
 * the second case.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * 优量汇自渲染信息流请求，结果存到 AdInfo.setNativeUnifiedADData。
 */
public class YlhSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, final AdInfo adInfo, final AdRequestListener listener, AdListener adListener) {
        // Returns without calling either listener method.
        if (activity == null) {
            return;
        }
        new NativeUnifiedAD(activity, adInfo.getAdId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (CollectionUtils.isEmpty(list)) {
                    if (listener != null) {
                        listener.adError(adInfo, 1, "没请求到广告数据");
                    }
                    return;
                }
                NativeUnifiedADData ad = list.get(0);
                // Only the icon URL is preloaded here, not any larger images.
                cacheImg(ad.getIconUrl());
                adInfo.setAdTitle(ad.getTitle());
                // App ads map to 1 and all others to 2, matching the meaning of
                // AdInfo.adClickType.
                adInfo.setAdClickType(ad.isAppAd() ? 1 : 2);
                adInfo.setNativeUnifiedADData(ad);
                if (listener != null) {
                    listener.adSuccess(adInfo);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                if (listener != null) {
                    listener.adError(adInfo, error.getErrorCode(), error.getErrorMsg());
                }
            }
        }).loadData(1);
    }
}
