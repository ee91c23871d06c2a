/*
 * Connects AirQualityPositionHolder to its item view: the constructor fills the holder's station
 * container, RecyclerView, map container, toggle layout and toggle text fields, and attaches click
 * listeners to the toggle layout and the map enlarge button; unbind clears those fields and
 * detaches both listeners.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.attach.AttachLinearLayout;

import unnamed.PositionExpandClickListener;
import unnamed.PositionMapClickListener;

public class AirQualityPositionHolder_ViewBinding implements Unbinder {
    public AirQualityPositionHolder target;

    public View viewExpandLayout;
    public View viewMapFangda;

    @UiThread
    public AirQualityPositionHolder_ViewBinding(final AirQualityPositionHolder target, View source) {
        this.target = target;

        View view;
        // Every lookup is required, so a missing id or a wrong view type in source fails
        // construction.
        target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", AttachLinearLayout.class);
        target.adpositionRecyclerview = Utils.findRequiredViewAsType(source, R.id.adposition_recyclerview, "field 'adpositionRecyclerview'", RecyclerView.class);
        target.flMapViewLayout = Utils.findRequiredViewAsType(source, R.id.fl_map_view_layout, "field 'flMapViewLayout'", FrameLayout.class);
        // The toggle layout is both a field and a click target, so it is looked up once and then
        // cast, failing if it is not a FrameLayout.
        view = Utils.findRequiredView(source, R.id.fl_expand_layout, "field 'mFlExpandLayout' and method 'onViewClicked'");
        target.mFlExpandLayout = Utils.castView(view, R.id.fl_expand_layout, "field 'mFlExpandLayout'", FrameLayout.class);
        viewExpandLayout = view;
        // Clicked views are kept so unbind can remove their listeners, each built from this
        // binding and the holder.
        view.setOnClickListener(new PositionExpandClickListener(this, target));
        target.mTvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'mTvExpandText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_aqi_map_fangda, "method 'onViewClicked'");
        viewMapFangda = view;
        view.setOnClickListener(new PositionMapClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AirQualityPositionHolder target = this.target;
        // Calling unbind twice throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPosition = null;
        target.adpositionRecyclerview = null;
        target.flMapViewLayout = null;
        target.mFlExpandLayout = null;
        target.mTvExpandText = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listeners built with the holder.
        viewExpandLayout.setOnClickListener(null);
        viewExpandLayout = null;
        viewMapFangda.setOnClickListener(null);
        viewMapFangda = null;
    }
}
