/*
 * Interstitial self-operated view with one image and a close button. The constructor swaps
 * requestOptions for a rounded-corner transform. bindData wires the close button, puts the click
 * handler on the image and loads the first image through GlideUtil with those options.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.List;

/**
 * 插全屏广告  ---自运营广告位
 * 一直存在的插全屏自运营广告位
 */
public class SelfInteractionAlwaysView extends BaseSelfAdView {
    public ImageView ivAdSrc;
    public ImageView ivCloseInteraction;


    public SelfInteractionAlwaysView(Context context) {
        super(context);
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        roundedCornersTransform.setNeedCorner(false, false, false, false);
        requestOptions = new RequestOptions().transforms(roundedCornersTransform);
    }

    @Override
    public void initView() {
        ivCloseInteraction = findViewById(R.id.iv_close_interaction);
        ivAdSrc = findViewById(R.id.iv_ad_src);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_interaction_always;
    }

    @Override
    public void bindData(List<String> imgUrls, String name, String title, String content, int contentType) {
        setOnAdCloseClickListener(ivCloseInteraction);
        setAdClickListener(ivAdSrc, name, content, contentType);
        // The size check repeats parseAd's guarantee, so bindData also tolerates a null or empty
        // list when called on its own.
        if (imgUrls != null && imgUrls.size() > 0) {
            // 图片加载
            GlideUtil.loadAdImage(mContext, ivAdSrc, imgUrls.get(0), requestOptions);
        }

    }
}
