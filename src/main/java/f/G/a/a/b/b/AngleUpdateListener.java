/*
 * Copies each animated value into the count-down view's sweep angle and redraws the view.
 */
package f.G.a.a.b.b;

import android.animation.ValueAnimator;

import com.lorvivia.sdk.ad.inmobi.widget.CountDownView;

/** Moves the count-down ring's arc with the animation. */
public class AngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CountDownView view;

    public AngleUpdateListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float; an Integer would throw ClassCastException on this
        // cast.
        view.mSweepAngle = (float) animation.getAnimatedValue();
        // invalidate schedules a redraw that uses the new mSweepAngle.
        view.invalidate();
    }
}
