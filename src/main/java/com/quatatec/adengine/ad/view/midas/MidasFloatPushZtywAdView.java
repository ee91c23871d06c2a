/*
 * Shows a floating push ad with an image and a description. parseAd stores the AdInfo and returns
 * false when the hosting Activity is no longer alive. Otherwise it passes the SelfRenderBean to
 * bindData, which fills a FloatPushZtywAdViewHolder and registers the common ad listener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatPushZtywAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

public class MidasFloatPushZtywAdView extends MidasAdView {

    public FloatPushZtywAdViewHolder mFloatPushZtywAdViewHolder;
    public static final String TAG = "MidasFloatPushZtywAdVie";
    public AdInfo adInfo = null;

    public MidasFloatPushZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_ylh_float_push_left_img_right_text_layout;
    }

    @Override
    public void initView() {
        Log.d(TAG, "MidasFloatPushZtywAdVie->initView()");
    }
    

    @Override
    public boolean parseAd(AdInfo adBenInfo) {
        super.parseAd(adBenInfo);
        this.adInfo = adBenInfo;
        if (getContext() instanceof Activity) {
            boolean isAlive = GlideUtil.isActivityAlive((Activity)getContext());
            if (!isAlive){
                return false;
            }
        }
        // Reads the bean from the field set above, which holds the same AdInfo as adBenInfo.
        // parseAd returns true even if bindData finds no bean.
        bindData(adInfo.getSelfRenderBean(),adBenInfo);
        return true;
    }

    private void bindData(SelfRenderBean adBean,AdInfo adBenInfo) {
        if (adBean == null) {
            return;
        }
        if (mContext == null) {
            return;
        }

        mFloatPushZtywAdViewHolder = new FloatPushZtywAdViewHolder(getContext(),this,adBenInfo);
        String imgUrl = adBean.getImgUrl();
        String description = adBean.getDescription();
        // An empty description is replaced by the title without checking it, so an empty title
        // still reaches the holder, as does an empty image URL.
        if (TextUtils.isEmpty(description)){
            description = adBean.getTitle();
        }
        mFloatPushZtywAdViewHolder.bindData(imgUrl, description);

        setCommMidasAdListener(this,adBean);

    }

}
