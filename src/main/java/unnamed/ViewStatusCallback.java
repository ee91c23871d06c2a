package unnamed;

import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;

/** Lets an in-list ad item load its ad only while its frame is on screen. */
public class ViewStatusCallback implements AdRelativeLayoutContainer.ViewStatusListener {
    public final AdsHalfItemHolder holder;

    public ViewStatusCallback(AdsHalfItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewStatus(boolean visible) {
        holder.isExpose = visible;
    }
}
