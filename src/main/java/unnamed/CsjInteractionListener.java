/*
 * Interaction callbacks for the holder's native interstitial ad that only write log lines under
 * the holder's tag. Clicks log the ad title and a show logs the ad position id from the holder's
 * statistic event.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.modules.ads.interaction.CommInteractionCsjHolder;

/**
 * 穿山甲插屏自渲染广告的交互回调：记录日志（统计由关闭时的 holder 上报）。
 */
public class CsjInteractionListener implements TTNativeAd.AdInteractionListener {
    private final CommInteractionCsjHolder holder;

    public CsjInteractionListener(CommInteractionCsjHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogUtils2.log(CommInteractionCsjHolder.TAG, "onAdClicked " + (ad == null ? "" : ad.getTitle()));
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        LogUtils2.log(CommInteractionCsjHolder.TAG, "onAdCreativeClick " + (ad == null ? "" : ad.getTitle()));
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // The statistic event is read at show time, so the logged id is blank if the holder has
        // not set one yet.
        LogUtils2.log(CommInteractionCsjHolder.TAG, "onAdShow " + (holder.statisticEvent == null ? "" : holder.statisticEvent.ad_position_id));
    }
}
