/*
 * Csj holder variant that fills the same icon, title, description and button views as the other
 * csj variant, but loads the main image through ImageLoader2 with options that carry no
 * rounded-corner transform. The base constructor calls initRequestOptions, setData2 and, through
 * setData2, loadImage on this object, so all three overrides here take effect during construction.
 * The icon and description join the click views and the button becomes a creative view.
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
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;

import unnamed.ImageLoader2;
import unnamed.LogUtils2;

public class InteractionCsjSwxtHolder extends CommInteractionCsjHolder {
    public static final String swxtTag = "InteractionCsjStxwHolder";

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

    public InteractionCsjSwxtHolder(@NonNull View rootLayoutView, @NonNull Activity context, @NonNull TTNativeAd data,
                                    @NonNull String fromEntry, @NonNull String sourceType, @NonNull String adPosition) {
        super(rootLayoutView, context, data, fromEntry, sourceType, adPosition);
        LogUtils2.log(swxtTag, swxtTag + "->InteractionCsjStxwHolder(): ");
    }

    @Override
    public void loadImage(TTNativeAd ad) {
        if (ad == null) {
            return;
        }

        if (ad.getImageList() == null || ad.getImageList().isEmpty()) {
            return;
        }

        TTImage image = ad.getImageList().get(0);
        if (image == null) {
            return;
        }

        // 默认选取第一张图片进行展示
        if (!TextUtils.isEmpty(image.getImageUrl()) && image.isValid()) {
            ImageLoader2.loadImage(activity, image.getImageUrl(), ivAdSrc, imageOptions);
        }
    }

    @Override
    public void setData2(@NonNull TTNativeAd data) {
        LogUtils2.log(swxtTag, swxtTag + "->setData(): ");

        TTImage icon = data.getIcon();
        // A missing icon or an empty icon URL hides the icon view, which is still registered as a
        // click view.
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
        // Called last so these views are filled before the base registers them and loads the main
        // image.
        super.setData2(data);
    }

    @Override
    public void initRequestOptions() {
        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);
    }

    @Override
    public void addClickViews() {
        // Appended after ivAdSrc, giving three click views.
        clickViews.add(ivAdIcon);
        clickViews.add(tvAdDes);
    }

    @Override
    public void addCreativeViews() {
        // The button is registered as a creative view, not as a click view.
        creativeViews.add(btnLook);
    }
}
