package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.holder.CommRightHolder;

import java.util.ArrayList;

/** A click on the rotating warning tip: hands the warning list and the one shown to the page. */
public class CommRightClickListener implements View.OnClickListener {
    public final CommRightHolder holder;
    public final int position;
    public final ArrayList<WarnWeatherPushEntity> list;

    public CommRightClickListener(CommRightHolder holder, int position, ArrayList<WarnWeatherPushEntity> list) {
        this.holder = holder;
        this.position = position;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (holder.mItemCallback != null) {
            holder.mItemCallback.onClickWarning(list, position);
        }
    }
}
