/* Stand-in for the WanYu ad SDK com.cattle.sdk (not served by any registry): only the members this app calls. */
package com.cattle.sdk.client.feedlist;

import com.cattle.sdk.client.AdError;

import java.util.List;

public interface FeedListAdListener {
    void onAdLoaded(List<AdView> ads);

    void onAdRenderSuccess(AdView adView);

    void onAdRenderFail(AdView adView);

    void onAdClicked(AdView adView);

    void onADExposed(AdView adView);

    void onVideoStart();

    void onVideoPause();

    void onVideoLoad();

    void onAdDismissed(AdView adView);

    void onAdError(AdError error);
}
