/*
 * Binds a SelfRenderBean into an already inflated item view on behalf of a MidasInfoStreamAdView.
 * setCommonData is the entry point: it looks up the title, source, logo, creative and close views
 * in rootView. bindData then fills them and registers viewGroup with the ad SDK, so that click,
 * show and close events reach the given MidasInfoStreamAdView. The class is used as a process-wide
 * singleton, so its view and context fields hold whatever the most recent setCommonData call
 * bound.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.adengine.R;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class AbsMidasView {

    public ImageView adLogoIv, ivClose, ivCloseBottom;
    public LinearLayout lineAdlogoContainer;
    public TextView adDescTv, adSourceTv, creativeView, tvSourceBottom;
    public RequestManager mGlideRequestManager;

    public final String TAG = "GeekSdk-->";
    public Context mContext = null;

    /**
     * Declared volatile so that the double-checked locking in getInstance sees a fully built
     * instance from other threads.
     */
    public volatile static AbsMidasView instance = null;

    /**
     * Uses double-checked locking. The unsynchronized first check avoids taking the lock once the
     * instance exists, and the second check inside the lock keeps two racing threads from each
     * creating one.
     */
    public static AbsMidasView getInstance() {
        if (instance == null) {
            synchronized (AbsMidasView.class) {
                if (instance == null) {
                    instance = new AbsMidasView();
                }
            }
        }
        return instance;
    }


    public void setCommonData(com.quatatec.adengine.ad.entity.AdInfo adInfo, final MidasInfoStreamAdView midasInfoStreamAdView, Context context, View rootView, SelfRenderBean adBean, FrameLayout.LayoutParams adLogoParams, ViewGroup viewGroup) {
        mContext = context;
        adDescTv = (TextView) rootView.findViewById(R.id.tv_title);
        lineAdlogoContainer = (LinearLayout) rootView.findViewById(R.id.line_adlogo_container);
        adSourceTv = rootView.findViewById(R.id.tv_source);
        tvSourceBottom = rootView.findViewById(R.id.tv_source_bottom);
        adLogoIv = (ImageView) rootView.findViewById(R.id.ad_logo_iv);
        creativeView = rootView.findViewById(R.id.tv_creative_content);
        ivClose = rootView.findViewById(R.id.iv_close);
        ivCloseBottom = rootView.findViewById(R.id.iv_close_bottom);

        // The view lookups must come first, since bindData reads the fields just set.
        bindData(midasInfoStreamAdView, viewGroup, adBean, adLogoParams);
        // True only for the five listed position strings; any other position, including null,
        // leaves the top close button visible.
        boolean flag = TextUtils.equals(adInfo.getPosition(), "365_info_ad1") || TextUtils.equals(adInfo.getPosition(), "365_info_ad2")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad3") || TextUtils.equals(adInfo.getPosition(), "365_info_ad4")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad5");

        // 365 信息流广告位隐藏顶部关闭按钮
        if (ivClose != null) {
            ivClose.setVisibility(flag ? View.GONE : View.VISIBLE);
        }

    }

    private void bindData(final MidasInfoStreamAdView midasInfoStreamAdView, ViewGroup viewGroup, SelfRenderBean adInfo, FrameLayout.LayoutParams adLogoParams) {
        int type = adInfo.getAdPatternType();
        String adFrom = adInfo.getAdFrom();
        mGlideRequestManager = Glide.with(mContext);
        List<View> clickViews = new ArrayList<>();
        // Every direct child of viewGroup becomes a click view. Nested descendants are not added,
        // and an empty or null group gives an empty list.
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                clickViews.add(viewGroup.getChildAt(i));
            }
        }
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewGroup);
        // The callback forwards clicks and impressions to the MidasInfoStreamAdView after the base
        // AbsAdCallBack handling runs.
        adInfo.registerViewForInteraction(viewGroup, clickViews, creativeViews, adLogoParams, new AbsAdCallBack() {
            @Override
            public void onAdClicked(AdInfo adInfo) {
                super.onAdClicked(adInfo);
                midasInfoStreamAdView.setAdClicked();
            }

            @Override
            public void onAdShow(AdInfo adInfo) {
                super.onAdShow(adInfo);
                midasInfoStreamAdView.setAdExposed();
            }
        });
        //处理描述title
        String description = adInfo.getDescription();
        // The description takes priority over the title. With neither, the text view is set to
        // GONE so it takes no space.
        if (!TextUtils.isEmpty(description)) {
            adDescTv.setVisibility(View.VISIBLE);
            adDescTv.setText(description);
        } else {
            String titleStr = adInfo.getTitle();
            if (!TextUtils.isEmpty(titleStr)) {
                adDescTv.setText(titleStr);
                adDescTv.setVisibility(View.VISIBLE);
            } else {
                adDescTv.setVisibility(View.GONE);
            }
        }
        // Both close buttons report the same close event.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                midasInfoStreamAdView.setAdClosed();
            }
        });

        ivCloseBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                midasInfoStreamAdView.setAdClosed();
            }
        });
        //来源
        if (adSourceTv != null) {
            // The source falls back to the title. If both are empty, the text view keeps its
            // previous text.
            if (!TextUtils.isEmpty(adInfo.getSource())) {
                adSourceTv.setText(adInfo.getSource());
            } else if (!TextUtils.isEmpty(adInfo.getTitle())) {
                adSourceTv.setText(adInfo.getTitle());
            }
        }

        if (tvSourceBottom != null) {
            if (!TextUtils.isEmpty(adInfo.getSource())) {
                tvSourceBottom.setText(adInfo.getSource());
            } else if (!TextUtils.isEmpty(adInfo.getTitle())) {
                tvSourceBottom.setText(adInfo.getTitle());
            }
        }
        if (adInfo.getAdLogo() != null) {
            adLogoIv.setVisibility(View.VISIBLE);
            adLogoIv.setImageBitmap(adInfo.getAdLogo());
        } else {
            // INVISIBLE rather than GONE keeps the logo's space in the layout when the SDK
            // supplies no logo bitmap.
            adLogoIv.setVisibility(View.INVISIBLE);
        }
        if (lineAdlogoContainer != null) {
            // The logo container is hidden in every case.
            lineAdlogoContainer.setVisibility(View.GONE);
        }

        creativeView.setText(adInfo.getButtonText());
    }
}
