/*
 * Dismisses a popup when a touch is released outside every registered attached view. On press it
 * claims the gesture only if outside-dismissal is allowed; on release it tests the point against
 * the bounds of each live, shown view from the weakly held list.
 */
package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopupOutsideTouchListener implements View.OnTouchListener {

    public final BasePopupWindow window;
    /**
     * Holds WeakReference entries; null, cleared or hidden views are skipped, not removed.
     */
    public final List attachedViews;
    /**
     * Reused for each view's bounds, so handling a release allocates no new rectangle.
     */
    public RectF tempRect;

    public PopupOutsideTouchListener(BasePopupWindow window, List attachedViews) {
        this.window = window;
        this.attachedViews = attachedViews;
        this.tempRect = new RectF();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; every other action falls through
            // and returns false.
            case 0:
                return this.window.isAllowDismissWhenTouchOutside();
            case 1:
                boolean pointNotIn;
                tempRect.setEmpty();
                if (window.isAllowDismissWhenTouchOutside()) {
                    v.performClick();
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    pointNotIn = true;
                    Iterator it = attachedViews.iterator();
                    while (it.hasNext()) {
                        WeakReference key = (WeakReference) it.next();
                        if (key != null && key.get() != null && ((View) key.get()).isShown()) {
                            View attach = (View) key.get();
                            // For example, bounds 0,100,300,200 contain a release at (50,150), so
                            // the loop stops and the popup stays open.
                            tempRect.set((float) attach.getLeft(), (float) attach.getTop(), (float) attach.getRight(), (float) attach.getBottom());
                            if (this.tempRect.contains((float) x, (float) y)) {
                                pointNotIn = false;
                                break;
                            }
                        }
                    }
                    // dismiss only when the touch is outside every attached view
                    if (pointNotIn) {
                        this.window.dismiss();
                        break;
                    }
                }
                break;
        }
        // The release is not consumed, even after a dismiss.
        return false;
    }
}
