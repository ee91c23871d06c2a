package unnamed;

import android.view.MotionEvent;

/** Window events of a view (attach, detach, focus, visibility, touch), as AttachLinearLayout reports them. */
public interface ViewWindowListener {
    void onAttachToWindow();

    void onDetachFromWindow();

    void onWindowFocusChanged(boolean hasFocus);

    void onWindowVisibilityChanged(int visibility);

    void onDispatchTouchEvent(MotionEvent ev);
}
