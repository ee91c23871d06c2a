/*
 * Binds a native ad response into a floating push card with an image on the left and text on the
 * right. parseAd runs the superclass parsing and then bindData, which reports exposure, picks a
 * title and an image URL, hands them to a FloatPushZtywAdViewHolder, sends clicks on the native
 * container to adClicked and records the impression on that container. initView must fill
 * nativeAdContainer before bindData runs, since both the click listener and the impression use it.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatPushZtywAdViewHolder;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

public class BdFloatPushZtywAdView extends BdAdView {
    public FloatPushZtywAdViewHolder mFloatPushZtywAdViewHolder;

    public NativeAdContainer nativeAdContainer;
    public BdFloatPushZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        nativeAdContainer = findViewById(R.id.ad_navive_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_ylh_float_push_left_img_right_text_layout;
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo, adInfo.getNativeResponse());
    }

    /**
     * Returns false before touching any view when the response is null; otherwise it always
     * finishes the binding and returns true.
     */
    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd){
        if (nrAd == null) {
            return false;
        }
        mFloatPushZtywAdViewHolder = new FloatPushZtywAdViewHolder(getContext(), this, mAdInfo);
        adExposed(adInfo);
        // The description is preferred as the shown title; the ad title is used only when the
        // description is null or empty.
        String adTitle = nrAd.getDesc();
        if (TextUtils.isEmpty(adTitle)) {
            adTitle = nrAd.getTitle();
        }
        String imageUrl = nrAd.getImageUrl();
        // When the main image URL is empty, the first non-empty multi-picture entry is used: for
        // the list "", "b.jpg", "c.jpg" the loop stops at "b.jpg". If every entry is empty,
        // imageUrl keeps the last entry checked.
        if (TextUtils.isEmpty(imageUrl)) {
            List<String> multiPicUrls = nrAd.getMultiPicUrls();
            if (!CollectionUtils.isEmpty(multiPicUrls)) {
                for(int i = 0;i < multiPicUrls.size();i++){
                    imageUrl = multiPicUrls.get(i);
                    if (!TextUtils.isEmpty(imageUrl))
                        break;
                }
            }
        }
        mFloatPushZtywAdViewHolder.bindData(imageUrl, adTitle);
        LogUtils.d("GeekSdk-->", "GeekSdk-->->bindData-ImageUrl: "+ nrAd.getImageUrl());
        nativeAdContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //监测点击
                handleClickAd(adInfo, nrAd, v);
            }
        });
        // 将广告和渲染后的View绑定
        nrAd.recordImpression(nativeAdContainer);
        return true;
    }

    private void handleClickAd(AdInfo xnAdInfo, NativeResponse adItem, View v) {
        if (xnAdInfo != null) {
            adClicked(xnAdInfo);
        }
    }

}
