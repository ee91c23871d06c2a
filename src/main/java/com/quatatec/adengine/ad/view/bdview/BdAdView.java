/*
 * Base view for ads served through the Baidu native SDK, built on CommAdView. It stores the
 * hosting activity, style, app id and ad id, and it supplies a default set of image-loading
 * options. The parseAd here only forwards to the superclass and reports success, so concrete
 * subclasses override it to bind a NativeResponse into their own layouts.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.http.utils.LogUtils;

import unnamed.DensityUtil;

public class BdAdView extends CommAdView {
    public Activity mActivity;
    public String style;
    /**
     * Default options: 1 dp rounding with a shared infostream placeholder. Subclasses can declare
     * their own requestOptions field with different rounding.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new RoundedCorners(DensityUtil.dip2px(getContext(), 1)))
            .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
            .fallback(R.mipmap.img_infostream_ad_default_group_pic)
            .error(R.mipmap.img_infostream_ad_default_group_pic);
    public final static int REQUEST_AD_COUNTS = 1;
    /**
     * Defaults to 1 and is changed only through setOrientation.
     */
    public int orientation = 1;
    public CommAdView mAdView = null;


    public BdAdView(Context context) {
        super(context);
    }

    public BdAdView(Context context, Activity activity, String style, String appId, String adId) {
        super(context, style, adId);
        this.mActivity = activity;
        this.mAdId = adId;
        this.style = style;
        this.mContext = context;
        this.mAppId = appId;
        LogUtils.d("GeekSdk-->", "广告样式------->style:" + this.style);
    }

    /**
     * Used when no Activity is available; mActivity then stays null.
     */
    public BdAdView(Context context, String style, String appId, String adId) {
        this(context, null, style, appId, adId);
    }

    /**
     * Always returns true; subclasses return their own binding result.
     */
    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return true;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

}
