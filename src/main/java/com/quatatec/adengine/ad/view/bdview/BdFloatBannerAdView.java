/*
 * Shows a Baidu native ad as a floating banner. Each parseAd call reports exposure and builds a
 * new FloatBannerAdViewHolder over this view's layout. It picks an image URL and passes the image,
 * title and description to the holder. It then makes the whole view clickable and records the
 * impression on it with the SDK.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatBannerAdViewHolder;

import java.util.List;

public class BdFloatBannerAdView extends BdAdView {
    public BdFloatBannerAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_float_banner_adview;
    }

    public FloatBannerAdViewHolder adViewHolder = null;

    /**
     * Left empty: the views are found by the holder that bindData creates.
     */
    @Override
    public void initView() {

    }

    @Override
    public boolean parseAd(final AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo, adInfo.getNativeResponse());
    }

    /**
     * Returns false only when the NativeResponse is null; nothing is bound or reported in that
     * case.
     */
    public boolean bindData(final AdInfo adInfo, NativeResponse nad) {
        if (null == nad) {
            return false;
        }
        adExposed(adInfo);
        List<String> multiPicUrls = nad.getMultiPicUrls();
        adViewHolder = new FloatBannerAdViewHolder(getContext(), this, adInfo);
        String iconUrl = "";
        // The main image URL is preferred; otherwise the first multi-picture URL is used;
        // otherwise an empty string goes to the holder.
        if (!TextUtils.isEmpty(nad.getImageUrl())) {
            iconUrl = nad.getImageUrl();
        } else if (multiPicUrls != null && multiPicUrls.size() > 0) {
            iconUrl = multiPicUrls.get(0);
        }
        String title = nad.getTitle();
        String subTitle = "";
        if (!TextUtils.isEmpty(nad.getDesc())) {
            subTitle = nad.getDesc();
        }
        adViewHolder.bindData(iconUrl, title, subTitle);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }
        });
        // The impression is recorded on the whole view, which matches the click area set just
        // above.
        nad.recordImpression(this);

        // The holder's ad-logo view is the view passed as the close target.
        setOnAdCloseClickListener(adViewHolder.getAdLogoView());
        return true;
    }
}
