/*
 * Butter Knife binding for the 15-day holder. The constructor looks up the five required views by
 * id in the source view and stores them in the holder's fields. unbind clears those fields and the
 * target reference, so it may run only once.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.attach.AttachLinearLayout;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontalScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.SingleLineChartView;

public class AirQuality15DayHolder_ViewBinding implements Unbinder {
    public AirQuality15DayHolder target;

    @UiThread
    public AirQuality15DayHolder_ViewBinding(AirQuality15DayHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.llFifteen = Utils.findRequiredViewAsType(source, R.id.ll_fifteen, "field 'llFifteen'", AttachLinearLayout.class);
        target.llFifteenClickView = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_click_view, "field 'llFifteenClickView'", LinearLayout.class);
        target.fifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.air_quality_fifteen_forecast_item, "field 'fifteenForecastItem'", DashHorizontalScrollView.class);
        target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
        target.airFifteenDayChart = Utils.findRequiredViewAsType(source, R.id.air_fifteen_day_chart, "field 'airFifteenDayChart'", SingleLineChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirQuality15DayHolder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFifteen = null;
        target.llFifteenClickView = null;
        target.fifteenForecastItem = null;
        target.llFifteenDayWeather = null;
        target.airFifteenDayChart = null;
    }
}
