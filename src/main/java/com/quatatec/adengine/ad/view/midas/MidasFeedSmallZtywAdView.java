/*
 * Renders a small self-render ad with an image on the left and a title, subtitle, browse count and
 * logo on the right. initView looks up the views and prepares the logo layout params and image
 * options once. parseAd then calls initAdData, which hands the SelfRenderBean to bindData to fill
 * the views and register the native container with the SDK. SDK click and show callbacks go to the
 * inherited adClicked and adExposed, and the close icon hides the view before reporting adClose.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import f.j.a.i.FastClick;

import unnamed.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MidasFeedSmallZtywAdView extends MidasAdView {

    /**
     * Shared by every image load: it applies 1dp rounded corners and shows the returncolor
     * resource when loading fails.
     */
    public RequestOptions requestOptions;
  
    /**
     * Built once in initView and passed to the SDK on each registration.
     */
    public  FrameLayout.LayoutParams adlogoParams;
    public RelativeLayout rlAdItemRoot;
    public NativeAdContainer flNativeAdContainer;
    public LinearLayout llNativeAdLayout;
    public ImageView ivImg,ivAdClose,iv_ad_logo;
    public TextView tvTitle;
    public TextView tvAdBrowseCount;
    public TextView tvSubTitle;
    public TextView tvDownload;

    public MidasFeedSmallZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_small_midas_left_img_right_text_layout;
    }

    @Override
    public void initView() {
        rlAdItemRoot = (RelativeLayout) findViewById(R.id.rl_ad_item_root);
        flNativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);
        llNativeAdLayout = (LinearLayout) findViewById(R.id.ll_native_ad_layout);
        ivImg = (ImageView) findViewById(R.id.iv_img);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubTitle = (TextView) findViewById(R.id.tv_subTitle);
        tvDownload = (TextView) findViewById(R.id.tv_download);
        ivAdClose = (ImageView) findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = (TextView) findViewById(R.id.tv_ad_browse_count);
        iv_ad_logo =(ImageView)  findViewById(R.id.iv_ad_logo);
        // Must run before any bind, since bindData passes adlogoParams to the SDK.
        initAdlogoParams(mContext);
        requestOptions = new RequestOptions().transforms(new RoundedCorners(DensityUtil.dip2px(mContext, 1))).error(R.color.returncolor);

    }

    @Override
    public boolean parseAd(AdInfo adBenInfo) {
        super.parseAd(adBenInfo);
        // Returns true even when bindData stops early because the bean, title view or context is
        // missing.
        return initAdData(adBenInfo);
    }

    public boolean initAdData(final AdInfo adBenInfo) {
        SelfRenderBean adBean = adBenInfo.getSelfRenderBean();
        bindData(adBean,adBenInfo);
        return true;
    }


    private void bindData(SelfRenderBean adBean, AdInfo adBenInfo) {
        if (adBean == null) {
            return;
        }
        if (tvTitle == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // Undoes any earlier GONE from clickClose, so a view hidden by a close shows again when
        // bound.
        setVisibility(VISIBLE);
        // Always falls between 2000 and 9999, so getBrowseDesc takes its plain-count branch. For
        // example, a random draw of 0.5 gives 6000 and the text "6000人浏览".
        long randowNum = getRandowNum();
        String title = adBean.getTitle();
        String description = adBean.getDescription();
        String imgUrl = adBean.getImgUrl();

        // An empty title or description leaves the layout's existing text in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(description)) {
            tvSubTitle.setText(description);
        }
        String browseDesc = getBrowseDesc(randowNum);
        tvAdBrowseCount.setText(browseDesc);
        // An exception from starting the load is caught and printed, so the rest of the binding
        // still runs.
        try {
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(mContext).load(imgUrl).
                    transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivAdClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(adBenInfo);
            }
        });

        // The same list is passed as both the click views and the creative views, so only the
        // native ad layout takes clicks.
        List<View>  creativeViewList = new ArrayList<>();
        creativeViewList.add(llNativeAdLayout);
        try {
            adBean.registerViewForInteraction(flNativeAdContainer,creativeViewList , creativeViewList, adlogoParams, new AbsAdCallBack() {
                @Override
                public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                    super.onAdClicked(adInfo);
                    adClicked(adBenInfo);
                }

                @Override
                public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                    super.onAdShow(adInfo);
                    // Exposure is reported only when the SDK passes a non-null ad.
                    if (adInfo != null){
                        adExposed(adBenInfo);
                    }
                }
    
                @Override
                public void onShowError(int code, String error) {
                    super.onShowError(code, error);
                    // Show errors are only logged; no failure is reported upward.
                    f.j.a.i.SdkLog.d("zz--error"+error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        //处理广告logo
        if (adBean.getAdLogo() != null) {
            iv_ad_logo.setVisibility(View.VISIBLE);
            iv_ad_logo.setImageBitmap(adBean.getAdLogo());
        }else {
            iv_ad_logo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When FastClick.isFastClick() returns true the click is ignored. Otherwise the view is hidden
     * before the close is reported.
     */
    private void clickClose(AdInfo adBenInfo) {
        if (FastClick.isFastClick()) {
            return;
        }
        setVisibility(GONE);
        adClose(adBenInfo);
    }

    /**
     * 2000 - 10000随机数
     */
    private int getRandowNum() {
        // Math.random() is in [0, 1), so the result runs from 2000 up to 9999 and 10000 itself is
        // never reached.
        return (int) (Math.random() * 8000 + 2000);
    }

    /**
     * Values of zero or less are replaced by a fresh random count, and values below 10000 are
     * shown as they are. Larger values are shown in whole units of 10000, rounded down, so 25000
     * gives "2w+人浏览".
     */
    private String getBrowseDesc(long randowNum) {
        if (randowNum <= 0) {
            return getRandowNum() + "人浏览";
        }

        if (0 < randowNum && randowNum < 10000) {
            return randowNum + "人浏览";
        }

        return randowNum / 10000 + "w+人浏览";
    }

    /**
     * Logo box sized dip2px(19) by dip2px(8), bottom-aligned with margin dip2px(2) on the bottom and
     * left. It is handed to registerViewForInteraction.
     */
    public void initAdlogoParams(Context context) {
        int adlogo_w = DensityUtil.dip2px(context, 19);
        int adlogo_h = DensityUtil.dip2px(context, 8);
        adlogoParams = new FrameLayout.LayoutParams(adlogo_w, adlogo_h);
        adlogoParams.gravity = Gravity.BOTTOM ;
        adlogoParams.bottomMargin = DensityUtil.dip2px(context, 2);
        adlogoParams.leftMargin = DensityUtil.dip2px(context, 2);
    }

}
