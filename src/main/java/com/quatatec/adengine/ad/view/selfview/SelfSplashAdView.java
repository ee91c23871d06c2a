/*
 * Splash-screen ad with an image in a RatioImageView and a title line. The constructor sets
 * requestOptions to a transparent error image and nothing else, so a failed load shows nothing
 * instead of the default picture. bindData loads the image through the base loadAdImage and then
 * picks the title text.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;

import java.util.List;

/**
 * 开屏自运营广告，图片加标题
 */
public class SelfSplashAdView extends BaseSelfAdView {
    public TextView tvTitle;
    public RatioImageView ivYunying;


    public SelfSplashAdView(Context context) {
        super(context);
        // This replaces the base options entirely, so no center-crop or default placeholder
        // applies here.
        requestOptions = new RequestOptions().error(R.color.transparent);
    }

    @Override
    public void initView() {
        ivYunying = (RatioImageView) findViewById(R.id.iv_yunying);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.self_splash_ad_view;
    }

    @Override
    public void bindData(List<String> imgUrls, String name, String title, String content, int contentType) {
        String adImageUrl = imgUrls.get(0);
        if (TextUtils.isEmpty(adImageUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }

        // The base loader records mImageView and applies requestOptions as set in the constructor.
        super.loadAdImage(ivYunying, adImageUrl);
        // Title order: a non-empty description is set first. If the trimmed text is still empty,
        // for example a description of "  ", the name is used. When the name is empty too, the
        // title view is hidden.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(tvTitle.getText().toString().trim())) {
            if (!TextUtils.isEmpty(name)) {

                tvTitle.setText(name);
            } else {
                tvTitle.setVisibility(GONE);
            }
        }


    }
}
