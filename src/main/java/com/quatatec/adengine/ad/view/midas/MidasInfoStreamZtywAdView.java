/*
 * Renders an info-stream ad in one of two layouts. initView inflates both layouts unattached.
 * parseAd returns false if the host Activity is no longer alive or the ad has no self-render bean.
 * Otherwise it attaches the layout chosen by AdsUtils.isUseNewsStyle, wrapped in a
 * NativeAdContainer for the "youlianghui" source. It then builds the view holder and calls
 * setData. setData binds the image, texts and button text only when an image URL is present, and
 * always registers the shared Midas ad listener.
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
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

public class MidasInfoStreamZtywAdView extends MidasAdView {

    public View commViewInfostream, commViewUnInfostream;
    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public AdInfo adInfo = null;
    public boolean isYlh = false;

    public MidasInfoStreamZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_infostream, this, false);
        // Both layouts are inflated each time initView runs. Only one of them is attached by
        // parseAd.
        commViewUnInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_uninfostream, this, false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;

        Context context = getContext();
        if (context instanceof Activity && !GlideUtil.isActivityAlive((Activity) context)) return false;

        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        // This check runs after super.parseAd and after the adInfo field is set.
        if (selfRenderBean == null) {
            return false;
        }
        isYlh = TextUtils.equals("youlianghui", selfRenderBean.getAdFrom());
        if (isYlh) {
            FrameLayout nativeAdContainer = new NativeAdContainer(getContext());
            // A news-style result selects commViewInfostream; any other result selects
            // commViewUnInfostream. The same choice is made in the non-wrapped branch.
            nativeAdContainer.addView((AdsUtils.isUseNewsStyle(adInfo) ? commViewInfostream : commViewUnInfostream), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.addView(nativeAdContainer);
        } else {
            this.addView((AdsUtils.isUseNewsStyle(adInfo) ? commViewInfostream : commViewUnInfostream));
        }
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, adInfo);
        setData(selfRenderBean);
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        return true;
    }

    public void setData(SelfRenderBean selfRenderBean) {
        // The title prefers the description, then the title, then "". The subtitle prefers the
        // source, then the title, then "".
        String title = TextUtils.isEmpty(selfRenderBean.getDescription()) ?
                (TextUtils.isEmpty(selfRenderBean.getTitle()) ? "" : selfRenderBean.getTitle())
                : selfRenderBean.getDescription();
        String subTitle = !TextUtils.isEmpty(selfRenderBean.getSource()) ?
                selfRenderBean.getSource() : !TextUtils.isEmpty(selfRenderBean.getTitle()) ? selfRenderBean.getTitle() : "";
        // An empty image URL leaves the holder unbound, but the listener below is still set.
        if (!TextUtils.isEmpty(selfRenderBean.getImgUrl())) {
            // The subtitle fills both the third and fourth text slots.
            infoStreamZtywAdViewHolder.bindData(
                    selfRenderBean.getImgUrl(),
                    title, subTitle, subTitle);
            infoStreamZtywAdViewHolder.setCreativeContent(selfRenderBean.getButtonText());
        }
        setCommMidasAdListener(this, selfRenderBean);
    }
}
