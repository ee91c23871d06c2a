/*
 * Handles window events the same way as a splash ad, but reads the InMobiNative from adInfo's
 * mExtraCacheObject at each event. An ad stored there after the listener was built is therefore
 * still handled.
 */
package f.G.a.a.b.a;

import android.view.View;

import com.inmobi.ads.InMobiNative;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.widget.EmptyView;

/** Template ad window events: pause/resume the InMobi ad kept in mExtraCacheObject, free it when it leaves. */
public class TemplateWindowListener implements EmptyView.OnWindowListener {
    private final AdInfo adInfo;

    public TemplateWindowListener(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    private InMobiNative ad() {
        // Returns null when adInfo is null or the cached object is not an InMobiNative; the
        // callers then do nothing.
        return adInfo != null && adInfo.mExtraCacheObject instanceof InMobiNative ? (InMobiNative) adInfo.mExtraCacheObject : null;
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
        InMobiNative ad = ad();
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        InMobiNative ad = ad();
        if (ad == null) {
            return;
        }
        // Any visibility other than VISIBLE pauses the ad.
        if (visibility == View.VISIBLE) {
            ad.resume();
        } else {
            ad.pause();
        }
    }
}
