/*
 * Renders a video info-stream ad. initView inflates the video layout unattached. parseAd returns
 * false if the host Activity is no longer alive; otherwise it attaches the layout, wrapped in a
 * NativeAdContainer when the ad source is "youlianghui", creates the view holder and calls
 * setData. setData derives the text fallbacks, asks the self-render bean for a video view sized to
 * the holder's video frame, binds everything and registers the shared Midas ad listener. setData
 * depends on the holder created in parseAd.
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamVideoAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

public class MidasInfoStreamVideoAdView extends MidasAdView {
    public View commViewInfostream;

    public InfoStreamVideoAdViewHolder infoStreamVideoAdViewHolder;
    public AdInfo adInfo = null;
    public boolean isYlh = false;

    public MidasInfoStreamVideoAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Left unattached so parseAd can place it, with or without the container wrapper.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_video_infostream, this, false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;

        Context context = getContext();
        // Returns before any view is added when the Activity is no longer alive.
        if (context instanceof Activity && !GlideUtil.isActivityAlive((Activity) context)) return false;

        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        isYlh = TextUtils.equals("youlianghui", selfRenderBean.getAdFrom());
        if (isYlh) {
            FrameLayout nativeAdContainer = new NativeAdContainer(getContext());
            nativeAdContainer.addView(commViewInfostream, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.addView(nativeAdContainer);
        } else {
            this.addView(commViewInfostream);
        }
        // The holder is built after the layout is attached, and setData uses it immediately.
        infoStreamVideoAdViewHolder = new InfoStreamVideoAdViewHolder(getContext(), this, adInfo);
        setData(selfRenderBean);
        setOnAdCloseClickListener(infoStreamVideoAdViewHolder.getAdLogoView());
        return true;
    }

    public void setData(SelfRenderBean selfRenderBean) {
        // Description falls back to the title, then to "". The source label falls back the same
        // way.
        String description = TextUtils.isEmpty(selfRenderBean.getDescription()) ?
                (TextUtils.isEmpty(selfRenderBean.getTitle()) ? "" : selfRenderBean.getTitle())
                : selfRenderBean.getDescription();
        String sourceType = !TextUtils.isEmpty(selfRenderBean.getSource()) ?
                selfRenderBean.getSource() : !TextUtils.isEmpty(selfRenderBean.getTitle()) ? selfRenderBean.getTitle() : "";
        // The bean builds the video view for the holder's video frame layout. This binding runs
        // with no image or empty check.
        infoStreamVideoAdViewHolder.bindData(
                description, sourceType,
                selfRenderBean.getVideoView(infoStreamVideoAdViewHolder.getFlVideoLayout()));
        infoStreamVideoAdViewHolder.setCreativeContent(selfRenderBean.getButtonText());
        setCommMidasAdListener(this, selfRenderBean);
    }
}
