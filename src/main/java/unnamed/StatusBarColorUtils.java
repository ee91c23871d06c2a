package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * Status bar colour. Only setStatusBarColor(activity, color, alpha) is written here.
 */
public class StatusBarColorUtils {

    /**
     * Colours the status bar with color darkened by alpha (0 = the colour as given, 255 = black).
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        float keep = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * keep + 0.5f);
        int green = (int) (Color.green(color) * keep + 0.5f);
        int blue = (int) (Color.blue(color) * keep + 0.5f);
        activity.getWindow().setStatusBarColor(Color.rgb(red, green, blue));
    }
}
