/*
 * Binds a single full-width ad image with an optional close button and a source logo. The
 * constructor finds the three views and fixes a height-to-width ratio from dimension resources and
 * the screen width. bindData rebuilds the Glide options on each call, because the placeholder and
 * the rounding depend on its arguments. It then loads the image into the RatioImageView and
 * applies the stored ratio so the height follows the width.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

public class SinglePicAdViewHolder extends BaseAdViewHolder {
    public RequestOptions requestOptions;
    /**
     * Height divided by usable width, computed once per holder; a smaller value gives a flatter
     * image.
     */
    public final float ratio;
    public RatioImageView imgOne;
    public ImageView buttonClose;
    public ImageView adLogoView;
    public Context mContext;

    public SinglePicAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);
        this.mContext = context;

        imgOne = (RatioImageView) view.findViewById(R.id.ad_image_iv);
        buttonClose = (ImageView) view.findViewById(R.id.iv_zixunying_close);
        adLogoView = (ImageView) view.findViewById(R.id.ad_source_logo_iv);

        float desiredHeight = context.getResources().getDimension(com.quatatec.adengine.R.dimen.float_pure_img_height);
        float paddingLeft = context.getResources().getDimension(R.dimen.ad_outer_distance);
        float paddingRight = context.getResources().getDimension(R.dimen.ad_outer_distance);
        float desiredWidth = DeviceUtils.getScreenWidth(context) - paddingLeft - paddingRight;
        // For example, a 300 px height on a 1080 px screen with 30 px padding on each side gives
        // 300 / (1080 - 60) ≈ 0.294.
        ratio = desiredHeight / desiredWidth;

    }


    /**
     * advertisementImgParam is a drawable resource id used as the placeholder, fallback and error
     * image; 0 selects the default large ad image.
     */
    public void bindData(String imgUrl, boolean needShowCloseIcon, boolean needRound, int advertisementImgParam) {
        if(advertisementImgParam == 0){
            advertisementImgParam=R.mipmap.img_default_ad_pure_big;
        }
        requestOptions = new RequestOptions()
                .placeholder(advertisementImgParam)
                .fallback(advertisementImgParam)
                .error(advertisementImgParam);
        requestOptions = requestOptions.transform(new CenterCrop());
        if (needRound) {
            // The corner radius comes from a dimension resource, truncated to whole pixels.
            int outerMargin = (int) mContext.getResources().getDimension(R.dimen.ad_home_float_single_image_corner);
            RoundedCornersTransform round = new RoundedCornersTransform(mContext, outerMargin);
            requestOptions.transform(round);
        }
        if (imgOne != null) {
            GlideUtil.loadAdImage(mContext.getApplicationContext(), imgOne, imgUrl, requestOptions);
            // The ratio is applied after the load has started, so the view's height tracks the
            // screen-based width and not the downloaded image size.
            imgOne.setHeightRatio(ratio);
        }
        // The close button is only made visible here; when needShowCloseIcon is false, its current
        // visibility is left as it is.
        if (buttonClose != null && needShowCloseIcon) {
            buttonClose.setVisibility(View.VISIBLE);
        }
        if (adLogoView != null) {
            int resourceId = AdLogoHelper.getLogoResourceId(mAdInfo);
            // A non-positive id means no logo is known for this ad, so the view keeps whatever
            // image it already has.
            if (resourceId > 0) {
                adLogoView.setImageResource(resourceId);
            }
        }
    }
}
