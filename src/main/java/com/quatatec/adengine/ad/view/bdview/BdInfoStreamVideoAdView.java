/*
 * Shows a native video ad whose layout holds an XNativeView for playback beside title, brand and
 * logo views. parseAd hands the response to bindData, which fills the texts and logos through
 * AQuery and Glide, gives the response to the video view and records the impression on the root
 * layout. Clicks on the video view are only logged; nothing here calls adClicked.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bumptech.glide.Glide;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.GlideUtil;

import unnamed.LogUtils2;

/**
 * 类描述：百度广告的视频视图
 */
public class BdInfoStreamVideoAdView extends BdAdView {

    public XNativeView nativeView;
    public LinearLayout itemView;


    public BdInfoStreamVideoAdView(Context context) {
        super(context);
        // The AQuery helper is created after the superclass constructor has run; bindData refuses
        // to bind while it is still null.
        aQuery = new AQuery(this);
    }

    @Override
    public void initView() {
        nativeView = findViewById(R.id.item_baidu_video_videoview);
        itemView = findViewById(R.id.item_baidu_video_rootview);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_info_baidu_video_ads;
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo.getNativeResponse());
    }

    public AQuery aQuery = null;


    /**
     * 绑定数据
     * */
    public boolean bindData(NativeResponse nativeResponse) {
        // Returns false when either the AQuery helper or the response is missing, and true once
        // every view has been filled.
        if (aQuery == null) {
            return false;
        }

        if (nativeResponse == null) {
            return false;
        }
        //设置标题
        aQuery.id(R.id.item_baidu_video_title).text(nativeResponse.getTitle());
        //设置品牌号
        aQuery.id(R.id.baidu_video_adlogo).text(nativeResponse.getBrandName());
        //百度 logo
        setImage(nativeResponse.getBaiduLogoUrl(), findViewById(R.id.item_baidu_video_baidulogo));
        //广告的品牌 logo
        aQuery.id(R.id.item_baidu_video_adlogo).image(nativeResponse.getAdLogoUrl());
        //放入视频组件
        nativeView.setNativeItem(nativeResponse);
        //监听当前播放的视频组件
        nativeView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
            @Override
            public void onNativeViewClick(XNativeView view) {
                LogUtils2.d("dkk","当前播放的视频组件是="+view);
            }
        });
        //记录展现
        nativeResponse.recordImpression(itemView);

        return true;
    }

    /**
     * Loads the image only when the view's context is an Activity that GlideUtil reports as alive;
     * with any other context, such as an application context, nothing is loaded and the ImageView
     * keeps what it showed before.
     */
    public void setImage(String url, final ImageView container) {
        //判断第三方 仿GlideUtil的 activity 是否销毁
        Context context = getContext();
        if (context instanceof Activity && GlideUtil.isActivityAlive((Activity)context)) {
            //执行业务处理
            Glide.with(getContext()).load(url).into(container);
        }
    }
}
