/*
 * Base for the ad views the engine creates by reflection through the one-argument constructor. The
 * engine then calls setAdListener, then parseAd. Because init runs inside the constructor, a
 * subclass's getLayoutId and initView execute before that subclass's field initializers and
 * constructor body. Each event method forwards to the listener when one is set and does nothing
 * otherwise.
 */
package com.quatatec.adengine.ad.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * 所有广告 View 的基类：构造时装入 getLayoutId() 的布局并调用 initView()；parseAd 把广告数据绑到 View 上；
 * 曝光、点击、关闭等事件经 adXxx 方法转给 AdListener。
 */
public class CommAdView extends FrameLayout {
    public Context mContext;
    public AdInfo mAdInfo;
    public AdListener mAdListener;
    public String mAdId;
    public String mAppId;
    public String mStyle;

    public CommAdView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * This constructor sets style and ad id before init, so overrides can read them in initView.
     */
    public CommAdView(Context context, String style, String adId) {
        super(context);
        mContext = context;
        mStyle = style;
        mAdId = adId;
        init();
    }

    private void init() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // With attachToRoot set to true, the layout is added as a child of this FrameLayout.
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
        initView();
    }

    /** 0 表示没有布局 */
    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    /**
     * 绑定广告数据，子类先调用 super。
     *
     * @return 是否绑定成功
     */
    public boolean parseAd(AdInfo adInfo) {
        // Stores the AdInfo for the close listener and for subclasses. A false return tells
        // NativeAdManger that the view has already reported its own error, so the engine stops
        // there.
        mAdInfo = adInfo;
        return true;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public AdListener getAdListener() {
        return mAdListener;
    }

    public void adSuccess(AdInfo info) {
        if (mAdListener != null) {
            mAdListener.adSuccess(info);
        }
    }

    public void adError(AdInfo info, int errorCode, String errorMsg) {
        if (mAdListener != null) {
            mAdListener.adError(info, errorCode, errorMsg);
        }
    }

    public void adExposed(AdInfo info) {
        if (mAdListener != null) {
            mAdListener.adExposed(info);
        }
    }

    public void adClicked(AdInfo info) {
        if (mAdListener != null) {
            mAdListener.adClicked(info);
        }
    }

    public void adClose(AdInfo info) {
        if (mAdListener != null) {
            mAdListener.adClose(info);
        }
    }

    /**
     * 首个候选广告失败（如开屏超时）：与 adError 一样转给 AdListener。
     */
    public void firstAdError(AdInfo info, int errorCode, String errorMsg) {
        adError(info, errorCode, errorMsg);
    }

    /**
     * 点击关闭按钮（或广告标）时回调 adClose。
     */
    public void setOnAdCloseClickListener(android.view.View closeView) {
        if (closeView == null) {
            return;
        }
        // mAdInfo is read at click time, so it is the one from the latest parseAd; it is null if
        // the click comes before parseAd.
        closeView.setOnClickListener(v -> adClose(mAdInfo));
    }

    /** 文字链等轮播广告开始轮播，默认无操作 */
    public void startFlipping() {
    }

    /** 停止轮播，默认无操作 */
    public void stopFlipping() {
    }

    /** 优量汇视频广告随页面恢复，默认无操作 */
    public void refreshYLHMediaAdState(com.quatatec.adengine.utils.YLHMideaAdEvent event) {
    }

    /**
     * Forwards to onAdVideoComplete, whose default implementation does nothing.
     */
    public void adVideoComplete(AdInfo info) {
        if (mAdListener != null) {
            mAdListener.onAdVideoComplete(info);
        }
    }
}
