/*
 * Fills a promotion card with a title, one image, a source logo, a view-count label and a button.
 * The constructor finds the views, writes the view-count text once and builds Glide options.
 * bindData then sets the title, loads the image and picks the logo from the AdInfo, skipping any
 * view the layout lacks.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import unnamed.DensityUtil2;

/**
 * Desc:  促推业务卡片
 */
public class FloatPushZtywAdViewHolder extends BaseAdViewHolder {

    public ConstraintLayout cl_ad_root_layout;
    public TextView tvTitle;
    public TextView tvViewcount;

    public ImageView imgOne;
    public ImageView adLogoView;
    public TextView tvCreativeContent;
    public Context mContext;
    public RequestOptions requestOptions;

    public FloatPushZtywAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);
        mContext = context;
        tvTitle = view.findViewById(R.id.tv_title);
        tvViewcount = view.findViewById(R.id.ad_browse_count_tv);
        imgOne = view.findViewById(R.id.ad_image_iv);
        adLogoView = view.findViewById(R.id.ad_source_logo_iv);
        // This button's text is never written here. Callers reach it through getTvCreativeContent.
        tvCreativeContent = view.findViewById(R.id.btn_see_more);
        cl_ad_root_layout = view.findViewById(R.id.cl_ad_root_layout);
        if (tvViewcount != null) {
            // Written only at construction, so calling bindData again keeps the same count text.
            tvViewcount.setText(getRandowViewCount() + "人浏览");
        }

        // The flags passed to setNeedCorner decide which corners get the 7dp radius. The transform
        // is listed after CenterCrop, so rounding applies to the cropped bitmap.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, DensityUtil2.dpToPx(mContext, 7));
        roundedCornersTransform.setNeedCorner(true, false, true, false);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_ad_default_left_radius)
                .fallback(R.mipmap.img_ad_default_left_radius)
                .error(R.mipmap.img_ad_default_left_radius).transform(new CenterCrop(), roundedCornersTransform);
    }

    public void bindData(String materialUrl, String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        if (imgOne != null) {
            // Here the application context is passed to the loader, while the other holders pass
            // mContext directly.
            GlideUtil.loadAdImage(mContext.getApplicationContext(), imgOne, materialUrl, requestOptions);
        }

        if (adLogoView != null) {
            adLogoView.setImageResource(
                    AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    public ConstraintLayout getClAdRootLayout() {
        return cl_ad_root_layout;
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }
}
