package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;

/** Keeps the page's scroll state; the floating ad slides away while the list moves and back when it rests. */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final NewAirQualityFragment fragment;

    public RecyclerScrollListener(NewAirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        fragment.currentScrollState = newState;
        fragment.doFloatingAnim(newState == RecyclerView.SCROLL_STATE_IDLE);
    }
}
