/*
 * Shows an interaction ad whose layout comes from getLayoutId. initView looks up a
 * NativeAdContainer in that layout. parseAd passes the self-render bean to bindData. bindData
 * builds the view holder, binds the image, icon, title and description, sets the button text,
 * routes the holder's close icon to the close listener and registers the shared Midas ad listener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InteractionStxwAdViewHolder;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

public class MidasInteractionStxiwAdView extends MidasAdView {

    public NativeAdContainer flNativeAdContainer;
    public InteractionStxwAdViewHolder mInteractionStxwAdViewHolder;

    public MidasInteractionStxiwAdView(Context context) {
        super(context);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // parseAd reports success even when bindData returns false for a null bean.
        bindData(adInfo.getSelfRenderBean(), adInfo);
        return true;
    }

    public boolean bindData(SelfRenderBean selfRenderBean, AdInfo adInfo) {
        if (selfRenderBean == null) {
            return false;
        }
        // The holder is given the inherited mContext and mAdInfo fields.
        mInteractionStxwAdViewHolder = new InteractionStxwAdViewHolder(
                mContext, this, mAdInfo);
        mInteractionStxwAdViewHolder.bindData(selfRenderBean.getImgUrl(),
                selfRenderBean.getIconUrl(), selfRenderBean.getTitle(), selfRenderBean.getDescription());
        mInteractionStxwAdViewHolder.setCreativeContent(selfRenderBean.getButtonText());
        setOnAdCloseClickListener(mInteractionStxwAdViewHolder.getIvCloseInteraction());
        setCommMidasAdListener(this, selfRenderBean);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_interaction_stxw;
    }

    @Override
    public void initView() {
        // Resolved from the layout supplied by getLayoutId.
        flNativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);
    }
}
