package unnamed;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * Deferred set-up of the non-ad SDKs (calendar and push) through the splash screen's init methods.
 */
public class InitOtherSdkTask implements Runnable {
    public final FlashActivity activity;

    public InitOtherSdkTask(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initCalendarSdk(MainApp.sApplication);
        activity.initGeekPush(MainApp.sApplication);
    }
}
