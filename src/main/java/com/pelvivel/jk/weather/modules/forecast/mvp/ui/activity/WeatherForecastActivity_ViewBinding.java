/*
 * Looks up the back button, video list, status view and refresh layout in the forecast activity's
 * view tree and assigns them to its fields. unbind nulls them again and can be called only once.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of WeatherForecastActivity's four @BindView fields (the form ButterKnife's
 * processor generates).
 */
public class WeatherForecastActivity_ViewBinding implements Unbinder {
  public WeatherForecastActivity target;

  @UiThread
  public WeatherForecastActivity_ViewBinding(WeatherForecastActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherForecastActivity_ViewBinding(WeatherForecastActivity target, View source) {
    this.target = target;
    // Throws if the id is absent or its view has another type; the quoted text names the field in
    // that error.
    target.rlWeatherForecastBack = Utils.findRequiredViewAsType(source, R.id.rl_weather_forecast_back, "field 'rlWeatherForecastBack'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherForecastActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWeatherForecastBack = null;
    target.mRecyclerView = null;
    target.statusView = null;
    target.mSmartRefreshLayout = null;
  }
}
