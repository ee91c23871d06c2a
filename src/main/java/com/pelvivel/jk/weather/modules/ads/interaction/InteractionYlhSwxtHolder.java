/*
 * Ylh holder variant that fills the icon, title, description and button like the other ylh
 * variant, but places the logo at the bottom right and loads the main image through ImageLoader2
 * without rounded corners. The base constructor calls initLayoutParams, initRequestOptions and
 * setData3 in that order, with setData3 calling loadImage, so these overrides all run before this
 * constructor's own body. The icon, description and button join the base's creative views.
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import unnamed.DensityUtil3;
import unnamed.ImageLoader2;
import unnamed.LogUtils2;
import unnamed.YlhImageUrlHelper;

public class InteractionYlhSwxtHolder extends CommonInteractionYlhHolder {
    public static final String swxtTag = "InteractionYlhSwxtHolder";

    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;
    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;
    @BindView(R.id.tv_ad_des)
    public TextView tvAdDes;
    @BindView(R.id.btn_look)
    public Button btnLook;


    public InteractionYlhSwxtHolder(@NonNull View rootLayoutView, @NonNull Activity context, @NonNull NativeUnifiedADData data,
                                    @NonNull String fromEntry, @NonNull String sourceType, @NonNull String adPosition) {
        super(rootLayoutView, context, data, fromEntry, sourceType, adPosition);
        LogUtils2.log(swxtTag, swxtTag + "->InteractionYlhStxwHolder(): ");
    }

    @Override
    public void initLayoutParams(Context context) {
        int logoWidth = DensityUtil3.dp2px(context, 26.0F);
        int logoHeight = DensityUtil3.dp2px(context, 10.0F);
        layoutParams = new FrameLayout.LayoutParams(logoWidth, logoHeight);
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        layoutParams.bottomMargin = DensityUtil3.dp2px(context, 75.0F);
    }

    @Override
    public void setData3(@NonNull NativeUnifiedADData data) {
        LogUtils2.log(swxtTag, swxtTag + "->setData(): ");
        // An empty icon URL hides the icon view, which is still added to creativeViews.
        if (!TextUtils.isEmpty(data.getIconUrl())) {
            Glide.with(activity)
                    .load(data.getIconUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(ivAdIcon);
            ivAdIcon.setVisibility(View.VISIBLE);
        } else {
            ivAdIcon.setVisibility(View.GONE);
        }

        // An empty title or description leaves the layout's own text in place.
        if (!TextUtils.isEmpty(data.getTitle())) {
            tvAdTitle.setText(data.getTitle());
        }

        if (!TextUtils.isEmpty(data.getDesc())) {
            tvAdDes.setText(data.getDesc());
        }
        // Must come after the views are filled, since the base binds creativeViews to the ad and
        // then calls the loadImage override below.
        super.setData3(data);
    }

    @Override
    public void bindActionButton(NativeUnifiedADData ad) {
        // setActionText chooses the label from the ad's app flag and app status.
        if (null != btnLook) {
            setActionText(btnLook, ad);
        }
    }

    @Override
    public void initRequestOptions() {
        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);
    }

    @Override
    public void loadImage(@NonNull NativeUnifiedADData ad) {
        // An empty URL from the helper leaves ivAdSrc unchanged; otherwise the image goes to
        // ImageLoader2 with the plain options.
        String imageUrl = YlhImageUrlHelper.getImageUrl(ad);
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.loadImage(activity, imageUrl, ivAdSrc, imageOptions);
        }
    }

    @Override
    public void addCreativeViews() {
        // Together with the base's two views this makes five creative views.
        creativeViews.add(ivAdIcon);
        creativeViews.add(tvAdDes);
        creativeViews.add(btnLook);
    }
}
