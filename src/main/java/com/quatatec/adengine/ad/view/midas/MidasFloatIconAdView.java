/*
 * Shows a floating icon ad. parseAd hands the SelfRenderBean to bindData, which builds a
 * FloatIconAdViewHolder around this view, binds the icon URL, and wires up the holder's close view
 * and the common ad listener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatIconAdViewHolder;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

/**
 * 浮窗
 */
public class MidasFloatIconAdView extends MidasAdView {

  public FloatIconAdViewHolder mFloatIconAdViewHolder;
  public NativeAdContainer flNativeAdContainer;



  public MidasFloatIconAdView(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.ylh_ad_float_view_layout;
  }

  @Override
  public void initView() {
    flNativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);
  }

  @Override
  public boolean parseAd(AdInfo adInfo) {
    super.parseAd(adInfo);
    bindData(adInfo.getSelfRenderBean(),adInfo);
    // Returns true even when bindData returns early on a missing bean or context.
    return true;
  }

  private void bindData(SelfRenderBean adBean,AdInfo adBenInfo) {
    if (adBean == null) {
      return;
    }
    if (mContext == null) {
      return;
    }

    mFloatIconAdViewHolder = new FloatIconAdViewHolder(mContext, this , mAdInfo);
    mFloatIconAdViewHolder.bindData(adBean.getIconUrl());


    // Must follow holder creation, since it uses the holder's close view.
    setOnAdCloseClickListener(mFloatIconAdViewHolder.getIvCloseView());
    setCommMidasAdListener(this,adBean);

  }



}
