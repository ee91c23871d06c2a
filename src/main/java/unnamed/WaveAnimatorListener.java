/*
 * Redraws a WaveView on each ValueAnimator frame by calling postInvalidate, which schedules the
 * redraw on the view's UI thread and so works from any thread.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.header.waveswipe.WaveView;

public class WaveAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveView waveView;

    public WaveAnimatorListener(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.waveView.postInvalidate();
    }
}
