/*
 * Shows the calendar card of the 15-day page. On a full bind it hands the bean's date to the
 * CalendarView together with a prepared click event and reveals the calendar layout. On every bind
 * it then registers show tracking for the card. Views are bound by ButterKnife in the constructor,
 * so bindData may run only after construction.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.Detail15CalendarItemBean;
import com.pelvivel.jk.weather.main.view.CalendarView;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.ViewStatusBean;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.List;

import unnamed.PV;

public class Detail15CalendarItemHolder
    extends CommItemHolder<Detail15CalendarItemBean> {
    @BindView(R.id.layout_calendar)
    public LinearLayout mCalendarLlyt;
    @BindView(R.id.view_calendar)
    public CalendarView mCalendarView;
    @BindView(R.id.layout_root_view)
    public FrameLayout layoutRootView;

    public Detail15CalendarItemHolder(
        @NonNull
        View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Detail15CalendarItemBean itemBean, List payload) {
        super.bindData(itemBean, payload);
        // A null bean or item view leaves the card as it was, and no tracking is sent.
        if (itemBean == null || itemView == null) {
            return;
        }

        // Only a null or empty payload redraws the date; any non-empty payload skips straight to
        // the tracking below.
        if (payload == null || payload.isEmpty()) {
            //更新日期
            HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
            homeStatisticEvent.event_code = "calendar_click";
            homeStatisticEvent.event_name = "\u65e5\u5386\u6a21\u5757\u70b9\u51fb";
            homeStatisticEvent.current_page_id = "15day_page";
            homeStatisticEvent.source_page_id = "home_page";
            // mContext is cast to Activity, so the holder must be built from an Activity context
            // or this line throws ClassCastException.
            mCalendarView.setDate((Activity) mContext, itemBean.curDate, homeStatisticEvent);
            mCalendarLlyt.setVisibility(View.VISIBLE);
        }
       PV.onViewVisible(mContext, layoutRootView, () -> {
            NiuPlusBuriedPointUtils.trackShow("calendar_show", "\u65e5\u5386\u6a21\u5757\u5c55\u793a", "15day_page");
        });
        //埋点
        WeatherDetailStatisticUtils.onViewShow(new ViewStatusBean(itemView, false, WeatherDetailStatisticEvent.CALENDAR_SHOW).mStatisticEvent);

    }
}
