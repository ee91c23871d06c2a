/*
 * Csj holder variant with an icon, title, description and action button. It fills those views from
 * the ad, then lets the base setData2 wire the close button, logo, view registration and main
 * image. The icon and description join the click views and the button becomes a creative view.
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;

import unnamed.LogUtils2;

public class InteractionCsjStxwHolder extends CommInteractionCsjHolder {
    public static final String stxwTag = "InteractionCsjStxwHolder";

    /**
     * Bound in the base constructor, before this class's constructor body runs, because the
     * overridden setData2 reads them there.
     */
    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;
    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;
    @BindView(R.id.tv_ad_des)
    public TextView tvAdDes;
    @BindView(R.id.btn_look)
    public Button btnLook;

    public InteractionCsjStxwHolder(@NonNull View rootLayoutView, @NonNull Activity context, @NonNull TTNativeAd data,
                                    @NonNull String fromEntry, @NonNull String sourceType, @NonNull String adPosition) {
        super(rootLayoutView, context, data, fromEntry, sourceType, adPosition);
        // Runs only after the base constructor has already filled every view.
        LogUtils2.log(stxwTag, stxwTag + "->InteractionCsjStxwHolder(): ");
    }

    @Override
    public void addClickViews() {
        clickViews.add(ivAdIcon);
        clickViews.add(tvAdDes);
    }

    @Override
    public void setData2(@NonNull TTNativeAd data) {
        LogUtils2.log(stxwTag, stxwTag + "->setData(): ");

        // A missing icon or an empty icon URL hides the icon view; it is still registered as a
        // click view afterwards.
        TTImage icon = data.getIcon();
        if (null != icon && !TextUtils.isEmpty(icon.getImageUrl())) {
            Glide.with(activity)
                    .load(icon.getImageUrl())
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

        if (!TextUtils.isEmpty(data.getDescription())) {
            tvAdDes.setText(data.getDescription());
        }
        // Called last so the subclass views are filled before the base registers them with the ad.
        super.setData2(data);
    }

    @Override
    public void addCreativeViews() {
        // The button is registered as a creative view, not as a click view.
        creativeViews.add(btnLook);
    }
}
