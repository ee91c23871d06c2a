package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * Splash ad load timeout: reports MSG_AD_LOAD_TIMEOUT to the splash handler (which drops every
 * pending message) and leaves for the main page.
 */
public class TimeoutTask implements Runnable {
    public final FlashActivity activity;

    public TimeoutTask(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mHandler.sendEmptyMessage(FlashActivity.MSG_AD_LOAD_TIMEOUT);
        activity.goToMainActivity();
    }
}
