package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.quatatec.adengine.NiuAdEngine;

/**
 * Deferred ad set-up after the splash decided to load or skip its ad: refreshes the ad engine's
 * position config, so the pages after the splash see the current one.
 */
public class InitAdSdkTask implements Runnable {
    public final FlashActivity activity;

    public InitAdSdkTask(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        NiuAdEngine.refAdConfig(activity);
        LogUtils2.debug("INITSDK", "ad config refreshed");
    }
}
