/*
 * Tab selection listener for tabs other than indexes 0, 1 and 2. If the view is shifted down by
 * more than one pixel, it flushes and cancels the exposure tracker, then animates the view back to
 * translationY 0.
 */
package unnamed;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.NavigationController;

public final class NavigationTabListener implements TabSelectionEvent.OnTabSelectedListener {
    public final NavigationController controller;
    public final View view;

    public NavigationTabListener(NavigationController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public void onTabSelected(TabSelectionEvent event) {
        if (controller == null) {
            return;
        }
        // Example: with tab 3 selected and a translationY of 40, the tracker is flushed and
        // cancelled and the view slides back. Selecting tab 1 leaves the view where it is.
        if (controller.getSelected() != 0 && 1 != controller.getSelected() && 2 != controller.getSelected()) {
            float y = view.getTranslationY();
            if (y > 1) {
                ExposureTracker.getInstance().flush();
                ExposureTracker.getInstance().cancel();
                view.animate().translationY(0);
            }
        }
    }
}
