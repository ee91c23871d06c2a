package unnamed;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityPositionHolder;
import com.pelvivel.jk.weather.modules.widget.attach.AttachLinearLayout;

/** When the station item comes on screen, its map is made or refreshed. */
public class PositionViewStatusListener extends AttachLinearLayout.ViewStatusListener {
    public final AirQualityPositionHolder holder;

    public PositionViewStatusListener(AirQualityPositionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow() {
        holder.onMapReplace();
    }

    @Override
    public void onViewDetachedFromWindow() {
    }
}
