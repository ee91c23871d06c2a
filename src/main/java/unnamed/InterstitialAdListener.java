/*
 * Forwards native ad interaction events to the manager. Clicks and creative clicks are reported as
 * action 2, and a show as action 1; each also sends an ad event with code 5. Show reporting is
 * guarded by a flag held on the manager, so while it stays set, further show callbacks only log.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public class InterstitialAdListener implements TTNativeAd.AdInteractionListener {
    public final InterstitialAdManager manager;

    public InterstitialAdListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    /**
     * 穿山甲广告点击回调
     * <p>
     * 记录广告的标题（ad.getTitle()），并上报广告点击。
     *
     * @param view 被点击的视图
     * @param ad   点击的对象
     */
    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        Log.d("gamesdk_InterAD", "onAdClicked");
        // A null ad still produces a report, with an empty title.
        String adTitle = "";
        if (ad != null) {
            adTitle = ad.getTitle();// 广告标题
        }

        InterstitialAdManager.reportAction(manager, (byte) 2, adTitle);
        // Both click callbacks send identical reports, so a creative click is counted the same as
        // a plain click.
        DateUtil.reportAdEvent(InterstitialAdManager.getAdKey(manager), 5, 2);
    }

    /**
     * 穿山甲广告点击创意区域回调
     * <p>
     * 记录广告的标题（ad.getTitle()），并上报广告点击。
     *
     * @param view 被点击的视图
     * @param ad   点击的对象
     */
    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        Log.d("gamesdk_InterAD", "onAdCreativeClick");
        String adTitle = "";
        if (ad != null) {
            adTitle = ad.getTitle(); // 广告标题
        }
        InterstitialAdManager.reportAction(manager, (byte) 2, adTitle);
        DateUtil.reportAdEvent(InterstitialAdManager.getAdKey(manager), 5, 2);
    }

    /**
     * 穿山甲广告展示回调
     * <p>
     * 检查展示标记位，如果尚未上报，则将展示标记位设为true，
     * 记录广告的标题（ad.getTitle()）并上报广告展示；否则只输出日志。
     *
     * @param ad 展示的广告对象
     */
    @Override
    public void onAdShow(TTNativeAd ad) {
        String adTitle = "";
        if (ad != null) {
            adTitle = ad.getTitle();// 广告标题
        }
        // The flag is set before reporting, so a second show callback arriving afterwards takes
        // the log-only path below.
        if (!InterstitialAdManager.isShowReported(this.manager)) {
            InterstitialAdManager.setShowReported(this.manager, true);
            Log.d("gamesdk_InterAD", "onAdShow mTTPosId: " + InterstitialAdManager.getTTPosId(manager));
            InterstitialAdManager.reportAction(this.manager, (byte) 1, adTitle);
            DateUtil.reportAdEvent(InterstitialAdManager.getAdKey(manager), 5, 1);
            return;
        }
        Log.d("gamesdk_InterAD", "onAdShow and not report");
    }
}
