/*
 * Tells whether a view counts as mostly on screen. It must be VISIBLE, have a parent, have VISIBLE
 * ancestors for up to five levels, and show at least 80% of its area in its global visible
 * rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewVisibilityUtils {
    public static boolean isMostlyVisible(View element) {
        if (element == null) {
            return false;
        }
        if (element.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (element.getParent() == null) {
            return false;
        }
        View currentView = element;
        // Only five ancestor levels are checked; the loop also stops early at the first parent
        // that is not a View, such as the view root.
        for (int i = 0; i < 5; i++) {
            if (currentView == null) {
                break;
            }
            if (currentView.getParent() instanceof View) {
                currentView = (View) currentView.getParent();
                if (currentView != null && currentView.getVisibility() != View.VISIBLE) {
                    return false;
                }
            } else {
                break;
            }
        }
        Rect globalRect = new Rect();
        // getGlobalVisibleRect returns false when no part is visible. Example: a 100×200 view
        // covers 20000 pixels and needs at least 16000 visible, such as 100×160.
        if (!element.getGlobalVisibleRect(globalRect)) {
            return false;
        }
        // 可见面积至少为视图面积的 80%
        return globalRect.width() * globalRect.height() >= element.getWidth() * element.getHeight() * 0.800000011920929;
    }
}
