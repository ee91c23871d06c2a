/*
 * Renders a three-image info-stream ad from an AdInfo's self-render data. initView inflates the
 * layout without attaching it, so parseAd can place it either directly in this view or inside a
 * NativeAdContainer when the ad source is "youlianghui". parseAd then builds the view holder,
 * fills it through setData and wires the close click to the holder's logo view. setData needs that
 * holder, so it only works after parseAd has created it. The shared Midas ad listener is
 * registered last, whether or not any images were bound.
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

import java.util.ArrayList;
import java.util.List;

public class MidasInfoStreamThreePicAdView extends MidasAdView {

    public View commViewInfostream;

    public InfoStreamThreePicAdViewHolder infoStreamThreePicAdViewHolder;
    public AdInfo adInfo = null;
    public boolean isYlh = false;

    public MidasInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Inflated with attachToRoot false, so parseAd decides where the view is added.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_three_pic_infostream, this, false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;

        Context context = getContext();
        // When the host Activity is no longer alive, parseAd stops before attaching anything and
        // reports failure. super.parseAd and the adInfo field have already run by then.
        if (context instanceof Activity && !GlideUtil.isActivityAlive((Activity) context)) return false;

        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        // TextUtils.equals treats a null source as unequal, so a missing source takes the plain
        // branch.
        isYlh = TextUtils.equals("youlianghui", selfRenderBean.getAdFrom());
        if (isYlh) {
            // For this source the content is wrapped in a NativeAdContainer, full width and
            // wrap-content height. Other sources are added directly.
            FrameLayout nativeAdContainer = new NativeAdContainer(getContext());
            nativeAdContainer.addView(commViewInfostream, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.addView(nativeAdContainer);
        } else {
            this.addView(commViewInfostream);
        }
        // The holder is created after the layout is attached, and setData relies on it, so this
        // order must be kept.
        infoStreamThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(), this, adInfo);
        setData(selfRenderBean);
        setOnAdCloseClickListener(infoStreamThreePicAdViewHolder.getAdLogoView());
        return true;
    }

    public void setData(SelfRenderBean selfRenderBean) {
        // Description falls back to the title, then to "". For example, an empty description with
        // title "A" gives "A".
        String description = TextUtils.isEmpty(selfRenderBean.getDescription()) ?
                (TextUtils.isEmpty(selfRenderBean.getTitle()) ? "" : selfRenderBean.getTitle())
                : selfRenderBean.getDescription();
        // The source label falls back to the title, then to "".
        String sourceType = !TextUtils.isEmpty(selfRenderBean.getSource()) ?
                selfRenderBean.getSource() : !TextUtils.isEmpty(selfRenderBean.getTitle()) ? selfRenderBean.getTitle() : "";

        List<String> imgUrlList = selfRenderBean.getImgList();
        // With no image list, a one-element list is built from getImgUrl, which may itself be
        // empty.
        if (imgUrlList == null || imgUrlList.isEmpty()) {
            imgUrlList = new ArrayList<String>();
            imgUrlList.add(selfRenderBean.getImgUrl());
        }
        // Nothing is bound when the single image URL is empty, even if an image list exists.
        if (!TextUtils.isEmpty(selfRenderBean.getImgUrl())) {
            infoStreamThreePicAdViewHolder.bindData(
                    imgUrlList,
                    description, sourceType);
            infoStreamThreePicAdViewHolder.setCreativeContent(selfRenderBean.getButtonText());
        }
        setCommMidasAdListener(this, selfRenderBean);
    }
}
