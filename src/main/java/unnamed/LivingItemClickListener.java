/*
 * Click handler for one row of the living list. It holds the holder, entity and position captured
 * when the listener was created. It drops rapid repeat clicks and forwards the rest to the
 * adapter's item listener, if one is set.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.adapter.LivingAdapter;
import com.pelvivel.jk.weather.main.bean.LivingEntity;

public class LivingItemClickListener implements View.OnClickListener {
    public final LivingAdapter.LivingHoler holder;
    public final LivingEntity entity;
    public final int position;

    public LivingItemClickListener(LivingAdapter.LivingHoler holder, LivingEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;

        }
        // The position passed on is the one captured at creation, not re-read from the holder at
        // click time.
        if (LivingAdapter.getItemClickListener(this.holder.adapter)!= null) {
            LivingAdapter.getItemClickListener(this.holder.adapter).onClickLivingItem(this.entity, this.position);
        }
    }
}
