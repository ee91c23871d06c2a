/*
 * Fills the fortune card of the 15-day page. A full bind asks the ConstellationView to load its
 * list for the bean's date. Every bind that passes the null check, full or partial, sends the
 * FORTUNE_SHOW event through two reporting calls: once directly and once through
 * WeatherDetailStatisticUtils.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.Detail15ConsteItemBean;
import com.pelvivel.jk.weather.main.view.ConstellationView;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.ViewStatusBean;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.List;

public class Detail15ConstellationItemHolder extends CommItemHolder<Detail15ConsteItemBean> {
    @BindView(R.id.view_constellation)
    public ConstellationView constellationView;

    public Detail15ConstellationItemHolder(
        @NonNull
        View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(Detail15ConsteItemBean itemBean, List payload) {
        super.bindData(itemBean, payload);
        if (itemBean == null || itemView == null) {
            return;
        }

        if (payload == null || payload.isEmpty()) {
            // Requires mContext to be an Activity; any other context type makes the cast throw
            // ClassCastException.
            constellationView.requestConstellationList((Activity) mContext, itemBean.curDate);
        }

        ViewStatusBean mViewStatusBean = new ViewStatusBean(itemView, false, WeatherDetailStatisticEvent.FORTUNE_SHOW);
        // Sent directly on every bind that gets past the null check, using the event's own code
        // and name with the page id 15day_page.
        NiuPlusBuriedPointUtils.trackShow(WeatherDetailStatisticEvent.FORTUNE_SHOW.eventCode, WeatherDetailStatisticEvent.FORTUNE_SHOW.eventName, "15day_page");
        WeatherDetailStatisticUtils.onViewShow(mViewStatusBean.mStatisticEvent);
    }
}
