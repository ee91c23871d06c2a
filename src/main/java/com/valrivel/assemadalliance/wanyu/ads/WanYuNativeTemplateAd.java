/*
 * Loads and shows one feed-list template ad through the cattle SDK. requestAd builds a one-ad
 * request for the current activity and keeps both the request and an AdCallback on adInfoModel.
 * The callback renders the first returned AdView. Only after rendering succeeds does it store that
 * view in extraCacheObject and report load success. showAd later wraps the stored view in an
 * AllianceTemporaryView, so it relies on an earlier successful render.
 */
package com.valrivel.assemadalliance.wanyu.ads;

import android.app.Activity;

import com.cattle.sdk.client.AdError;
import com.cattle.sdk.client.AdRequest;
import com.cattle.sdk.client.feedlist.AdSize;
import com.cattle.sdk.client.feedlist.AdView;
import com.cattle.sdk.client.feedlist.FeedListAdListener;
import com.valrivel.assemadalliance.wanyu.WanYuBaseAd;
import com.valrivel.assemadbase.base.BaseAdEvent;
import com.valrivel.assemadbase.impl.SimpleWindowViewListener;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.ErrorCode;
import com.valrivel.assemadbase.utils.ActionUtils;
import com.valrivel.assemadbase.utils.AppUtils;
import com.valrivel.assemadbase.widget.AllianceTemporaryView;

import java.util.List;

/**
 * 类型：原生模板
 */
public class WanYuNativeTemplateAd extends WanYuBaseAd {
    /**
     * Maps SDK feed callbacks onto the base event methods; the three video callbacks do nothing.
     */
    private class AdCallback extends BaseAdEvent implements FeedListAdListener {

        @Override
        public void onAdLoaded(List<AdView> list) {
            // A null list and an empty list both report AD_LOAD_EMPTY; only the first entry is
            // used, since the request asks for exactly one ad.
            if (list == null || list.size() == 0) {
                WanYuNativeTemplateAd.this.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
            } else {
                if (list.get(0) != null) {
                    // Rendering reports back through onAdRenderSuccess / onAdRenderFail
                    list.get(0).render();
                } else {
                    WanYuNativeTemplateAd.this.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
                }
            }
        }

        @Override
        public void onAdRenderSuccess(AdView adView) {
            // showAd reads this stored view, so a render failure leaves nothing for it to show.
            adInfoModel.extraCacheObject = adView;
            WanYuNativeTemplateAd.this.onLoadSuccess();
        }

        @Override
        public void onAdRenderFail(AdView adView) {
            WanYuNativeTemplateAd.this.onLoadError(ErrorCode.AD_RENDER_FAILED.errorCode, ErrorCode.AD_RENDER_FAILED.errorMsg);
        }

        @Override
        public void onAdClicked(AdView adView) {
            onAdClick();
        }

        @Override
        public void onADExposed(AdView adView) {
            onAdShowExposure();
        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoLoad() {

        }

        @Override
        public void onAdDismissed(AdView adView) {
            onAdClose();
        }

        @Override
        public void onAdError(AdError adError) {
            // Prefixing with an empty string turns the code and message into strings; a null
            // message becomes the text "null".
            WanYuNativeTemplateAd.this.onLoadError("" + adError.getErrorCode(), "" + adError.getErrorMessage());
        }
    }

    @Override
    public void requestAd() {
        super.requestAd();
        Activity activity = ActionUtils.getCurrentActivity();
        String slotId = adInfoModel.parallelStrategy.adId;
        // With no current activity, nothing is requested and no callback ever fires, so neither
        // success nor error is reported.
        if (activity != null) {
            AdCallback adCallback = new AdCallback();
            adCallback.setAdInfoModel(adInfoModel);
            AdSize adSize = new AdSize(-1, -2);
            AdRequest adRequest = new AdRequest.Builder(activity).setCodeId(slotId).setAdRequestCount(1).setAdSize(adSize).build();
            adRequest.loadFeedListAd(adCallback);
            // Keeping the request and callback on adInfoModel keeps them reachable after this
            // method returns; the request is recycled later, in showAd's onDestroy.
            adInfoModel.cacheObject = adRequest;
            adInfoModel.adEvent = adCallback;
        }
    }

    @Override
    public void showAd() {
        super.showAd();
        Object object = adInfoModel.extraCacheObject;
        // If no AdView was stored, no wrapper is built and adInfoModel.view is left unchanged.
        if (object != null && object instanceof AdView) {
            AdView adView = (AdView) object;
            AllianceTemporaryView allianceDrawFeedView = new AllianceTemporaryView(AppUtils.obtainActivityOrContext(), adView.getView(), adInfoModel);
            allianceDrawFeedView.setOnWindowListener(new SimpleWindowViewListener() {
                @Override
                public void onDestroy() {
                    super.onDestroy();
                    try {
                        // The request is recycled only when the temporary view is destroyed, not
                        // when it is shown; any exception is printed and swallowed so teardown
                        // continues.
                        if (WanYuNativeTemplateAd.this.adInfoModel != null && WanYuNativeTemplateAd.this.adInfoModel.cacheObject != null && (WanYuNativeTemplateAd.this.adInfoModel.cacheObject instanceof AdRequest)) {
                            ((AdRequest) WanYuNativeTemplateAd.this.adInfoModel.cacheObject).recycle();
                        }
                    } catch (Exception ex) { ex.printStackTrace(); }
                }
            });
            // The wrapper becomes the ad's view through adInfoModel.view.
            if (adInfoModel!=null)adInfoModel.view = allianceDrawFeedView;

        }
    }
}
