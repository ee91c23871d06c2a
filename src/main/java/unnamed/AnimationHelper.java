package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays a Lottie animation from the assets in a view, looping, until cancelAnimation.
 * The image folder (may be null) is the assets folder of the animation's images.
 */
public class AnimationHelper {
    public final LottieAnimationView view;

    public AnimationHelper(LottieAnimationView view) {
        this.view = view;
    }

    public void startAnimation(Context context, String imageFolder, String assetName) {
        if (view == null) {
            return;
        }
        try {
            if (imageFolder != null) {
                view.setImageAssetsFolder(imageFolder);
            }
            view.setAnimation(assetName);
            view.setRepeatCount(-1);
            view.playAnimation();
        } catch (RuntimeException e) {
            // A missing or broken asset leaves the view still.
            LogUtils2.i("AnimationHelper", "animation " + assetName + " failed: " + e);
        }
    }

    public void cancelAnimation() {
        if (view != null) {
            view.cancelAnimation();
        }
    }
}
