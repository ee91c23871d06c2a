/*
 * Shows a KsDrawAd inside the splash layout's container. parseAd takes the ad from the AdInfo,
 * forwards its show and click callbacks to the inherited adExposed and adClicked, and places the
 * ad's view in the container.
 */
package com.quatatec.adengine.ad.view.ksview;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kwad.sdk.export.i.KsDrawAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

public class KsDrawFeedView extends KsAdView{
    public Activity mActivity;
    public ConstraintLayout containerView;

    public KsDrawFeedView(Activity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_splash_ad_view;
    }

    @Override
    public void initView() {
        containerView = findViewById(R.id.splash_ad_container);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Returns true whatever happens below, because a missing draw ad is reported through
        // adError rather than through the return value.
        loadDrawFeedAd(adInfo.getKsDrawAd(),adInfo);
        return true;
    }

    private void loadDrawFeedAd(KsDrawAd drawAd, AdInfo adInfo) {
        if (drawAd == null){
            // Reports error code 1 and returns before any listener or view is set up.
            adError(mAdInfo, 1, "快手广告加载失败");
            return;
        }
        drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                adExposed(adInfo);
            }

            @Override
            public void onAdClicked() {
                adClicked(adInfo);
            }

        });
        View drawView = drawAd.getDrawView(mActivity);
        // A view that already has a parent cannot be added again, so it is skipped. Otherwise the
        // container is cleared first, so the draw view becomes its sole child.
        if (drawView != null && drawView.getParent() == null) {
            containerView.removeAllViews();
            containerView.addView(drawView);
        }
    }


}
