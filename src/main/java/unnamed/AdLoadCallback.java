/*
 * Puts a loaded ad's view into the air-quality fragment's floating container and marks it as shown
 * and newly loaded. An error or a close clears and hides that container again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/** The air-quality page's floating ad: shows the ad's view in the floating place, hides it on error or close. */
public class AdLoadCallback implements AdListener {
    public final NewAirQualityFragment fragment;

    public AdLoadCallback(NewAirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void adSuccess(AdInfo info) {
        if (fragment.mFloatLlyt == null || info == null || info.getAdView() == null) return;
        View adView = info.getAdView();
        // A view can have only one parent, and addView throws if it already has one, so the ad
        // view is detached from any earlier container first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        fragment.mFloatLlyt.removeAllViews();
        fragment.mFloatLlyt.addView(adView);
        fragment.mFloatLlyt.setVisibility(View.VISIBLE);
        fragment.isShowFloat = true;
        fragment.hasNewLoadAd = true;
    }

    @Override
    public void adExposed(AdInfo info) {
    }

    @Override
    public void adClicked(AdInfo info) {
    }

    @Override
    public void adError(AdInfo info, int errorCode, String errorMsg) {
        hide();
    }

    @Override
    public void adClose(AdInfo info) {
        hide();
    }

    private void hide() {
        // The flag is cleared even when the container is already gone, so the fragment never
        // thinks a float is showing.
        fragment.isShowFloat = false;
        if (fragment.mFloatLlyt != null) {
            fragment.mFloatLlyt.removeAllViews();
            fragment.mFloatLlyt.setVisibility(View.GONE);
        }
    }
}
