/*
 * Debounced click forwarder for the map button. It passes the tapped view to the holder's
 * onViewClicked, the same entry point the expand button uses.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityPositionHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityPositionHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** The station item's map button: a tap goes to the holder's onViewClicked. */
public class PositionMapClickListener extends DebouncingOnClickListener {
    public final AirQualityPositionHolder_ViewBinding binding;
    public final AirQualityPositionHolder target;

    public PositionMapClickListener(AirQualityPositionHolder_ViewBinding binding, AirQualityPositionHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The holder distinguishes this button from the expand button by the view's id.
        target.onViewClicked(v);
    }
}
