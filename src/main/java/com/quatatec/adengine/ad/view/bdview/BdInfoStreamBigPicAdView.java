/*
 * Renders a native ad response as a single large-picture feed item. initView only inflates the
 * item layout; bindData attaches it, fills an InfoStreamBigPicAdViewHolder with image, title, a
 * brand line and a call-to-action label, sends clicks on the whole view to adClicked and records
 * the impression on this view.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;

import java.util.List;

public class BdInfoStreamBigPicAdView extends BdAdView {

    public InfoStreamBigPicAdViewHolder infoStreamBigPicAdViewHolder;
    public View commViewInfostream;


    public BdInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext())
                .inflate(R.layout.ad_item_comm_big_pic_infostream, this, false);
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

        // The layout is attached here on each bind rather than in initView, so bindData is meant
        // to run once per instance: adding the same child a second time throws because it already
        // has a parent.
        this.addView(commViewInfostream);
        infoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(), this, adInfo);
        String imgUrl = "";
        // The main image wins; otherwise the first multi-picture entry is taken as it is, and with
        // neither the URL stays empty.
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
        infoStreamBigPicAdViewHolder.bindData(imgUrl, title, brandName);


        // The label reads "view details" unless the ad needs an app download, in which case it
        // reads "click to download".
        String creativeContent = "查看详情";
        if(ad.isNeedDownloadApp()){
            creativeContent = "点击下载";
        }
        infoStreamBigPicAdViewHolder.setCreativeContent(creativeContent);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });
        setOnAdCloseClickListener(infoStreamBigPicAdViewHolder.getAdLogoView());
        ad.recordImpression(this);
        return true;
    }
}
