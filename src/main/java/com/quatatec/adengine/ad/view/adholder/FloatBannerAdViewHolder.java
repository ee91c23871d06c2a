/*
 * Looks up the image, title, subtitle and ad-logo views of a floating banner item once in the
 * constructor, and bindData fills them in, skipping any view the layout lacks. The image is loaded
 * through GlideUtil with a center crop and 3 dp rounded corners, and the same default picture is
 * shown while loading, for a null URL and on error. The logo is chosen from the AdInfo passed at
 * construction.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.widget.AdLogoView;

import unnamed.DensityUtil;

/**
 * 悬浮横幅广告（ad_item_float_banner_adview）：左图、标题、副标题与广告标。
 */
public class FloatBannerAdViewHolder extends BaseAdViewHolder {
    public ImageView ivImg;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public AdLogoView adLogoView;
    public RequestOptions requestOptions;

    public FloatBannerAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);
        ivImg = view.findViewById(R.id.iv_img);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubTitle = view.findViewById(R.id.tv_subTitle);
        adLogoView = view.findViewById(R.id.iv_ad_logo);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap; the options are built once and reused on every bind.
        requestOptions = new RequestOptions().transforms(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(context, 3)))
                .placeholder(R.mipmap.img_ad_defalult_ztyw)
                .fallback(R.mipmap.img_ad_defalult_ztyw)
                .error(R.mipmap.img_ad_defalult_ztyw);
    }

    public void bindData(String imgUrl, String title, String subTitle) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSubTitle != null) {
            tvSubTitle.setText(subTitle);
        }
        if (ivImg != null) {
            GlideUtil.loadAdImage(mContext, ivImg, imgUrl, requestOptions);
        }
        if (adLogoView != null) {
            // The logo depends on mAdInfo rather than on the arguments, so rebinding with new text
            // keeps the logo of the original ad.
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    public AdLogoView getAdLogoView() {
        return adLogoView;
    }
}
