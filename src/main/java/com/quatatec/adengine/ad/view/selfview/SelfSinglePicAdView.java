/*
 * Single-image self-operated ad with two close buttons and an optional logo; its look changes with
 * the ad position string. initView finds the views and builds selfRequestOptions: center-crop,
 * 12dp corners and a default large placeholder. bindData loads the first image with those options,
 * not the inherited requestOptions. It then chooses which close button is visible and adjusts
 * margins for certain positions.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.helps.AdLogoHelper;

import java.util.List;

import unnamed.DensityUtil2;

/**
 * 单图自运营广告
 */
public class SelfSinglePicAdView extends BaseSelfAdView {
    public static final String TAG = "SelfSinglePicAdView";
    public ImageView ivYunying;
    public ImageView ivClose;
    public ImageView iv_zixunying_close;
    public ImageView adImageLogo;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    public String style;
    public Activity mActivity;
    /**
     * Built in initView, so loadSelfAdImage depends on initView having run first.
     */
    public RequestOptions selfRequestOptions;

    public SelfSinglePicAdView(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_self_yunying_view;
    }

    @Override
    public void bindData(List<String> imgUrls, String name, String title, String content, int contentType) {
        Log.d(TAG, "SelfSinglePicAdView->parseAd()");
        // The list is non-empty when called from parseAd; only an empty first url is caught here.
        String adImageUrl = imgUrls.get(0);
        if (TextUtils.isEmpty(adImageUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        // Both close buttons get the close handler; the position checks below decide which one is
        // visible.
        setOnAdCloseClickListener(iv_zixunying_close);
        setOnAdCloseClickListener(ivClose);
        loadSelfAdImage(ivYunying, adImageUrl);
        // 显示标识
        if (AdLogoHelper.canshowYYLogo(mAdInfo)) {
            adImageLogo.setImageResource(R.mipmap.ad_yy_dark_coner_4);
        }
        if ("M_365_start_cold".equals(mAdInfo.getPosition()) || "M_365_start_hot".equals(mAdInfo.getPosition()) || "M_365_appback".equals(mAdInfo.getPosition())) {
            // Start-up and return-to-app positions show neither close button.
            ivClose.setVisibility(View.GONE);
            iv_zixunying_close.setVisibility(View.GONE);
        } else if ("M_365_home_insert_324".equals(mAdInfo.getPosition()) || "365_launcher_insert_324_new".equals(mAdInfo.getPosition()) || "M_365_left_bottom".equals(mAdInfo.getPosition())) {

            // For the insert and left-bottom positions only the inner close button is shown.
            ivClose.setVisibility(View.GONE);

            iv_zixunying_close.setVisibility(View.VISIBLE);
            if ("M_365_left_bottom".equals(mAdInfo.getPosition())) {
                // Left-bottom only: the icon is swapped and made 15dp square, pulled out by a
                // negative right margin, and the image gets a 12dp right margin. The params
                // objects are changed in place without setLayoutParams.
                iv_zixunying_close.setImageResource(R.mipmap.icon_operate_close);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_zixunying_close.getLayoutParams();
                layoutParams.rightMargin = DensityUtil2.dp2px(getContext(), -12);
                layoutParams.bottomMargin = 0;
                layoutParams.width = DensityUtil2.dp2px(getContext(), 15);
                layoutParams.height = DensityUtil2.dp2px(getContext(), 15);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ivYunying.getLayoutParams();
                layoutParams1.rightMargin = DensityUtil2.dp2px(getContext(), 12);
            }

        } else if ("M_365_info_ad1".equals(mAdInfo.getPosition()) || "M_365_info_ad2".equals(mAdInfo.getPosition()) || "M_365_info_ad3".equals(mAdInfo.getPosition()) || "M_365_info_ad4".equals(mAdInfo.getPosition()) || "M_365_info_ad5".equals(mAdInfo.getPosition())) {
            // The five info-stream positions show the outer close button and give the image 8dp
            // margins on every side.
            ivClose.setVisibility(View.VISIBLE);
            iv_zixunying_close.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivYunying.getLayoutParams();
            layoutParams.leftMargin = DensityUtil2.dp2px(getContext(), 8);
            layoutParams.rightMargin = DensityUtil2.dp2px(getContext(), 8);
            layoutParams.topMargin = DensityUtil2.dp2px(getContext(), 8);
            layoutParams.bottomMargin = DensityUtil2.dp2px(getContext(), 8);
        } else {

            // Any other position shows only the outer close button with the layout's margins.
            ivClose.setVisibility(View.VISIBLE);
            iv_zixunying_close.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        Log.d(TAG, "SelfSinglePicAdView->initView()");
        ivYunying = (ImageView) findViewById(R.id.iv_yunying);
        iv_zixunying_close = (ImageView) findViewById(R.id.iv_zixunying_close);
        adImageLogo = findViewById(R.id.ad_source_logo_iv);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        selfRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil2.dip2px(getContext(), 12)))
                .placeholder(R.mipmap.img_default_ad_pure_big)
                .error(R.mipmap.img_default_ad_pure_big);
    }

    /**
     * Unlike the base loadAdImage, this does not record mImageView and uses selfRequestOptions. An
     * empty url reports adError and loads nothing.
     */
    public void loadSelfAdImage(ImageView iv, String adUrl) {
        if (TextUtils.isEmpty(adUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        Glide.with(getContext().getApplicationContext()).load(adUrl)
                .apply(selfRequestOptions)
                .into(iv);
    }
}
