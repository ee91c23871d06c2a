/*
 * Butter Knife binding for the 24-hour holder. The constructor fills the holder's four view fields
 * by id from the source view. unbind clears the fields and the target reference, so it may run
 * only once.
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

public class AirQuality24HoursHolder_ViewBinding implements Unbinder {
    public AirQuality24HoursHolder target;

    @UiThread
    public AirQuality24HoursHolder_ViewBinding(AirQuality24HoursHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or has another view type, naming the field in the error
        // message.
        target.llTwentyFour = Utils.findRequiredViewAsType(source, R.id.ll_twenty_four, "field 'llTwentyFour'", AttachLinearLayout.class);
        target.homeHour24RootView = Utils.findRequiredViewAsType(source, R.id.home_hour24_rootview, "field 'homeHour24RootView'", DashHorizontalScrollView.class);
        target.llHomeHour24Layout = Utils.findRequiredViewAsType(source, R.id.ll_home_hour24_layout, "field 'llHomeHour24Layout'", LinearLayout.class);
        target.llHourClickView = Utils.findRequiredViewAsType(source, R.id.ll_hour_click_view, "field 'llHourClickView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirQuality24HoursHolder target = this.target;
        // Calling unbind a second time throws because the target is already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTwentyFour = null;
        target.homeHour24RootView = null;
        target.llHomeHour24Layout = null;
        target.llHourClickView = null;
    }
}
