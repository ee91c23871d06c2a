/*
 * Fills an image ad card that can appear as a small floating icon or as a larger card. The
 * constructor looks up the child views once and builds Glide options: center-crop plus rounded
 * corners, with one placeholder image shown while loading, for a null URL and on error. bindData
 * loads the material image and sets the source logo from the AdInfo. It then resizes the image and
 * its rounded frame according to the ad position. The getters expose the close button, image and
 * frame to the caller, and all of them depend on the constructor's findViewById results.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.widget.RoundRectLayout;

import unnamed.DensityUtil2;

/**
 * Desc: 自运营广告卡片(浮窗入口)
 */
public class FloatIconAdViewHolder extends BaseAdViewHolder {

    /**
     * Typed as View, so the logo is only set when the layout actually supplies an ImageView under
     * this id.
     */
    public View ivAdLogo;
    public ImageView ivYunying;
    public LinearLayout splashAdContainer;
    public RoundRectLayout mRoundRectLayout;
    public ImageView iv_zixunying_close;

    public RequestOptions requestOptions;

    public FloatIconAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);

        ivAdLogo = view.findViewById(R.id.iv_ad_logo);
        ivYunying = view.findViewById(R.id.iv_yunying);
        splashAdContainer = view.findViewById(R.id.splash_ad_container);
        mRoundRectLayout = view.findViewById(R.id.rel_pic);
        iv_zixunying_close = view.findViewById(R.id.iv_zixunying_close);

        // RoundedCorners takes a pixel radius, so the 12dp corner is converted with the holder's
        // context before the options are built.
        int radius = DensityUtil2.dpToPx(mContext, 12f);

        requestOptions = new RequestOptions().transforms(new CenterCrop()
                        , new RoundedCorners(radius))
                .placeholder(R.mipmap.ad_home_icon_round)
                .fallback(R.mipmap.ad_home_icon_round)
                .error(R.mipmap.ad_home_icon_round);
    }

    public void bindData(String materialUrl) {
        if (ivYunying != null) {
            GlideUtil.loadAdImage(mContext, ivYunying, materialUrl, requestOptions);
        }

        if (ivAdLogo != null) {
            // Layouts whose logo view is not an ImageView are left untouched instead of failing
            // the cast.
            if (ivAdLogo instanceof ImageView) {
                ((ImageView) ivAdLogo).setImageResource(
                        AdLogoHelper.getLogoResourceId(mAdInfo));
            }
        }

        // These casts require the image's parent to be a RelativeLayout and the frame's parent to
        // be a FrameLayout; any other parent throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivYunying.getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) mRoundRectLayout.getLayoutParams();

        // TextUtils.equals accepts null, so a missing position takes the else branch. Only this
        // exact position gets the 22dp icon, a hidden close button and no padding. Every other
        // position gets 45dp, a visible close button and 8dp top padding.
        if (TextUtils.equals(mAdInfo.getPosition(), "365_home_right_activity")) { //浮窗需要缩小尺寸
            iv_zixunying_close.setVisibility(View.GONE);
            // The image and its rounded frame always get the same size in both branches.
            layoutParams.width = (int) DeviceUtils.dpToPixel(mContext, 22);
            layoutParams.height = (int) DeviceUtils.dpToPixel(mContext, 22);
            layoutParams2.width = (int) DeviceUtils.dpToPixel(mContext, 22);
            layoutParams2.height = (int) DeviceUtils.dpToPixel(mContext, 22);
            splashAdContainer.setPadding(0, 0, 0, 0);

        } else { //非浮窗需要正常尺寸
            iv_zixunying_close.setVisibility(View.VISIBLE);
            layoutParams.width = (int) DeviceUtils.dpToPixel(mContext, 45);
            layoutParams.height = (int) DeviceUtils.dpToPixel(mContext, 45);
            layoutParams2.width = (int) DeviceUtils.dpToPixel(mContext, 45);
            layoutParams2.height = (int) DeviceUtils.dpToPixel(mContext, 45);
            splashAdContainer.setPadding(0, (int) DeviceUtils.dpToPixel(mContext, 8), 0, (int) DeviceUtils.dpToPixel(mContext, 0));// 设置View的内边距
        }
        // The params objects were changed in place above. Setting them back requests a new layout
        // so the new sizes take effect.
        ivYunying.setLayoutParams(layoutParams);
        mRoundRectLayout.setLayoutParams(layoutParams2);

    }

    public ImageView getIvCloseView() {
        return iv_zixunying_close;
    }

    public ImageView getIvYunying() {
        return ivYunying;
    }

    public RoundRectLayout getmRoundRectLayout() {
        return mRoundRectLayout;
    }
}
