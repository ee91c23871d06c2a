/*
 * On each scroll callback from the push ad layout, passes the holder's current ad and its view to
 * ExposureTracker. The isScrolling flag is not consulted.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;

public class PushAdScrollListener implements PushAdFrameLayout.OnScrollListener {

    public final PushAdHolder holder;

    public PushAdScrollListener(PushAdHolder holder) {
        this.holder = holder;
    }

    /**
     * 推送广告滚动回调
     * <p>
     * 当前推送广告对象不为空时，交给 ExposureTracker 处理。
     *
     * @param isScrolling 回调传入的状态标志
     */
    @Override
    public void onScroll(boolean isScrolling) {
        // Without an ad there is nothing to track, so the tracker is never called with a null ad.
        if (PushAdHolder.getAd(holder) == null) {
            return;
        }
        ExposureTracker.track(PushAdHolder.getAd(holder), PushAdHolder.getAdView(holder));
    }
}
