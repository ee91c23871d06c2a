package unnamed;

import com.quatatec.adengine.helps.YLHAdsHelper;

/**
 * Posted 5 s after the home template interstitial was shown (InteractionAdHelper): closes it,
 * unless its page has already gone (then the interstitial went with it).
 */
public class HomeInsertTask implements Runnable {
    private final InteractionAdHelper.HomeYlhAdListener listener;

    public HomeInsertTask(InteractionAdHelper.HomeYlhAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity == null || listener.activity.isFinishing()) {
            return;
        }
        YLHAdsHelper.closeAD();
    }
}
