/*
 * Ties one InMobiNative ad to the window of the view it listens to. The ad is resumed while the
 * window is visible, paused otherwise, and destroyed on detach.
 */
package f.G.a.a.b.a;

import android.view.View;

import com.inmobi.ads.InMobiNative;
import com.lorvivia.sdk.ad.widget.EmptyView;

/** Splash ad window events: pause/resume with the window, free the InMobi ad when it leaves. */
public class SplashWindowListener implements EmptyView.OnWindowListener {
    private final InMobiNative inMobiNative;

    public SplashWindowListener(InMobiNative inMobiNative) {
        this.inMobiNative = inMobiNative;
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
        if (inMobiNative != null) {
            inMobiNative.destroy();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // With a null ad, every event does nothing.
        if (inMobiNative == null) {
            return;
        }
        // INVISIBLE and GONE both pause the ad.
        if (visibility == View.VISIBLE) {
            inMobiNative.resume();
        } else {
            inMobiNative.pause();
        }
    }
}
