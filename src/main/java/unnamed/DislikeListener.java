package unnamed;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Dislike callback of ExpressBannerAd's first ad. The SDK callback declares no members that this
 * app uses, so it only ties the callback to its banner.
 */
public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    private final ExpressBannerAd bannerAd;

    public DislikeListener(ExpressBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }
}
