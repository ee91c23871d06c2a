package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.quatatec.mvvm.util.StatusBarUtil;

/**
 * Status bar mode and transparency.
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

    /**
     * Drops the translucent status-bar scrim, so the bar shows exactly the colour set for it.
     * fitContent keeps the content below the bar (false lays it out behind the bar); darkFont picks
     * dark status-bar icons (API 23+), else light ones.
     */
    public static void setTransparent(Activity activity, boolean fitContent, boolean darkFont) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitContent);
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
