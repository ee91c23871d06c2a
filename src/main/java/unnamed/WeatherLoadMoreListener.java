/*
 * Connects the refresh layout's load-more gesture to the forecast activity: each gesture calls
 * requestVideoData with false, while the pull-to-refresh listener makes the same call with true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/** Load-more of the forecast video list: asks for the next page. */
public class WeatherLoadMoreListener implements OnLoadMoreListener {
    public final WeatherForecastActivity activity;

    public WeatherLoadMoreListener(WeatherForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // False is the only thing that sets this apart from a pull-to-refresh.
        activity.requestVideoData(false);
    }
}
