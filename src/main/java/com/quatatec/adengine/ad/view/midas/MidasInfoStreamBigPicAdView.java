/*
 * Renders a big-picture feed ad from a single inflated layout. parseAd checks that the host
 * activity is alive and the bean exists, attaches the layout directly or inside a
 * NativeAdContainer for "youlianghui" ads, builds an InfoStreamBigPicAdViewHolder over this view,
 * fills it through setData and uses the holder's logo view as the close trigger.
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

public class MidasInfoStreamBigPicAdView extends MidasAdView {
    public InfoStreamBigPicAdViewHolder infoStreamBigPicAdViewHolder;
    public View commViewInfostream;
    public AdInfo adInfo = null;
    public boolean isYlh = false;

    public MidasInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Inflated with this view as the parent but not attached, so layout params match this
        // container; parseAd attaches it.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_big_pic_infostream, this, false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        if (getContext() instanceof Activity) {
            if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                return false;
            }
        }

        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        if (selfRenderBean == null) {
            return false;
        }
        isYlh = TextUtils.equals("youlianghui", selfRenderBean.getAdFrom());
        if (isYlh) {
            FrameLayout frameLayout = new NativeAdContainer(getContext());
            frameLayout.addView(commViewInfostream, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(frameLayout);
        } else {
            addView(commViewInfostream);
        }
        // The holder is built only after the layout has been added to this view.
        infoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(), this, adInfo);
        setData(selfRenderBean);

        setOnAdCloseClickListener(infoStreamBigPicAdViewHolder.getAdLogoView());
        return true;
    }

    /**
     * Title prefers the description, else the title; source prefers the source, else the title; so
     * a bean with only a title shows it in both places. Image and text are bound only when imgUrl
     * is non-empty, but the ad listener is attached either way.
     */
    public void setData(SelfRenderBean selfRenderBean) {
        String title = "";
        String source = "";
        if (TextUtils.isEmpty(selfRenderBean.getDescription())) {
            if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
                title = selfRenderBean.getTitle();
            }
        } else {
            title = selfRenderBean.getDescription();
        }
        if (!TextUtils.isEmpty(selfRenderBean.getSource())) {
            source = selfRenderBean.getSource();
        } else if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
            source = selfRenderBean.getTitle();
        }
        if (!TextUtils.isEmpty(selfRenderBean.getImgUrl())) {
            infoStreamBigPicAdViewHolder.bindData(selfRenderBean.getImgUrl(), title, source);
            infoStreamBigPicAdViewHolder.setCreativeContent(selfRenderBean.getButtonText());
        }
        setCommMidasAdListener(this, selfRenderBean);
    }
}
