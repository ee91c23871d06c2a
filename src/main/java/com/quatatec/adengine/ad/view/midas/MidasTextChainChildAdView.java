/*
 * Shows one self-rendered text-chain ad as a rounded icon, a title line and a logo inside a native
 * ad container. getLayoutId names the layout whose views initView looks up. parseAd hands the ad's
 * SelfRenderBean to bindData, which fills the title and icon. bindData then registers the
 * container and its children with the SDK, so clicks and exposures come back as adClicked and
 * adExposed on the AdInfo given to parseAd. The Glide options and the rounding radius are shared
 * by every bind on this instance.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.helps.RadiusViewHelper;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import f.j.a.c.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class MidasTextChainChildAdView extends MidasAdView {

    public static final String TAG = "MidasTextChainChildAdVi";

    /**
     * Corner radius in pixels, cast to int so the icon view's rounding and Glide's RoundedCorners
     * use the same whole number. It is declared above requestOptions because field initializers
     * run in order and requestOptions reads it.
     */
    public int imageRoundedCorners = (int) ResUtils.getDimension(R.dimen.ad_float_yunying_round);

    /**
     * Center-crops and then rounds the loaded icon. The text-chain image is shown while loading,
     * when the model is null and when the load fails.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
            .placeholder(R.mipmap.ad_text_chain_img)
            .fallback(R.mipmap.ad_text_chain_img)
            .error(R.mipmap.ad_text_chain_img);

    public NativeAdContainer flNativeAdContainer;
    public TextView adTitleTv;
    public ImageView adIconIv;
    public ImageView adLogoView;

    public float iconLeftDistance;
    public float iconBottomDistance;

    public float adIconWidth;

    public int adlogoWidth;
    public int adlogoHeight;

    public MidasTextChainChildAdView(Context context) {
        super(context);

        // getDimension returns pixels as a float. The logo sizes are truncated by the int cast, so
        // 10.8 px becomes 10.
        iconLeftDistance = context.getResources().getDimension(R.dimen.ad_text_chain_icon_left_distance);
        iconBottomDistance = context.getResources().getDimension(R.dimen.ad_icon_bottom_distance);
        adIconWidth = context.getResources().getDimension(R.dimen.ad_text_chain_icon_width);
        adlogoWidth = (int) context.getResources().getDimension(R.dimen.ad_logo_width);
        adlogoHeight = (int) context.getResources().getDimension(R.dimen.ad_logo_height);
    }

    /**
     * Has a width and height of zero, and is handed to registerViewForInteraction as the logo
     * layout parameters.
     */
    private FrameLayout.LayoutParams getYlhLayoutParamsForLogo() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
        return layoutParams;
    }

    /**
     * Picks the logo image for mAdInfo through AdLogoHelper and shows it. It does nothing if the
     * layout has no logo view.
     */
    private void setAdLogo() {
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
            adLogoView.setVisibility(VISIBLE);
        }
    }

    public void bindData(SelfRenderBean selfRenderBean, AdInfo adBenInfo) {
        Log.d(TAG, "MidasTextChainChildAdVi->bindData()");
        if (selfRenderBean == null) {
            return;
        }
        if (mContext == null) {
            return;
        }

        // Rounds the icon view with the same radius that Glide applies to the bitmap.
        RadiusViewHelper.setRadius(adIconIv, imageRoundedCorners, 0);

        // The description is preferred, and the title is used only when the description is null or
        // empty.
        String title = selfRenderBean.getDescription();

        if (TextUtils.isEmpty(title)) {
            title = selfRenderBean.getTitle();
        }

        if (!TextUtils.isEmpty(title)) {
            adTitleTv.setVisibility(VISIBLE);
            adTitleTv.setText(title);
            // Titles under 21 characters get the single-line size. A 20-character title uses
            // ad_text_chain_single_line_text_size, while a 21-character one uses
            // ad_text_chain_size.
            if (title.length() < 21) {
                adTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
            } else {
                adTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
            }
        } else {
            // With neither a description nor a title, the text view is hidden and no text size is
            // set.
            adTitleTv.setVisibility(GONE);
        }

        try {
            // An empty icon URL is turned into null, so Glide uses the fallback drawable instead
            // of attempting a load.
            String iconUrl = null;
            if (!TextUtils.isEmpty(selfRenderBean.getIconUrl())) {
                iconUrl = selfRenderBean.getIconUrl();
            }
            Glide.with(mContext).load(iconUrl).apply(requestOptions).into(adIconIv);
            // This sits inside the same try, so if the Glide call throws, the logo is left as the
            // layout had it.
            setAdLogo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The icon, title and container form the clickable set, which is passed as both list
        // arguments of registerViewForInteraction.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adIconIv);
        clickViews.add(adTitleTv);
        clickViews.add(flNativeAdContainer);

        try {

            selfRenderBean.registerViewForInteraction(flNativeAdContainer, clickViews, clickViews, getYlhLayoutParamsForLogo(), new AbsAdCallBack() {
                @Override
                public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                    super.onAdClicked(adInfo);
                    // Reports with adBenInfo, the engine's AdInfo captured from bindData, rather
                    // than the SDK's adInfo argument.
                    adClicked(adBenInfo);
                }

                @Override
                public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                    super.onAdShow(adInfo);
                    // Exposure is reported only when the SDK supplies its own ad info; a null one
                    // is ignored.
                    if (adInfo != null) {
                        adExposed(adBenInfo);
                    }
                }

                @Override
                public void onShowError(int errorCode, String errorMsg) {
                    super.onShowError(errorCode, errorMsg);
                    // Show errors are only logged, and nothing is reported to the base view.
                    f.j.a.i.SdkLog.d("zz--error" + errorMsg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_ylh_text_chain_child_layout;
    }

    @Override
    public void initView() {
        // bindData uses adTitleTv, adIconIv and flNativeAdContainer directly, so these ids must
        // resolve in ad_ylh_text_chain_child_layout.
        flNativeAdContainer = findViewById(R.id.ad_navive_container);
        adTitleTv = findViewById(R.id.ad_title_tv);
        adIconIv = findViewById(R.id.ad_icon_iv);
        adLogoView = findViewById(R.id.iv_ad_logo);
    }

    @Override
    public boolean parseAd(AdInfo adBenInfo) {
        // Runs the base handling first and then binds. It returns true even when bindData returned
        // early for a null bean or context.
        super.parseAd(adBenInfo);
        Log.d(TAG, "MidasTextChainChildAdVi->parseAd()");
        bindData(adBenInfo.getSelfRenderBean(), adBenInfo);
        return true;
    }
}
