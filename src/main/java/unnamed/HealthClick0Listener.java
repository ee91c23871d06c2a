/*
 * Routes a tap on one tile of the air-quality health holder to the holder's onViewClicked, passing
 * the tapped view along; DebouncingOnClickListener calls doClick, so taps the base class drops as
 * repeats never reach the holder.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityHealthHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityHealthHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** Health tile 0 of the air-quality page: a tap goes to the holder's onViewClicked. */
public class HealthClick0Listener extends DebouncingOnClickListener {
    public final AirQualityHealthHolder_ViewBinding binding;
    public final AirQualityHealthHolder target;

    public HealthClick0Listener(AirQualityHealthHolder_ViewBinding binding, AirQualityHealthHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Passes the tapped view itself, so one holder method can serve all four tile listeners.
        target.onViewClicked(v);
    }
}
