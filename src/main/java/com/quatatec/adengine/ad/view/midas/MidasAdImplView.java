/*
 * Requests an ad by its id from the ad SDK and turns the SDK callbacks into the base view's
 * events, plus tracking events for the ad's position. parseAd stores the AdInfo through the parent
 * and immediately starts the load. On success the AdInfo gets a view, either the SDK's own
 * full-screen view or this view holding the ad in adContainer, and the listener is told once
 * through the request-state guard. Errors, closes, exposures, clicks and video completion go to
 * the matching base callbacks.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.valrivel.assemadbase.abs.AbsAdBusinessCallback;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.AdPatternType;
import com.valrivel.assemadproxy.MidasAdSdk;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.buried.NiuPlusAdBuriedUtils;

public class MidasAdImplView extends MidasAdView {

    /**
     * Filled by initView; ads that are not full-screen are inserted here, so it must exist before
     * a load completes.
     */
    public RelativeLayout adContainer;

    public MidasAdImplView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_midas_impl_view_layout;
    }

    @Override
    public void initView() {
        adContainer = findViewById(R.id.fl_ad_container);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        // The parent stores mAdInfo first; loadAd reads id, style and position from it.
        super.parseAd(adInfo);
        loadAd();
        return true;
    }

    private void loadAd() {
        mAdInfo.getAdId();
        // Read once before the request, so the load callback branches on the style as it was at
        // request time.
        String style = mAdInfo.getAdStyle();
        // A request event is tracked for the position before the SDK call, and each outcome below
        // tracks a matching result event.
        NiuPlusAdBuriedUtils.INSTANCE.trackAdRequest(NiuPlusAdBuriedUtils.INSTANCE.getEventDataByCode(mAdInfo.getPosition()));
        MidasAdSdk.loadAd(mAdInfo.getAdId(), new AbsAdBusinessCallback() {


            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                super.onAdLoadError(errorCode, errorMsg);

                LogUtils.e("GeekSdk", "请求成功失败位置 ： " + mAdInfo.getPosition() + ";样式:" + mAdInfo.getAdStyle() +
                        ";来源:" + mAdInfo.getAdSource() + ";广告位Id:" + mAdInfo.getAdId() + "->请求失败,ErrorCode:" + errorCode + ",ErrorMsg:" + errorMsg);
                LogUtils.d("MidasAdImplView", "->MidasAdImplView->onAdLoadError()->请求穿山甲失败,ErrorCode:" + errorCode + ",ErrorMsg:" + errorMsg);
                // A non-numeric code such as "E01" fails parsing, so code stays -1 and the result
                // is tracked as fail_-1_ followed by the message.
                int code = -1;
                try {
                    code = Integer.parseInt(errorCode);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                NiuPlusAdBuriedUtils.INSTANCE.trackAdRequestResult(NiuPlusAdBuriedUtils.INSTANCE.getEventDataByCode(mAdInfo.getPosition()), "fail_" + code + "_" + errorMsg);
                MidasAdImplView.this.adError(MidasAdImplView.this.mAdInfo, code, errorMsg);
            }

            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                Log.e("######splash", "loadAd  3");
                LogUtils.d("MidasAdImplView", "->MidasAdImplView->onAdLoaded()->广告加载成功");
                // Full-screen open ads hand the SDK's own view to the info; every other style is
                // placed inside adContainer, and this view becomes the info's view together with
                // the video and download flags.
                if ("open_full_screen".equals(style)) {
                    mAdInfo.setAdView(adInfoModel.view);
                } else {
                    adInfoModel.addInContainer(adContainer);
                    mAdInfo.setVideoType(adInfoModel.adPatternType == AdPatternType.VIDEO_TYPE);
                    mAdInfo.setDownloadType(adInfoModel.isDownloadType);
                    mAdInfo.setAdView(MidasAdImplView.this);
                }
                if (mAdListener != null) {
                    try {
                        // -2 marks a failed request, 1 an already successful one
                        if (mAdListener != null &&
                                mAdInfo.getReqState() != -2 &&
                                mAdInfo.getReqState() != 1) {
                            mAdListener.adSuccess(mAdInfo);

                            LogUtils.e("GeekSdk", "请求成功广告位置 ： " + mAdInfo.getPosition() + ";样式:" + mAdInfo.getAdStyle() +
                                    ";来源:" + mAdInfo.getAdSource() + ";广告位Id:" + mAdInfo.getAdId());
                            // Setting 1 after notifying stops a repeated onAdLoaded from calling
                            // adSuccess twice; the success count in AdConfig is likewise updated
                            // only on this first delivery.
                            mAdInfo.setReqState(1);
                            AdConfig.setSuccessTims(mAdInfo);
                        }

                    } catch (Exception e) {
                        // Exceptions from the listener or the success counting are printed and
                        // swallowed, so the succeed event below is still tracked.
                        e.printStackTrace();
                    }

                }

                // Tracked even when the listener was null or the request state blocked adSuccess.
                NiuPlusAdBuriedUtils.INSTANCE.trackAdRequestResult(NiuPlusAdBuriedUtils.INSTANCE.getEventDataByCode(mAdInfo.getPosition()), "succeed");
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
                // Close, exposure and click each forward to the matching base class callback, then
                // track the event for this position.
                MidasAdImplView.this.adClose(MidasAdImplView.this.mAdInfo);
                NiuPlusAdBuriedUtils.INSTANCE.trackAdClose(NiuPlusAdBuriedUtils.INSTANCE.getEventDataByCode(mAdInfo.getPosition()));
            }

            @Override
            public void onAdExposure(AdInfoModel adInfoModel) {
                super.onAdExposure(adInfoModel);
                MidasAdImplView.this.adExposed(MidasAdImplView.this.mAdInfo);
                NiuPlusAdBuriedUtils.INSTANCE.trackAdShow(NiuPlusAdBuriedUtils.INSTANCE.getEventDataByCode(mAdInfo.getPosition()));
            }

            @Override
            public void onAdClick(AdInfoModel adInfoModel) {
                super.onAdClick(adInfoModel);
                MidasAdImplView.this.adClicked(MidasAdImplView.this.mAdInfo);
                NiuPlusAdBuriedUtils.INSTANCE.trackAdClick(NiuPlusAdBuriedUtils.INSTANCE.getEventDataByCode(mAdInfo.getPosition()));
            }

            @Override
            public void onAdVideoComplete(AdInfoModel adInfoModel) {
                super.onAdVideoComplete(adInfoModel);
                // Video completion is forwarded without a tracking event.
                MidasAdImplView.this.adVideoComplete(MidasAdImplView.this.mAdInfo);
            }
        });
    }
}
