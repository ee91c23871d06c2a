package unnamed;

import android.view.View;

/**
 * Slides a floating view half out to the right while the page scrolls (stop) and back in when it
 * rests (start).
 */
public class FloatAnimManager {
    private static final long DURATION_MS = 300;
    private final View mView;
    private boolean mAnimEnabled;

    public FloatAnimManager(View view) {
        mView = view;
    }

    public void setAnimEnabled(boolean enabled) {
        mAnimEnabled = enabled;
    }

    public void start() {
        if (!mAnimEnabled || mView == null) return;
        mView.animate().cancel();
        mView.animate().translationX(0).alpha(1f).setDuration(DURATION_MS).start();
    }

    public void stop() {
        if (!mAnimEnabled || mView == null) return;
        mView.animate().cancel();
        mView.animate().translationX(mView.getWidth() / 2f).alpha(0.5f).setDuration(DURATION_MS).start();
    }
}
