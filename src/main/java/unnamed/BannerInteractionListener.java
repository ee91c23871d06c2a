package unnamed;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Interaction listener of ExpressBannerAd: reports show (1), click (2) and render failure (40);
 * a rendered view becomes the banner's view and is put on screen when a show is waiting (state 2).
 */
public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    private final ExpressBannerAd bannerAd;

    public BannerInteractionListener(ExpressBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ExpressBannerAd.reportEvent(bannerAd, (byte) 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        ExpressBannerAd.reportEvent(bannerAd, (byte) 1);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Log.d("gamesdk_ExpressBanner", "onRenderFail:" + code + ":" + msg);
        ExpressBannerAd.reportEvent(bannerAd, (byte) 40);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        ExpressBannerAd.setAdView(bannerAd, view);
        if (ExpressBannerAd.getDisplayState(bannerAd) == 2) {
            ExpressBannerAd.renderAd(bannerAd);
        }
    }
}
