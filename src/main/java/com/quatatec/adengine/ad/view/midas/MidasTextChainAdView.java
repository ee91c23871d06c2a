/*
 * Rotating text-chain ad. parseAd reads the ad's list of self-render beans and creates a
 * MidasTextChainChildAdView for each bean that has a title or description. Each child gets the
 * same listener and AdInfo, and all are placed in a ViewFlipper. The flipper rotates at an
 * interval from AdsenseExtra, three seconds by default. startFlipping and stopFlipping do nothing
 * for lists of fewer than two beans. The close icon hides this view and reports the close, with
 * FastClick filtering repeated taps.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.utils.CollectionUtils;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

import f.j.a.i.FastClick;

import java.util.List;

@Deprecated
public class MidasTextChainAdView extends MidasAdView {

    public static final String TAG = "MidasTextChainAdView";

    public FrameLayout adLogoLayout;
    public ImageView adLogoIv;
    public ImageView adClose;
    public ViewFlipper textChainFlipper;


    public List<SelfRenderBean> selfRenderBeanList;
    public boolean adIconResult = false;
    public int contentWidth;
    public int logoWidth;


    public MidasTextChainAdView(Context context) {
        super(context);
        // Read once here. resizeWidth sets the flipper width to their sum.
        contentWidth = (int) context.getResources().getDimension(R.dimen.ad_text_chain_content_width);
        logoWidth = (int) context.getResources().getDimension(R.dimen.ad_logo_width);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_item_text_chain_layout;
    }

    @Override
    public void initView() {
        adLogoLayout = (FrameLayout) findViewById(R.id.ad_source_logo_layout);
        adClose = (ImageView) findViewById(R.id.ad_close_iv);
        textChainFlipper = (ViewFlipper) findViewById(R.id.text_chain_flipper);
        adLogoIv = (ImageView) findViewById(R.id.ad_source_logo_iv);
    }

    @Override
    public boolean parseAd(final AdInfo adInfo) {
        super.parseAd(adInfo);
        Log.d(TAG, "MidasTextChainAdView->parseAd()");

        // A missing flipper or AdInfo fails before the bean list is read.
        if (textChainFlipper == null) return false;
        if (adInfo == null) return false;

        selfRenderBeanList = adInfo.getSelfRenderBeanList();
        if (CollectionUtils.isEmpty(selfRenderBeanList)) return false;

        // The listener captures this call's adInfo, so the close is reported against it.
        findViewById(R.id.ad_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(adInfo);
            }
        });

        // Clears earlier children so a repeated parseAd does not stack duplicates.
        textChainFlipper.removeAllViews();
        AdsenseExtra adsenseExtra = adInfo.getAdsenseExtra();
        // Only a positive setting replaces the default. For example, 5 gives a 5000 ms interval; 0
        // or a negative value keeps 3000 ms.
        int duration = 3;
        if (adsenseExtra != null) {
            int tempDuration = adInfo.getAdsenseExtra().getShowTextChainSecond();
            if (tempDuration > 0) {
                duration = tempDuration;
            }
        }

        textChainFlipper.setFlipInterval(duration * 1000);
        MidasTextChainChildAdView textChainChildAdView;
        for (SelfRenderBean selfRenderBean : selfRenderBeanList) {
            // Null beans and beans with both title and description empty are skipped. Each kept
            // child gets the listener, the shared AdInfo and then its own bean.
            if (selfRenderBean != null && (!TextUtils.isEmpty(selfRenderBean.getTitle())
                    || !TextUtils.isEmpty(selfRenderBean.getDescription()))) {
                textChainChildAdView = new MidasTextChainChildAdView(mContext);
                textChainChildAdView.setAdListener(getAdListener());
                textChainChildAdView.parseAd(adInfo);
                textChainChildAdView.bindData(selfRenderBean, adInfo);
                textChainFlipper.addView(textChainChildAdView);
            }
        }

        // The logged size counts skipped beans too.
        Log.d(TAG, "MidasTextChainAdView->parseAd()->size:" + selfRenderBeanList.size());
        startFlipping();
        return true;
    }

    private void bindData(SelfRenderBean selfRenderBean, AdInfo adInfo) {
        Log.d(TAG, "MidasTextChainAdView->bindData()");
        if (selfRenderBean == null) return;

        if (mContext == null) return;
    }

    @Override
    public void startFlipping() {
        // Both the list and the flipper must hold more than one entry. For example, three beans
        // with only one valid child pass the list check but not the child-count check, so no
        // rotation starts.
        if (CollectionUtils.isEmpty(selfRenderBeanList) || selfRenderBeanList.size() <= 1) return;
        if (textChainFlipper != null && !textChainFlipper.isFlipping() && textChainFlipper.getChildCount() > 1) {
            textChainFlipper.startFlipping();
        }
    }

    @Override
    public void stopFlipping() {
        // Uses the same list-size guard as startFlipping.
        if (CollectionUtils.isEmpty(selfRenderBeanList) || selfRenderBeanList.size() <= 1) return;
        if (textChainFlipper != null && textChainFlipper.isFlipping()) {
            textChainFlipper.stopFlipping();
        }
    }

    private void clickClose(AdInfo adInfo) {
        // 防止频繁点击
        if (FastClick.isFastClick()) return;
        // Hidden before the close is reported.
        setVisibility(View.GONE);
        adClose(adInfo);
    }

    private void resizeWidth() {
        if (textChainFlipper == null) return;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textChainFlipper.getLayoutParams();
        if (params != null) {
            // This local sum shadows the field of the same name.
            int contentWidth = this.contentWidth + logoWidth;
            params.width = contentWidth;
            textChainFlipper.setLayoutParams(params);
        }
    }

    /**
     * 设置联盟商标
     */
    private boolean setAdLogo(final SelfRenderBean selfRenderBean) {
        // Without a logo bitmap, returns false and leaves the logo views unchanged.
        if (selfRenderBean.getAdLogo() != null) {
            adLogoLayout.setVisibility(View.VISIBLE);
            adLogoIv.setImageBitmap(selfRenderBean.getAdLogo());
        } else {
            return false;
        }
        return true;
    }
}
