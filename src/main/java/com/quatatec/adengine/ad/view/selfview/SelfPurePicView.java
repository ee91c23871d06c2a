/*
 * Image-only slot whose size and image options depend on the ad position. parseAd runs before the
 * base parse: it sets ivAdSrc to screen width minus 16dp, with a height ratio chosen by position.
 * It also resets requestOptions with a position-specific placeholder and corner radius. Size and
 * options must be set before super.parseAd, because that call leads to bindData, which reads
 * requestOptions.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.List;

import unnamed.DensityUtil2;

/**
 * 纯图片样式
 */
public class SelfPurePicView extends BaseSelfAdView {

    public ImageView ivAdSrc;
    public ImageView adImageLogo;

    public SelfPurePicView(Context context) {
        super(context);
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        roundedCornersTransform.setNeedCorner(false, false, false, false);

    }

    @Override
    public void initView() {
        ivAdSrc = findViewById(R.id.iv_ad_src);
        adImageLogo = findViewById(R.id.iv_ad_logo);

    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_pure_pic;
    }

    @Override
    public void bindData(List<String> imgUrls, String name, String title, String content, int contentType) {
        // The click handler goes on the image, adding a second show event to the one from parseAd.
        setAdClickListener(ivAdSrc, name, content, contentType);
        if (imgUrls != null && imgUrls.size() > 0) {
            // 图片加载
            GlideUtil.loadAdImage(mContext, ivAdSrc, imgUrls.get(0), requestOptions);
        }
        // When the helper refuses, the logo view keeps whatever image the layout gives it.
        if (AdLogoHelper.canshowYYLogo(mAdInfo)) {
            adImageLogo.setImageResource(R.mipmap.ad_yy_dark_coner_1);
        }
    }

    @Override
    public boolean parseAd(AdInfo ad) {
        // The same 16dp is subtracted from screen width for every position, so only the height
        // ratio and the options differ.
        int layWidth = 16;

        // width与height的宽和高请根据实际布局设置
        int width;
        int height;
        // 首页底部浮层
        if (TextUtils.equals(ad.getPosition(), "M_365_home_bottomfloat")) {
            // Example: a 1080px screen at density 3 loses 48px, giving width 1032. The height is
            // then 1032 * 195 / 1029 = 195 after integer division, with a 1dp corner radius.
            width = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), layWidth));
            height = width * 195 / 1029;
            resetRequestOptions(R.mipmap.ad_float_push_img, 1);
        } else if (TextUtils.equals(ad.getPosition(), "M_365_addcity_top_icon")) {
            // 添加城市页顶部
            width = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), layWidth));
            // With width 1032, 1032 * 174 / 1077 truncates to 166, with a 5dp corner radius.
            height = width * 174 / 1077;
            resetRequestOptions(R.mipmap.ad_banner_pure_img, 5);
        } else if (TextUtils.equals(ad.getPosition(), "365_activities_guessweather_banner")) {
            width = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), layWidth));
            // This divides as a double before the cast, so width 1032 gives height 258.
            height = (int) (width / 4.0);
            resetRequestOptions(R.mipmap.ad_banner_pure_img, 5);
        } else {
            // 其余位置
            width = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), layWidth));
            // Same ratio and options as the add-city branch.
            height = width * 174 / 1077;
            resetRequestOptions(R.mipmap.ad_banner_pure_img, 5);
        }
        // The cast needs ivAdSrc to sit in a RelativeLayout and needs initView to have run; a
        // different parent throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAdSrc.getLayoutParams();
        params.width = width;
        params.height = height;
        ivAdSrc.setLayoutParams(params);
        return super.parseAd(ad);
    }

    /**
     * placeholderNumber is the resource id used for the placeholder, fallback and error images.
     * dpValue is converted to pixels for the corner radius, and center-crop runs before the
     * rounding.
     */
    public void resetRequestOptions(int placeholderNumber, int dpValue) {
        requestOptions = new RequestOptions()
                .placeholder(placeholderNumber).fallback(placeholderNumber).error(placeholderNumber).transform(new CenterCrop(), new RoundedCorners(DensityUtil2.dip2px(mContext, dpValue)));
    }
}
