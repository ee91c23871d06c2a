/*
 * Connects AirQualityHealthHolder to its item view: the constructor looks up the four brief
 * TextViews and the health container into the holder's fields and attaches a click listener to
 * each of the four advice rows, and unbind reverses both steps. The row views are kept in fields
 * so unbind can detach their listeners.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import unnamed.HealthClick0Listener;
import unnamed.HealthClick1Listener;
import unnamed.HealthClick2Listener;
import unnamed.HealthClick3Listener;

public class AirQualityHealthHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    public AirQualityHealthHolder target;

    public View viewHealthy0;
    public View viewHealthy1;
    public View viewHealthy2;
    public View viewHealthy3;

    @UiThread
    public AirQualityHealthHolder_ViewBinding(final AirQualityHealthHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing from source or the view has a different type, so
        // the item layout must contain all of these ids.
        target.tvKongtiao = Utils.findRequiredViewAsType(source, R.id.tv_kongtiao, "field 'tvKongtiao'", TextView.class);
        target.tvChenglian = Utils.findRequiredViewAsType(source, R.id.tv_chenglian, "field 'tvChenglian'", TextView.class);
        target.tvKongqi = Utils.findRequiredViewAsType(source, R.id.tv_kongqi, "field 'tvKongqi'", TextView.class);
        target.tvGuomin = Utils.findRequiredViewAsType(source, R.id.tv_guomin, "field 'tvGuomin'", TextView.class);
        target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_healthy0, "method 'onViewClicked'");
        viewHealthy0 = view;
        // Each listener is built from this binding and the holder, and the row view is remembered
        // so unbind can remove it.
        view.setOnClickListener(new HealthClick0Listener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_healthy1, "method 'onViewClicked'");
        viewHealthy1 = view;
        view.setOnClickListener(new HealthClick1Listener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_healthy2, "method 'onViewClicked'");
        viewHealthy2 = view;
        view.setOnClickListener(new HealthClick2Listener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_healthy3, "method 'onViewClicked'");
        viewHealthy3 = view;
        view.setOnClickListener(new HealthClick3Listener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AirQualityHealthHolder target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKongtiao = null;
        target.tvChenglian = null;
        target.tvKongqi = null;
        target.tvGuomin = null;
        target.llHealth = null;

        // Listeners are removed before the references are dropped, so the row views no longer hold
        // listeners built with the holder.
        viewHealthy0.setOnClickListener(null);
        viewHealthy0 = null;
        viewHealthy1.setOnClickListener(null);
        viewHealthy1 = null;
        viewHealthy2.setOnClickListener(null);
        viewHealthy2 = null;
        viewHealthy3.setOnClickListener(null);
        viewHealthy3 = null;
    }
}
