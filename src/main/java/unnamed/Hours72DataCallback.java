/*
 * An hourly data callback that stores changed hour entries in a Hours72ItemBean's hour24Data
 * field. Loaded results are ignored, and the presenter is only held.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.AirQualityFragmentPresenter;

import java.util.ArrayList;

public class Hours72DataCallback implements HoursDataCallback {

    public final AirQualityFragmentPresenter presenter;
    public final Hours72ItemBean bean;

    public Hours72DataCallback(AirQualityFragmentPresenter presenter, Hours72ItemBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onHoursChanged(ArrayList<Hours72Bean.HoursEntity> hours) {
        // The list reference itself is assigned, so later changes to that list show in the bean. A
        // null argument is stored as null.
        bean.hour24Data = hours;
    }

    @Override
    public void onHoursLoaded(ArrayList<Hours72Bean.HoursEntity> hours) {

    }
}
