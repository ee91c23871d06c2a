/*
 * Shows a bottom floating self-render ad. parseAd stores the AdInfo and returns false for a
 * finished Activity or a missing SelfRenderBean. Otherwise it attaches the inflated layout, inside
 * a full-width, wrap-height NativeAdContainer when the source is "youlianghui", and builds the
 * InfoStreamZtywAdViewHolder. Finally it fills the holder through setData and sets the close
 * handler on the holder's ad logo view.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

public class MidasFloatBottomZtywAdView extends MidasAdView {
    
    public View commViewInfostream;
    public AdInfo adInfo = null;
    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public boolean isYlh = false;
    
    public MidasFloatBottomZtywAdView(Context context) {
        super(context);
        
    }
    
    @Override
    public void initView() {
        // Inflated unattached so that parseAd decides the parent.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw, this, false);
    }
    
    @Override
    public boolean parseAd(AdInfo adBenInfo) {
        super.parseAd(adBenInfo);
        // Stored before the checks below, so it is set even when parseAd returns false.
        this.adInfo = adBenInfo;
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
            NativeAdContainer nativeAdContainer = new NativeAdContainer(getContext());
            nativeAdContainer.addView(commViewInfostream, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(nativeAdContainer);
        } else {
            addView(commViewInfostream);
        }
        // Created before setData, which binds through this holder.
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, adBenInfo);
        setData(adInfo);
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        return true;
    }
    
    public void setData(SelfRenderBean adInfo) {
        // The text falls back from the description to the title, and the source falls back to the
        // title. Each ends as an empty string when nothing is set.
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
        // The text, image and button text reach the holder only when an image URL exists, and the
        // fourth bindData argument is always an empty string.
        if (!TextUtils.isEmpty(imgUrl)){
            infoStreamZtywAdViewHolder.bindData(imgUrl, desc, newsSource,"");
            infoStreamZtywAdViewHolder.setCreativeContent(adInfo.getButtonText());
        }
            
        // The common listener is registered even when there is no image.
        setCommMidasAdListener(this,adInfo);
    }
}
