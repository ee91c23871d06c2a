/*
 * Shows one day's air quality on the 15-day page. Each bind hands the day entity to the AQI view,
 * sets the click statistic and reports the module's show event; a null item is skipped and leaves
 * the views as they were.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.main.bean.item.Detail15AqiItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.ViewStatusBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;

import java.util.List;

import butterknife.ButterKnife;

/** The 15-day page's air-quality module: the day's AQI; a tap counts the module's click. */
public class Detail15AqiItemHolder extends CommItemHolder<Detail15AqiItemBean> {
    public AirQualityItemView airQualityItemView;
    public FrameLayout layoutRootView;

    public Detail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        // Binds the view fields before bindData can use them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Detail15AqiItemBean itemBean, List<Object> payload) {
        if (itemBean == null) return;
        airQualityItemView.setData(itemBean.dayEntity);
        // The listener is replaced on every bind, so a recycled holder never stacks listeners.
        layoutRootView.setOnClickListener(v -> WeatherDetailStatisticUtils.airQualityClick());
        // The show event is reported on every bind, including rebinds of the same day.
        WeatherDetailStatisticUtils.onViewShow(new ViewStatusBean(itemView, false, WeatherDetailStatisticEvent.AIR_QUALITY_SHOW).mStatisticEvent);
    }
}
