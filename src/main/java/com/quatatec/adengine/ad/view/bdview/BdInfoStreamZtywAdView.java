/*
 * Renders a native ad response as a feed item in one of two inflated layouts, chosen per ad by
 * AdsUtils.isUseNewsStyle. bindData reports exposure, attaches the chosen layout, fills an
 * InfoStreamZtywAdViewHolder with image, title, a description-based brand line and a brand name,
 * sets the call-to-action, sends clicks on the whole view to adClicked and records the impression
 * on this view.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.List;

public class BdInfoStreamZtywAdView extends BdAdView {

    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public View commViewInfostream;
    public View commViewUnInfostream;


    public BdInfoStreamZtywAdView(Context context) {
        super(context);

    }

    @Override
    public void initView() {
        // Both layouts are inflated up front without being attached; bindData adds only the one
        // that matches the ad.
        commViewInfostream = LayoutInflater.from(getContext())
                .inflate(R.layout.ad_item_comm_ztyw_infostream, this, false);

        commViewUnInfostream = LayoutInflater.from(getContext())
                .inflate(R.layout.ad_item_comm_ztyw_uninfostream, this, false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo, adInfo.getNativeResponse());
    }

    public boolean bindData(final AdInfo adInfo, NativeResponse ad){
        if (ad == null) {
            return false;
        }
        adExposed(adInfo);
        List<String> multiPicUrls = ad.getMultiPicUrls();

        // The layout is chosen and attached on each call, so the view is meant to be bound once;
        // adding an already attached layout again would throw.
        if(AdsUtils.isUseNewsStyle(adInfo)){
            this.addView(commViewInfostream);
        }else{
            this.addView(commViewUnInfostream);
        }

        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, adInfo);
        String imgUrl = "";
        if (!TextUtils.isEmpty(ad.getImageUrl())) {
            imgUrl = ad.getImageUrl();
        } else if(multiPicUrls != null && multiPicUrls.size() > 0) {
            imgUrl = multiPicUrls.get(0);
        }

        String title = ad.getTitle();

        String brandName = "百度";
        if (!TextUtils.isEmpty(ad.getDesc())) {
            brandName = ad.getDesc();
        }
        // The fourth argument falls back to the brand line: with the description "Fresh deals" and
        // an empty brand name, both the third and fourth arguments are "Fresh deals"; with both
        // empty, both are "百度".
        infoStreamZtywAdViewHolder.bindData(imgUrl, title, brandName,
                TextUtils.isEmpty(ad.getBrandName()) ? brandName : ad.getBrandName());

        String creativeContent = "查看详情";
        if(ad.isNeedDownloadApp()){
            creativeContent = "点击下载";
        }
        infoStreamZtywAdViewHolder.setCreativeContent(creativeContent);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        ad.recordImpression(this);
        return true;
    }
}
