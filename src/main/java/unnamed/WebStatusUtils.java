package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Status bar for the "user read" web pages (agreements): shown (not full screen) and drawn by the
 * window, ready for the colour the page sets next.
 */
public class WebStatusUtils {

    public static void apply(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
