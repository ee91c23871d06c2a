/*
 * Shows a Baidu native ad as a floating bottom information card. initView inflates the card layout
 * without attaching it. bindData adds it to this view and builds an InfoStreamZtywAdViewHolder
 * over it. The holder is given an image, title and description, plus an action label that depends
 * on the ad's download flag. The whole view then becomes the click target and the SDK records the
 * impression on it.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;

import java.util.List;

public class BdFloatBottomZtywAdView extends BdAdView {
    /**
     * Inflated with attachToRoot false, so it only becomes a child when bindData adds it.
     */
    public View commViewInfostream;//底部自渲染信息流
    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;

    public BdFloatBottomZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw, this, false);
    }

    @Override
    public boolean parseAd(final AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo, adInfo.getNativeResponse());
    }

    public boolean bindData(final AdInfo adInfo, NativeResponse nad) {
        if (null == nad) {
            return false;
        }
        adExposed(adInfo);
        List<String> multiPicUrls = nad.getMultiPicUrls();
        // The card is added before the holder is created so the holder can find its child views
        // through this view.
        addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, adInfo);
        String iconUrl = "";
        if (!TextUtils.isEmpty(nad.getImageUrl())) {
            iconUrl = nad.getImageUrl();
        } else if (multiPicUrls != null && multiPicUrls.size() > 0) {
            iconUrl = multiPicUrls.get(0);
        }
        String title = nad.getTitle();
        // The subtitle falls back to "百度" (Baidu) when the ad has no description.
        String subTitle = "百度";
        if (!TextUtils.isEmpty(nad.getDesc())) {
            subTitle = nad.getDesc();
        }
        infoStreamZtywAdViewHolder.bindData(iconUrl, title, subTitle, "");
        // isNonWifiAutoPlay selects a download label when true and a view-details label otherwise.
        String action = nad.isNonWifiAutoPlay() ? "点击下载" : "查看详情";
        infoStreamZtywAdViewHolder.setCreativeContent(action);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }
        });
        nad.recordImpression(this);
        return true;
    }
}
