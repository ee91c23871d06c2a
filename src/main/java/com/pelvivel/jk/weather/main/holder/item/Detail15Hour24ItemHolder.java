/*
 * Draws the 24-hour forecast card of the 15-day page. A full bind, or a partial bind whose payload
 * holds DETAIL15_HOUR24, shows the detail view, sets its time from the today flag and
 * sunrise/sunset data, and loads the hourly entity. Afterwards every bind registers show tracking.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.item.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.main.view.Hour24DetailItemView;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.ViewStatusBean;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.List;

import unnamed.PV;

public class Detail15Hour24ItemHolder
        extends CommItemHolder<Detail15Hour24ItemBean> {
    @BindView(R.id.days_15_detail_hour24view)
    public Hour24DetailItemView detailItemView;
    @BindView(R.id.layout_root_view)
    public FrameLayout layoutRootView;


    public Detail15Hour24ItemHolder(
            @NonNull
                    View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Detail15Hour24ItemBean itemBean, List payload) {
        super.bindData(itemBean, payload);
        if (itemBean == null || itemView == null) {
            return;
        }

        // setTime runs before initView in both paths, and the partial path repeats the same three
        // steps as the full one.
        if (payload == null || payload.isEmpty()) {
            //时间
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.setTime(itemBean.isToday, itemBean.sunRiseSet);
            //24小时视图
            detailItemView.initView(itemBean.hourEntity);

        } else {
            int size = payload.size();
            for (int i = 0; i < size; i++) {
                // Every payload entry must be an UpdateType or the cast throws ClassCastException;
                // null entries are skipped and other update types are ignored. For example, a
                // payload of [null, DETAIL15_HOUR24] skips the first entry and refreshes once,
                // while a duplicate DETAIL15_HOUR24 would refresh twice.
                MultiTypeAdapter.UpdateType updateType = (MultiTypeAdapter.UpdateType) payload.get(i);
                if (updateType == null) {
                    continue;
                }
                switch (updateType) {
                    case DETAIL15_HOUR24:
                        detailItemView.setVisibility(View.VISIBLE);
                        detailItemView.setTime(itemBean.isToday, itemBean.sunRiseSet);
                        detailItemView.initView(itemBean.hourEntity);
                        break;
                }
            }

        }

        //埋点
        PV.onViewVisible(mContext, layoutRootView, () -> {
            // Reports code 24hour_show with page id 15day_page; the event name is a fixed escaped
            // literal.
            NiuPlusBuriedPointUtils.trackShow("24hour_show", "24\u5c0f\u65f6\u5929\u6c14\u6a21\u5757\u5c55\u793a", "15day_page");
        });
        WeatherDetailStatisticUtils.onViewShow(new ViewStatusBean(itemView, false, WeatherDetailStatisticEvent.TWENTY_FOUR_HOURS_SHOW).mStatisticEvent);
    }
}
