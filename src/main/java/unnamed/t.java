/*
 * A Lottie value callback that passes each frame's value lookup to the supplied ValueDelegate; the
 * animation view is only held.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public class t extends BaseValueCallback {

    public final LottieAnimationView animationView;
    public final ValueDelegate delegate;

    public t(LottieAnimationView animationView, ValueDelegate delegate) {
        this.animationView = animationView;
        this.delegate = delegate;
    }

    @Override
    public Object getValue(FrameInfo frameInfo) {
        return delegate.getValue(frameInfo);
    }
}
