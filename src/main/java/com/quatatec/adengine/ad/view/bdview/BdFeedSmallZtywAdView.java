/*
 * Renders a small Baidu feed card with the image on the left and text on the right. initView finds
 * the child views and builds 3 dp rounded image options. parseAd then runs through initAdData into
 * bindData, which makes the card visible and records the impression with the SDK. It also reports
 * exposure, loads the Baidu logo, wires the click and close handlers, and fills the title,
 * description, a randomly generated browse or download count, and the image. Closing hides the
 * view and reports the close, with rapid repeat taps ignored.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.FastClickUtil;

public class BdFeedSmallZtywAdView extends BdAdView {
    public RelativeLayout rlAdItemRoot;
    public ImageView ivImg;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public TextView tvDownload;
    public ImageView commBaiduLogo;
    public ImageView ivAdClose;
    public TextView tvAdBrowseCount;
    public RequestOptions requestOptions;

    public BdFeedSmallZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_small_baidu_left_img_right_text_new_layout;
    }

    /**
     * Logo layout of 13 x 5 dp, pinned to the bottom with a 2 dp bottom margin and a left margin
     * equal to the 40 dp ad image width.
     */
    public FrameLayout.LayoutParams adlogoParams;

    @Override
    public void initView() {
        rlAdItemRoot = (RelativeLayout) findViewById(R.id.rl_ad_item_root);
        ivImg = (ImageView) findViewById(R.id.iv_img);
        commBaiduLogo = (ImageView) findViewById(R.id.comm_baidu_logo);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubTitle = (TextView) findViewById(R.id.tv_subTitle);
        tvDownload = (TextView) findViewById(R.id.tv_download);
        ivAdClose = (ImageView) findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = (TextView) findViewById(R.id.tv_ad_browse_count);
        int width = DensityUtil.dip2px(mContext, 13f);
        int height = DensityUtil.dip2px(mContext, 5f);
        adlogoParams = new FrameLayout.LayoutParams(width, height);
        adlogoParams.gravity = Gravity.BOTTOM;
        adlogoParams.bottomMargin = DensityUtil.dip2px(mContext, 2f);
        adlogoParams.leftMargin = (int) getContext().getResources().getDimension(R.dimen.common_ad_img_width_40dp);
        // The same options apply to both the main image and the Baidu logo, so both get 3 dp
        // rounding and the same placeholder.
        requestOptions = new RequestOptions()
                .transforms(new RoundedCorners(DensityUtil.dip2px(mContext, 3)))
                .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
                .fallback(R.mipmap.img_infostream_ad_default_group_pic)
                .error(R.mipmap.img_infostream_ad_default_group_pic);
    }

    @Override
    public boolean parseAd(final AdInfo adInfo) {
        super.parseAd(adInfo);

        return initAdData(adInfo);
    }

    public boolean initAdData(final AdInfo adInfo) {
        return bindData(adInfo.getNativeResponse(), adInfo);
    }

    /**
     * Returns false when there is no NativeResponse or the views are not ready, so the caller
     * knows nothing was bound.
     */
    private boolean bindData(NativeResponse ad, final AdInfo adInfo) {
        if (ad == null) {
            return false;
        }
        // A null tvTitle means the layout views were not found, and binding would fail on the
        // other views.
        if (tvTitle == null || mContext == null) {
            return false;
        }
        // The root is made visible before recordImpression so the SDK is handed a shown view when
        // counting the impression.
        rlAdItemRoot.setVisibility(View.VISIBLE);
        ad.recordImpression(rlAdItemRoot);
        adExposed(adInfo);
        addBaiduLogo(ad);
        rlAdItemRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adClicked(adInfo);
            }
        });
        String title = ad.getTitle();
        String subTitle = ad.getDesc();
        // Empty values leave the text from the layout unchanged rather than clearing it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
        }
        int randowNum = getRandowNum();
        // The count is labeled as downloads when isNonWifiAutoPlay is true, and as views
        // otherwise.
        if (ad.isNonWifiAutoPlay()) {
            tvAdBrowseCount.setText(randowNum + "人下载");
        } else {
            tvAdBrowseCount.setText(randowNum + "人浏览");
        }


        String imgUrl = ad.getImageUrl();
        // When there is no main image URL, the first of the multi-picture URLs is used; if that is
        // missing too, the image is not loaded.
        if (TextUtils.isEmpty(imgUrl)) {
            List<String> multiPicUrls = ad.getMultiPicUrls();
            if (multiPicUrls != null && multiPicUrls.size() > 0) {
                imgUrl = multiPicUrls.get(0);
            }
        }
        // Exceptions thrown while starting the Glide load, such as one for a destroyed activity
        // context, are printed and binding still returns true.
        try {
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(mContext)
                        .load(imgUrl)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(ivImg);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        ivAdClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(adInfo);
            }
        });
        return true;
    }

    /**
     * A fast repeat tap is dropped before anything changes; otherwise the view hides itself first
     * and then reports the close.
     */
    private void clickClose(AdInfo adInfo) {
        if (FastClickUtil.isFastClick())
            return;
        setVisibility(GONE);
        adClose(adInfo);
    }

    /**
     * Math.random() lies in [0, 1), so the result lies in 2000 to 9999; for example 0.5 gives
     * 6000.
     */
    private int getRandowNum() {
        double v = Math.random() * 8000 + 2000;
        return (int) v;
    }

    /**
     * 动态添加baidu logo
     *
     * @param ad NativeResponse
     */
    private void addBaiduLogo(NativeResponse ad) {
        // The logo loads only when the SDK supplies a URL; otherwise commBaiduLogo keeps its
        // layout image.
        if (!TextUtils.isEmpty(ad.getBaiduLogoUrl())) {
            Glide.with(mContext)
                    .load(ad.getBaiduLogoUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(commBaiduLogo);
        }
    }
}
