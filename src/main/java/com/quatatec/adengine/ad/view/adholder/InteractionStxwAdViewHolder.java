/*
 * Binds the views of an interstitial-style native ad card. The constructor looks up each child
 * view from the given layout root. It also builds one Glide option set, center-crop followed by
 * corner rounding, that every later image load reuses, and on newer API levels it clips the
 * NativeAdContainer to a rounded outline. bindData then fills in the title, description, main
 * image, optional icon and logo, and setCreativeContent sets the action button text. The getters
 * hand views to the owning ad view so it can wire clicks and closing. Any lookup may yield null,
 * so every use is guarded.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.helps.OutlineProvider;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import unnamed.DensityUtil;

public class InteractionStxwAdViewHolder extends BaseAdViewHolder {
    public FrameLayout frame_interaction;
    public ImageView ivAdSrc;
    public ImageView ivAdIcon;
    /**
     * Typed as View rather than ImageView, so bindData sets a logo image only when the layout
     * actually holds an ImageView here.
     */
    public View ivAdLogo;
    public TextView tvTitle;
    public TextView tvAdDes;
    public TextView btnLook;
    public ImageView ivCloseInteraction;
    /**
     * Built once in the constructor and passed to every main-image load in bindData.
     */
    public RequestOptions requestOptions;
    public TextView ivAdLogoTips;
    public LinearLayout llNativeAdRoot;
    public NativeAdContainer flNativeAdContainer;

    public InteractionStxwAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);
        llNativeAdRoot = view.findViewById(R.id.ll_native_ad_root);
        ivCloseInteraction = view.findViewById(R.id.iv_close_interaction);
        ivAdSrc = view.findViewById(R.id.iv_ad_src);
        ivAdLogo = view.findViewById(R.id.iv_ad_logo);
        tvTitle = view.findViewById(R.id.tv_title);
        ivAdIcon = view.findViewById(R.id.iv_ad_icon);
        tvAdDes = view.findViewById(R.id.tv_ad_des);
        btnLook = view.findViewById(R.id.btn_look);
        frame_interaction = view.findViewById(R.id.frame_interaction);
        flNativeAdContainer = view.findViewById(R.id.fl_native_ad_container);
        // Corner radius in dp for the main image; DensityUtil converts it to pixels below.
        int outerMargin = 7;


        RoundedCornersTransform round = new RoundedCornersTransform(mContext, DensityUtil.dp2px(mContext, outerMargin));
        // The four flags choose which corners are rounded; only the first two are turned on here.
        round.setNeedCorner(true, true, false, false);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_engine_default_image_text)
                .fallback(R.mipmap.interaction_ad_engine_default_image_text)
                .error(R.mipmap.interaction_ad_engine_default_image_text);
        // Order matters: the bitmap is center-cropped first, so the rounding cuts the corners of
        // the cropped result rather than of the source image.
        requestOptions.transforms(new CenterCrop(), round);
        // The check is strictly greater than LOLLIPOP, so API 21 itself skips the 12 dp outline
        // clipping and the container keeps square corners.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (flNativeAdContainer != null) {
                flNativeAdContainer.setOutlineProvider(new OutlineProvider(DensityUtil.dip2px(mContext, 12.0f), 0));
                flNativeAdContainer.setClipToOutline(true);
            }
        }
    }

    /**
     * Null text is passed straight to the TextViews, and the main image falls back to the
     * placeholder, fallback or error drawable set in requestOptions.
     */
    public void bindData(String imageUrl, String iconUrl, String title, String desc) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvAdDes != null) {
            tvAdDes.setText(desc);
        }

        if (ivAdSrc != null) {
            GlideUtil.loadAdImage(mContext.getApplicationContext(), ivAdSrc, imageUrl, requestOptions);
            // After the load is started, the image is sized through the base-class helper, with 74
            // dp converted to pixels.
            setOneImageLayoutParams178(ivAdSrc, DensityUtil.dip2px(mContext,74));
        }
        if (ivAdIcon != null) {
            // An empty or null icon URL hides the icon with GONE, so it takes no layout space
            // instead of leaving a blank gap.
            if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(mContext.getApplicationContext())
                        .load(iconUrl)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(ivAdIcon);
                ivAdIcon.setVisibility(View.VISIBLE);
            } else {
                ivAdIcon.setVisibility(View.GONE);
            }
        }
        if (ivAdLogo != null) {
            if (ivAdLogo instanceof ImageView) {
                ((ImageView) ivAdLogo).setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
            }
        }

    }
    public TextView getBtnLook() {
        return btnLook;
    }

    /**
     * Sets the call-to-action text on the button, for example a download or details label chosen
     * by the caller.
     */
    public void setCreativeContent(String adAction){
        if(btnLook != null){
            btnLook.setText(adAction);
        }
    }

    public FrameLayout getFrameInteraction() {
        return frame_interaction;
    }

    public ImageView getIvAdSrc() {
        return ivAdSrc;
    }


    /**
     * Exposed so the owning view can attach its dismissal handling to the close button.
     */
    public ImageView getIvCloseInteraction() {
        return ivCloseInteraction;
    }
}
