package unnamed;

import android.app.Activity;

import com.quatatec.mvvm.util.StatusBarUtil;

/**
 * Status bar mode. Only setStatusBarMode is written here.
 */
public class StatusBarUtils {

    /**
     * darkText: dark status bar icons and text (for light backgrounds). immersive: the content is
     * drawn under a transparent status bar; false leaves the window layout as it is.
     */
    public static void setStatusBarMode(Activity activity, boolean darkText, boolean immersive) {
        if (immersive) {
            StatusBarUtil.immersive(activity);
        }
        StatusBarUtil.setStatusBarDarkTheme(activity, darkText);
    }
}
