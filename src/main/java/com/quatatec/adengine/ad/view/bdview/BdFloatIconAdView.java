/*
 * Shows a Baidu native ad as a small floating icon. parseAd hands the response to bindData, which
 * builds a FloatIconAdViewHolder, reports exposure and loads the SDK icon URL. It wires the
 * holder's close view to the close handling, and only the holder's image view is clickable and
 * recorded as the impression view.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatIconAdViewHolder;

public class BdFloatIconAdView extends BdAdView {
    public FloatIconAdViewHolder mFloatIconAdViewHolder;

    public BdFloatIconAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_float_icon;
    }


    @Override
    public void initView() {

    }

    @Override
    public boolean parseAd(final AdInfo adInfo) {
        super.parseAd(adInfo);
        // bindData's result is ignored here, so parseAd returns true even when the response was
        // null.
        bindData(adInfo, adInfo.getNativeResponse());
        return true;
    }

    public boolean bindData(final AdInfo adInfo, NativeResponse nad) {
        if (null == nad) {
            return false;
        }
        // The holder is given the mAdInfo field rather than the adInfo parameter.
        mFloatIconAdViewHolder = new FloatIconAdViewHolder(mContext, this, mAdInfo);
        adExposed(adInfo);
        // The icon URL is used here, unlike the other Baidu views, which load the main image URL.
        String imgUrl = nad.getIconUrl();
        mFloatIconAdViewHolder.bindData(imgUrl);
        setOnAdCloseClickListener(mFloatIconAdViewHolder.getIvCloseView());
        mFloatIconAdViewHolder.getIvYunying().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }
        });
        // The impression is recorded on the same image view that handles clicks, not on the whole
        // floating view.
        nad.recordImpression(mFloatIconAdViewHolder.getIvYunying());

        return true;
    }
}
