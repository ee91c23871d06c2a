package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.View;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Status bar colour and height.
 */
public class StatusBarColorUtils {

    /**
     * Paints the status bar color, darkened by a black layer of statusBarAlpha (0 = the colour as
     * given, 255 = black).
     */
    public static void setStatusBarColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blend(color, Color.BLACK, statusBarAlpha / 255f));
    }

    /** A white status bar (the news tab's page colour), as is. */
    public static void setStatusBarColor(Activity activity) {
        if (activity != null) {
            setStatusBarColor(activity, Color.WHITE, 0);
        }
    }

    /** Mixes overlay into color by ratio (0..1); the result is opaque. */
    static int blend(int color, int overlay, float ratio) {
        float keep = 1f - ratio;
        int r = (int) (Color.red(color) * keep + Color.red(overlay) * ratio + 0.5f);
        int g = (int) (Color.green(color) * keep + Color.green(overlay) * ratio + 0.5f);
        int b = (int) (Color.blue(color) * keep + Color.blue(overlay) * ratio + 0.5f);
        return ratio == 0f ? color : Color.argb(0xFF, r, g, b);
    }

    /** The status bar's height in px (the system's status_bar_height), 0 when unknown. */
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Drawer pages (MainActivity): the status bar becomes transparent and the page draws under it;
     * the drawer's placeholder view is then sized to the status bar by the caller.
     */
    public static void setStatusBarColor(Activity activity, DrawerLayout drawerLayout, View placeholder) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        drawerLayout.setFitsSystemWindows(false);
    }
}
