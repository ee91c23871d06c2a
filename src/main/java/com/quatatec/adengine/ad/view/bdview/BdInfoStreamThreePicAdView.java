/*
 * Renders a native ad response as a three-picture feed item. parseAd calls bindData, which reports
 * exposure, attaches the inflated layout, fills an InfoStreamThreePicAdViewHolder with the picture
 * list, title, brand line and call-to-action label, and wires both clicks and the impression to
 * this whole view.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BdInfoStreamThreePicAdView extends BdAdView {

    public InfoStreamThreePicAdViewHolder infoStreamThreePicAdViewHolder;
    public View commViewInfostream;


    public BdInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext())
                .inflate(R.layout.ad_item_comm_three_pic_infostream, this, false);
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
        // Attached on every bind, so a second bindData on the same instance would add a child that
        // already has a parent.
        this.addView(commViewInfostream);
        infoStreamThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(), this, adInfo);

        String title = ad.getTitle();

        // The brand line falls back to the literal "百度" whenever the description is null or empty.
        String brandName = "百度";
        if (!TextUtils.isEmpty(ad.getDesc())) {
            brandName = ad.getDesc();
        }
        List<String> multiPicUrls = ad.getMultiPicUrls();
        // With a null or empty picture list, a one-item list holding the main image URL is passed
        // instead, so the holder never receives an empty list, though that single item can be null
        // or empty.
        if(multiPicUrls == null || multiPicUrls.isEmpty()){
            multiPicUrls = new ArrayList<>();
            multiPicUrls.add(ad.getImageUrl());
        }
        infoStreamThreePicAdViewHolder.bindData(multiPicUrls, title, brandName);

        String creativeContent = "查看详情";
        if(ad.isNeedDownloadApp()){
            creativeContent = "点击下载";
        }
        infoStreamThreePicAdViewHolder.setCreativeContent(creativeContent);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });
        setOnAdCloseClickListener(infoStreamThreePicAdViewHolder.getAdLogoView());
        ad.recordImpression(this);
        return true;
    }
}
