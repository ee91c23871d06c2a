/*
 * Forwards the parent list's news-title and date visibility changes, one for one, to the
 * air-quality fragment it was built with.
 */
package unnamed;

import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;

/** Passes the list's news-title / date visibility to the air-quality page. */
public class RecyclerChangeListener implements ParentRecyclerView.ChangeListener {
    /**
     * Each callback goes straight to this fragment, so it must not be null.
     */
    public final NewAirQualityFragment fragment;

    public RecyclerChangeListener(NewAirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNewsTitleVisible(boolean visible) {
        fragment.onNewsTitleVisible(visible);
    }

    @Override
    public void onDateVisible(boolean visible) {
        fragment.onDateVisible(visible);
    }
}
