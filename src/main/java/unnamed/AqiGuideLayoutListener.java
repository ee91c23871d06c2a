/*
 * A one-shot layout listener that shows the air quality guide on a 15-day detail holder. After a
 * global layout it unregisters itself from the activity's decor view observer, then anchors the
 * guide popup to the holder's air quality layout when both views exist.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15AqiItemHolder;

public class AqiGuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Detail15AqiItemHolder holder;

    public AqiGuideLayoutListener(Detail15AqiItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // The context is later cast to Activity, so it must be an Activity; any other context type
        // throws ClassCastException.
        Context mContext = ((CommItemHolder) this.holder).mContext;
        if (mContext == null) {
            return;
        }
        View decorView = ((Activity) mContext).getWindow().getDecorView();
        // Removing the listener before showing stops later layout passes from showing the guide
        // again. When the context is null the method returns earlier, so the listener stays
        // registered and runs on the next layout.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.holder.mGuidePopupWindowTop != null && this.holder.airQualityItemView != null) {
            this.holder.mGuidePopupWindowTop.showGuide(this.holder.airQualityItemView.getLayoutAirQuality(), R.mipmap.icon_guide_detail_air, null);
        }
    }
}
