/*
 * Runs an action once, as soon as a view is shown and at least part of it is within its visible
 * area. If that already holds it runs at once, otherwise it runs after the first layout pass that
 * makes it hold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** Page-view helper: runs an action once a view is on screen (now, or at its next layout). */
public class PV {
    public static void onViewVisible(Context context, View view, Runnable action) {
        if (view == null || action == null) return;
        if (isOnScreen(view)) {
            action.run();
            return;
        }
        // The listener survives layouts that leave the view hidden, and it is removed before the
        // action runs so the action fires only once.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (isOnScreen(v)) {
                    v.removeOnLayoutChangeListener(this);
                    action.run();
                }
            }
        });
    }

    private static boolean isOnScreen(View view) {
        // isShown requires the view and every ancestor to be VISIBLE and attached, and
        // getLocalVisibleRect is false when the view is clipped out entirely.
        return view.isShown() && view.getLocalVisibleRect(new Rect());
    }
}
