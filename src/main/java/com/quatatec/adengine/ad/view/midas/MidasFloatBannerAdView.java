/*
 * Shows a floating banner ad from a SelfRenderBean. initView inflates the banner layout without
 * attaching it. setData(AdInfo) then attaches it, wrapped in a 154 by 63 dp NativeAdContainer when
 * the ad source is "youlianghui" and added directly otherwise. It then builds the
 * FloatBannerAdViewHolder and calls setData(SelfRenderBean) to fill the text and image and to
 * register the common listener and close handler.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jess.arms.utils.DeviceUtils;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatBannerAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

public class MidasFloatBannerAdView extends MidasAdView {

    public View commViewInfostream;
    public boolean isYlh = false;
    public FloatBannerAdViewHolder adViewHolder = null;

    public MidasFloatBannerAdView(Context context) {
        super(context);
       
    }

    @Override
    public void initView() {
        // attachToRoot is false so that setData can choose whether the layout sits directly in
        // this view or inside a NativeAdContainer.
        commViewInfostream = LayoutInflater.from(getContext())
            .inflate(R.layout.ad_item_float_banner_adview, this, false);
    }

    @Override
    public boolean parseAd(AdInfo adBenInfo) {
        super.parseAd(adBenInfo);
        return setData(adBenInfo);
    }

    public boolean setData(AdInfo adBenInfo) {
        // A finished Activity makes the bind fail with false before anything is added.
        if (getContext() instanceof Activity) {
            boolean isAlive = GlideUtil.isActivityAlive((Activity)getContext());
            if (!isAlive) {
                return false;
            }
        }
        SelfRenderBean adInfo = adBenInfo.getSelfRenderBean();
        if (adInfo == null) {
            return false;
        }
        String adFrom = adInfo.getAdFrom();
        isYlh = TextUtils.equals("youlianghui", adFrom);
        if (isYlh) {
            int adWidth = (int) DeviceUtils.dpToPixel(getContext(), 154);
            int adHeight = (int) DeviceUtils.dpToPixel(getContext(), 63);
            NativeAdContainer nativeAdContainer = new NativeAdContainer(getContext());
            nativeAdContainer.addView(commViewInfostream, new ViewGroup.LayoutParams(adWidth, adHeight));
            addView(nativeAdContainer);
        } else {
            addView(commViewInfostream);
        }
        adViewHolder = new FloatBannerAdViewHolder(getContext(), this, adBenInfo);
        // The holder must exist before this call, since setData(SelfRenderBean) binds through it.
        setData(adInfo);
        return true;
    }

    public void setData(SelfRenderBean adInfo) {
        // The description and the source each fall back to the title, and each stays an empty
        // string when both are empty.
        String desc = "";
        String description = adInfo.getDescription();
        if (!TextUtils.isEmpty(description)) {
            desc = adInfo.getDescription();
        } else {
            String title = adInfo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                desc = adInfo.getTitle();
            }
        }
        String newsSource = "";
        String brandName = adInfo.getSource();
        if (!TextUtils.isEmpty(brandName)) {
            newsSource = adInfo.getSource();
        } else {
            String title = adInfo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                newsSource = adInfo.getTitle();
            }
        }
        String imgUrl = adInfo.getImgUrl();
        // The holder is bound only when an image URL is present. Without one, no text is bound
        // either, but the listeners below are still registered.
        if (!TextUtils.isEmpty(imgUrl)) {
            adViewHolder.bindData(adInfo.getImgUrl(), desc, newsSource);
        }
        setCommMidasAdListener(this, adInfo);
        // The close handler goes on the holder's ad logo view.
        setOnAdCloseClickListener(adViewHolder.getAdLogoView());
    }


}
