/*
 * Ylh holder variant with an icon, title, description and action button. It fills those views from
 * the ad; the base setData3 then binds the ad, attaches the listener, loads the main image and
 * calls bindActionButton. The icon, description and button join ivAdSrc and the container as
 * creative views, and the button label comes from setActionText.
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
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import unnamed.LogUtils2;

public class InteractionYlhStxwHolder extends CommonInteractionYlhHolder {
    public static final String stxwTag = "InteractionYlhStxwHolder";

    /**
     * Bound in the base constructor, before this class's constructor body runs, because the
     * overridden setData3 reads them there.
     */
    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;
    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;
    @BindView(R.id.tv_ad_des)
    public TextView tvAdDes;
    @BindView(R.id.btn_look)
    public Button btnLook;


    public InteractionYlhStxwHolder(@NonNull View rootLayoutView, @NonNull Activity context, @NonNull NativeUnifiedADData data,
                                    @NonNull String fromEntry, @NonNull String sourceType, @NonNull String adPosition) {
        super(rootLayoutView, context, data, fromEntry, sourceType, adPosition);
        LogUtils2.log(stxwTag, stxwTag + "->InteractionYlhStxwHolder(): ");
    }

    @Override
    public void setData3(@NonNull NativeUnifiedADData data) {
        LogUtils2.log(stxwTag, stxwTag + "->setData(): ");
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
        // Must come after the views are filled, since the base binds creativeViews to the ad.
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
    public void addCreativeViews() {
        // Together with the base's two views this makes five creative views.
        creativeViews.add(ivAdIcon);
        creativeViews.add(tvAdDes);
        creativeViews.add(btnLook);
    }
}
