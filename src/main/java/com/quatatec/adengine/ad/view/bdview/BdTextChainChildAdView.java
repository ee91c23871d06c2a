/*
 * Renders a native ad response as a compact text-chain item: a rounded icon beside a title whose
 * text size depends on its length, plus an ad logo. The constructor prepares the AQuery helper,
 * the corner radius and shared Glide options; initView looks up the four views; parseAd then calls
 * bindData, which fills the title and icon, routes clicks on title, icon and root to adClicked,
 * records the impression on the root container and finally shows the logo.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.helps.RadiusViewHelper;

import unnamed.DimenUtils;

public class BdTextChainChildAdView extends BdAdView {
    public TextView adTitleTv;
    public ImageView adIconIv;
    public FrameLayout rootView;
    public ImageView adLogoView;
    public AdInfo adInfo;
    public AQuery aQuery = null;
    public int imageRoundedCorners;
    public RequestOptions requestOptions;

    public BdTextChainChildAdView(Context context) {
        super(context);
        aQuery = new AQuery(this);
        // The radius is read once and reused both for the Glide transform and for clipping the
        // icon view.
        imageRoundedCorners = (int) DimenUtils.getDimen(R.dimen.ad_float_yunying_round);
        // Center-crop runs before rounding, so the corners are cut from the already cropped image;
        // one default picture serves while loading, for a null URL and after a failed load.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
                .placeholder(R.mipmap.ad_ziyunying_default_img)
                .fallback(R.mipmap.ad_ziyunying_default_img)
                .error(R.mipmap.ad_ziyunying_default_img);
    }

    @Override
    public void initView() {
        adTitleTv = findViewById(R.id.ad_title_tv);
        adIconIv = findViewById(R.id.ad_icon_iv);
        rootView = findViewById(R.id.ad_navive_container);
        adLogoView = findViewById(R.id.iv_ad_logo);

    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_ylh_text_chain_child_layout;
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo,adInfo.getNativeResponse());
    }

    /**
     * Uses mAdInfo from the superclass to pick the logo, and does nothing when the layout has no
     * logo view.
     */
    private void setAdLogo() {
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
            adLogoView.setVisibility(VISIBLE);
        }
    }
    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd){
        if (nrAd == null) {
            return false;
        }
        if (aQuery == null) {
            return false;
        }

        RadiusViewHelper.setRadius(adIconIv, imageRoundedCorners, 0);

        String adTitle = nrAd.getDesc();
        if (TextUtils.isEmpty(adTitle)) {
            adTitle = nrAd.getTitle();
        }

        if (!TextUtils.isEmpty(adTitle)){
            adTitleTv.setVisibility(VISIBLE);
            adTitleTv.setText(adTitle);
            // Titles of up to 20 characters get the single-line size and longer ones the regular
            // size, so a 20-character title uses ad_text_chain_single_line_text_size and a
            // 21-character one ad_text_chain_size. getDimension already returns pixels, hence the
            // pixel unit.
            if(adTitle.length() < 21){
                adTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
            }else{
                adTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
            }
        }else{
            adTitleTv.setVisibility(GONE);
        }

        String imageUrl = nrAd.getIconUrl();

        // An exception thrown while starting the Glide load is printed and swallowed, so binding
        // still goes on to the listeners and the impression.
        try {
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(adIconIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All three listeners make the same adClicked call, so a click on the title, the icon or
        // the rest of the container counts the same way.
        adTitleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });
        adIconIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });
        // 将广告和渲染后的View绑定
        nrAd.recordImpression(rootView);
        // Reached only after a successful bind; on the early false returns the logo stays as the
        // layout left it.
        setAdLogo();
        return true;
    }

    private int getRandowNum() {
        return (int) (Math.random() * 8000.0 + 2000.0);
    }
}
