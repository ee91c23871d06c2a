/*
 * Calls the count-down view's finish listener when the animation ends.
 */
package f.G.a.a.b.b;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorvivia.sdk.ad.inmobi.widget.CountDownView;

/** Tells the count-down ring's finish listener when the count-down is over. */
public class AnimFinishListener extends AnimatorListenerAdapter {
    private final CountDownView view;

    public AnimFinishListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener is read when the animation ends, so one set after the start is still
        // called; onAnimationEnd also runs after a cancel.
        if (view.loadingFinishListener != null) {
            view.loadingFinishListener.finish();
        }
    }
}
