/*
 * Base view for Midas self-rendered ads. setCommMidasAdListener registers a view with the
 * SelfRenderBean and forwards the SDK's show, click and close events to that view's adExposed,
 * adClicked and adClose, passing the engine's own AdInfo. The other methods are helpers: Glide
 * loading with a default group picture, FrameLayout params that place the ad logo in a corner, and
 * random display numbers.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.DensityUtil;

/**
 * Midas 自渲染广告 View 的基类：把 SelfRenderBean 的曝光、点击、关闭转成 CommAdView 的回调，
 * 并提供图片加载、广告标位置等公用方法。
 */
public class MidasAdView extends CommAdView {

    public MidasAdView(Context context) {
        super(context);
    }

    public MidasAdView(Context context, String style, String adId) {
        super(context, style, adId);
    }

    /**
     * 整个 View 作为点击区域注册到 SDK，SDK 的事件回调到 view 的 adExposed/adClicked/adClose。
     */
    public void setCommMidasAdListener(final MidasAdView view, SelfRenderBean selfRenderBean) {
        // Without a bean nothing is registered, so no exposure, click or close is reported for
        // this view.
        if (selfRenderBean == null) {
            return;
        }
        List<View> clickViews = new ArrayList<>();
        // The whole view is the only click target; the empty list passed next adds no further
        // views.
        clickViews.add(view);
        selfRenderBean.registerViewForInteraction(view, clickViews, new ArrayList<>(), null, new AbsAdCallBack() {
            @Override
            public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                // The SDK's AdInfo argument is ignored; every event carries mAdInfo of the view
                // passed in, which need not be this instance.
                view.adExposed(view.mAdInfo);
            }

            @Override
            public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                view.adClicked(view.mAdInfo);
            }

            @Override
            public void onAdClose(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                view.adClose(view.mAdInfo);
            }
        });
    }

    public void loadImg(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().transform(new CenterCrop())
                .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
                .error(R.mipmap.img_infostream_ad_default_group_pic);
        GlideUtil.loadAdImage(getContext(), imageView, url, options);
    }

    /** 视频广告的广告标：右下角；资讯位（isInfo）离底部更远 */
    public FrameLayout.LayoutParams initVideoAdParam(boolean isInfo) {
        // A true isInfo raises the margin from 8 dp to 12 dp.
        return logoParams(Gravity.BOTTOM | Gravity.RIGHT, isInfo ? 12 : 8);
    }

    /** 大图广告的广告标：右下角 */
    public FrameLayout.LayoutParams initBigImgParam(boolean isInfo) {
        return logoParams(Gravity.BOTTOM | Gravity.RIGHT, isInfo ? 12 : 8);
    }

    /** 左图右文广告的广告标：左下角 */
    public FrameLayout.LayoutParams initSmallImgParam(AdInfo adInfo) {
        return logoParams(Gravity.BOTTOM | Gravity.LEFT, 8);
    }

    /** 三图广告的广告标：右下角 */
    public FrameLayout.LayoutParams initThreeImgParam() {
        return logoParams(Gravity.BOTTOM | Gravity.RIGHT, 8);
    }

    /**
     * Size comes from the ad_logo_width and ad_logo_height dimensions. The same margin goes on the
     * left, right and bottom, and FrameLayout applies only the side the gravity anchors to, so the
     * same params work for left and right placement.
     */
    private FrameLayout.LayoutParams logoParams(int gravity, int marginDp) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.ad_logo_width),
                getResources().getDimensionPixelSize(R.dimen.ad_logo_height));
        lp.gravity = gravity;
        int margin = DensityUtil.dip2px(getContext(), marginDp);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        lp.bottomMargin = margin;
        return lp;
    }

    /** 随机浏览人数 */
    public int getRandowViewCount() {
        // Same range as in BaseAdViewHolder: 1000 to 9999.
        return new Random().nextInt(9000) + 1000;
    }

    /** 随机发布时间（分钟前） */
    public int getRandowTime() {
        // Result ranges from 1 to 59.
        return new Random().nextInt(59) + 1;
    }
}
