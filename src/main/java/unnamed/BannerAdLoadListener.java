/*
 * Receives express banner loads from the TT ad SDK. A non-empty result replaces the banner's
 * stored ad list and is passed to bindAdList, which binds the listeners; errors are only logged.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/** Load result of ExpressBannerAd: keeps the loaded ads and binds their listeners (which renders them). */
public class BannerAdLoadListener implements TTAdNative.NativeExpressAdListener {
    private final ExpressBannerAd bannerAd;

    public BannerAdLoadListener(ExpressBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("gamesdk_ExpressBanner", "loadBannerAd onError:" + code + ":" + message);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty result returns early and leaves the previously stored ads in place.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        List list = ExpressBannerAd.getAdList(bannerAd);
        list.clear();
        list.addAll(ads);
        ExpressBannerAd.bindAdList(bannerAd, ads);
    }
}
