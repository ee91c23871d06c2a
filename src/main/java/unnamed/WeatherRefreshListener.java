/*
 * Connects the refresh layout's pull-to-refresh gesture to the forecast activity: each pull calls
 * requestVideoData with true, while the load-more listener makes the same call with false.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull-to-refresh of the forecast video list: asks for page 1 again. */
public class WeatherRefreshListener implements OnRefreshListener {
    public final WeatherForecastActivity activity;

    public WeatherRefreshListener(WeatherForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // This is the same call as load-more except for the flag, so requestVideoData alone
        // decides how the two cases differ.
        activity.requestVideoData(true);
    }
}
