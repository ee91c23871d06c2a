package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * Posted by the splash screen to leave for the main page.
 */
public class MainRunnable implements Runnable {
    public final FlashActivity activity;

    public MainRunnable(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToMainActivity();
    }
}
