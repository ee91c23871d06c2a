/*
 * Renders a one-line text-chain feed ad: a title or description, a rounded icon loaded with Glide
 * and a source logo. parseAd runs the parent parsing, keeps the AdInfo and calls setData, which
 * fills the views and then registers the root container with the SDK so clicks and exposure reach
 * adClicked and adExposed. initView must have bound the views before parseAd, since setData writes
 * to them without null checks.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimensionUtils;

public class CsjTextChainChildAdView extends CsjAdView {
    public TextView adTitleTv;
    public ImageView adIconIv;
    public FrameLayout rootView;
    public ImageView adLogoView;
    /**
     * Built once per view: fit-center then rounded corners, with the same default image for the
     * placeholder, a null url (fallback) and a load error.
     */
    public RequestOptions requestOptions;
    public AdInfo adInfo;

    public CsjTextChainChildAdView(Context context) {
        super(context);
        this.requestOptions = new RequestOptions()
                .transforms(new FitCenter(), new RoundedCorners((int) DimensionUtils.getDimenPx(R.dimen.ad_float_yunying_round)))
                .placeholder(R.mipmap.ad_ziyunying_default_img)
                .fallback(R.mipmap.ad_ziyunying_default_img)
                .error(R.mipmap.ad_ziyunying_default_img);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_ylh_text_chain_child_layout;
    }

    @Override
    public void initView() {
        adTitleTv = findViewById(R.id.ad_title_tv);
        adIconIv = findViewById(R.id.ad_icon_iv);
        rootView = findViewById(R.id.ad_navive_container);
        adLogoView = findViewById(R.id.iv_ad_logo);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        // The parent stores mAdInfo and mTtFeedAd; the local adInfo copy is what bindData reports
        // clicks with. adInfo must be non-null here, since getTtFeedAd is called on it directly.
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        setData(adInfo.getTtFeedAd());
        return true;
    }

    private void bindData(final AdInfo adInfo, final TTFeedAd data) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adTitleTv);
        clickViews.add(adIconIv);
        clickViews.add(rootView);
        // Registers rootView rather than this view as the container, with title, icon and root as
        // click views and no creative views; each callback reports only when adInfo is non-null.
        data.registerViewForInteraction(rootView, clickViews, null, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        if (adInfo != null) {
                            adClicked(adInfo);
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        if (adInfo != null) {
                            adClicked(adInfo);
                        }
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        if (adInfo != null) {
                            adExposed(adInfo);
                        }
                    }
                }
        );
    }

    private void setAdLogo() {
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
            adLogoView.setVisibility(VISIBLE);
        }
    }

    public void setData(TTFeedAd ad) {
        // An ad with no images is skipped entirely, even though only its icon is drawn, leaving
        // the views as they were.
        if (ad == null || ad.getImageList().size() == 0) {
            return;
        }
        String description = ad.getDescription();
        // Falls back to the title when the description is empty; if both are empty the title view
        // is hidden.
        if (TextUtils.isEmpty(description)) {
            description = ad.getTitle();
        }
        if (!TextUtils.isEmpty(description)) {
            adTitleTv.setVisibility(VISIBLE);
            adTitleTv.setText(description);
            // Up to 20 characters use the single-line size: a 20-character text gets
            // ad_text_chain_single_line_text_size, a 21-character one the regular
            // ad_text_chain_size.
            if (description.length() < 21) {
                adTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
            } else {
                adTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
            }
        } else {
            adTitleTv.setVisibility(GONE);
        }

        String imageUrl = null;
        TTImage tiImage = ad.getIcon();
        if (tiImage != null) {
            imageUrl = tiImage.getImageUrl();
        }
        // A missing icon leaves imageUrl null, which Glide shows as the fallback image set in the
        // constructor.
        Glide.with(getContext()).load(imageUrl).apply(requestOptions).into(adIconIv);

        setAdLogo();
        // Uses the adInfo saved by parseAd; if setData is called directly before that, adInfo is
        // null and clicks and exposure are not reported.
        bindData(adInfo, ad);
    }
}
