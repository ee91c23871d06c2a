package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;

/** Half a second after the floating ad was asked for: hides its place if no ad has come yet. */
public class AdDelayTask implements Runnable {
    public final NewAirQualityFragment fragment;

    public AdDelayTask(NewAirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isShowFloat && fragment.mFloatLlyt != null) {
            fragment.mFloatLlyt.setVisibility(View.GONE);
        }
    }
}
