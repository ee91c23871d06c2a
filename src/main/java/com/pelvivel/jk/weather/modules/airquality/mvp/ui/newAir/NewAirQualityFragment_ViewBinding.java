/*
 * Runs once per inflated page view on the UI thread. It looks up each required view by id, casts
 * it to its field's type, and wires the back button to both click handlers. unbind() undoes this:
 * it nulls the fragment's fields, removes the back listener and drops both references. It may run
 * only once.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of NewAirQualityFragment (the form its annotation processor generates): the
 * @BindView fields from the page's layout, and the back button's two @OnClick methods.
 */
public class NewAirQualityFragment_ViewBinding implements Unbinder {
    public NewAirQualityFragment target;
    /**
     * Kept after the constructor because unbind() needs it to remove the listener.
     */
    public View backView;

    @UiThread
    public NewAirQualityFragment_ViewBinding(final NewAirQualityFragment target, View source) {
        this.target = target;
        target.airQualityRootView = Utils.findRequiredViewAsType(source, R.id.air_quality_root_view, "field 'airQualityRootView'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueeTextView.class);
        // Found as a plain View first, so the same reference can carry the listener and also be
        // cast for the field.
        backView = Utils.findRequiredView(source, R.id.back, "field 'mImageBack' and methods 'onViewClicked'");
        target.mImageBack = Utils.castView(backView, R.id.back, "field 'mImageBack'", ImageView.class);
        backView.setOnClickListener(v -> {
            // Both handlers run on each tap, and the one that takes the view runs first.
            target.onViewClicked(v);
            target.onViewClicked();
        });
        // The list has to be a ParentRecyclerView in the layout; any other type at this id makes
        // the lookup throw.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.air_quality_recycler_view, "field 'mRecyclerView'", ParentRecyclerView.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'mStatusView'", StatusView.class);
        target.weatherPlaceholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'weatherPlaceholderLlyt'", LinearLayout.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", FrameLayout.class);
        target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", FrameLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'toolBar'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAirQualityFragment target = this.target;
        // A second call lands here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.airQualityRootView = null;
        target.mSmartRefreshLayout = null;
        target.tvTitle = null;
        target.mImageBack = null;
        target.mRecyclerView = null;
        target.mStatusView = null;
        target.weatherPlaceholderLlyt = null;
        target.mRootView = null;
        target.mFloatLlyt = null;
        target.toolBar = null;
        // If the listener were not removed, the button's lambda would still hold the fragment
        // after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
