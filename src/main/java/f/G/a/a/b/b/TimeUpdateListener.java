package f.G.a.a.b.b;

import android.animation.ValueAnimator;

import com.lorvivia.sdk.ad.inmobi.widget.CountDownView;

/** Keeps the count-down ring's seconds left in step with the animation. */
public class TimeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CountDownView view;

    public TimeUpdateListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setContentDescription(view.mText + " " + animation.getAnimatedValue());
    }
}
