/*
 * Requests native ads through TTAdNative for adInfo's ad id and keeps only the first result, and
 * only if it is a TTFeedAd. For that ad it preloads each valid image, fills in the title, click
 * type and feed ad on adInfo, and reports success. An SDK error or an unusable result becomes
 * adError, which lets NativeAdManger move on to the next candidate.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.config.TTAdManagerHolder;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * 穿山甲自渲染信息流请求，结果存到 AdInfo.setTtFeedAd。
 */
public class CsjSdkRequestManager extends SdkRequestManager {
    /** 请求的图片尺寸（px） */
    public static final int IMAGE_WIDTH = 690;
    public static final int IMAGE_HEIGHT = 388;

    @Override
    public void requestAd(Activity activity, final AdInfo adInfo, final AdRequestListener listener, AdListener adListener) {
        // Returns without calling either listener method.
        if (activity == null) {
            return;
        }
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(activity);
        // The slot allows deep links and asks for images of 690x388 px.
        AdSlot slot = new AdSlot.Builder().setCodeId(adInfo.getAdId()).setSupportDeepLink(true)
                .setImageAcceptedSize(IMAGE_WIDTH, IMAGE_HEIGHT).build();
        adNative.loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.adError(adInfo, code, message);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // An empty or null list, a null first item, or a first item that is not a TTFeedAd
                // all end in the code-1 error below, because instanceof is false for null.
                TTNativeAd ad = CollectionUtils.isEmpty(list) ? null : list.get(0);
                if (!(ad instanceof TTFeedAd)) {
                    if (listener != null) {
                        listener.adError(adInfo, 1, "没请求到广告数据");
                    }
                    return;
                }
                List<TTImage> images = ad.getImageList();
                if (images != null) {
                    for (TTImage image : images) {
                        if (image != null && image.isValid()) {
                            cacheImg(image.getImageUrl());
                        }
                    }
                }
                adInfo.setAdTitle(ad.getTitle());
                // The download interaction type maps to 1; every other type maps to 2, matching
                // the meaning of AdInfo.adClickType.
                adInfo.setAdClickType(ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD ? 1 : 2);
                adInfo.setTtFeedAd((TTFeedAd) ad);
                if (listener != null) {
                    listener.adSuccess(adInfo);
                }
            }
        });
    }
}
