package unnamed;

import android.animation.Animator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/** Plays a Lottie animation from assets on a view and stops it. */
public class LottieHelper {
    private final LottieAnimationView mView;

    public LottieHelper(LottieAnimationView view) {
        mView = view;
    }

    /** Plays assets/jsonAsset; the listener (may be null) hears the animation's events. */
    public void startAnimation(Context context, Animator.AnimatorListener listener, String jsonAsset) {
        if (mView == null) return;
        mView.removeAllAnimatorListeners();
        if (listener != null) {
            mView.addAnimatorListener(listener);
        }
        mView.setAnimation(jsonAsset);
        mView.playAnimation();
    }

    /** Same as startAnimation (the name the forecast video page calls). */
    public void start(Context context, Animator.AnimatorListener listener, String jsonAsset) {
        startAnimation(context, listener, jsonAsset);
    }

    public void stop() {
        stopAnimation();
    }

    public void stopAnimation() {
        if (mView != null) {
            mView.cancelAnimation();
        }
    }
}
