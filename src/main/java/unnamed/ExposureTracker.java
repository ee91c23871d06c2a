package unnamed;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Bottom bar of MainActivity: slides it out (down by its height) or back in. While it is out its
 * tabs take no clicks.
 */
public class ExposureTracker {
    public static void animateTabBar(View tabBar, boolean show, NavigationController controller) {
        tabBar.animate().cancel();
        tabBar.animate().translationY(show ? 0 : tabBar.getHeight()).setDuration(300).start();
        tabBar.setEnabled(show);
    }
}
