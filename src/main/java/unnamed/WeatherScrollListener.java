package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;

/** Keeps the forecast video list's scroll state and lets the page move the player and page on. */
public class WeatherScrollListener extends RecyclerView.OnScrollListener {
    public final WeatherForecastActivity activity;

    public WeatherScrollListener(WeatherForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        activity.mNewState = newState;
        activity.changePlayItem(recyclerView);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        activity.changePlayItem(recyclerView);
    }
}
