/*
 * Holds the three arguments of a deferred call and replays them on the drawable through a once the
 * composition callback fires. The composition passed in is not used.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * 在 Composition 就绪后，用保存的参数再次调用 LottieDrawable 的 a 方法。
 */
public class LottieAnimationCallback implements LottieDrawable.b {
    public final LottieDrawable drawable;
    public final String animationName;
    public final String imagesFolder;
    public final boolean useCache;

    public LottieAnimationCallback(LottieDrawable drawable, String animationName, String imagesFolder, boolean useCache) {
        this.drawable = drawable;
        this.animationName = animationName;
        this.imagesFolder = imagesFolder;
        this.useCache = useCache;
    }

    @Override
    public void a(Composition composition) {
        drawable.a(this.animationName, this.imagesFolder, this.useCache);
    }
}
