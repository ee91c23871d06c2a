package com.pelvivel.jk.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvivel.jk.weather.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding for layout indicator_charging_lock in the form the data-binding compiler generates (written by hand: the
 * build runs no data-binding compiler). IndicatorChargingLockBindingImpl holds the view lookups.
 */
public abstract class IndicatorChargingLockBinding extends ViewDataBinding {
  protected IndicatorChargingLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IndicatorChargingLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static IndicatorChargingLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndicatorChargingLockBinding>inflateInternal(inflater, R.layout.indicator_charging_lock, root, attachToRoot, component);
  }

  @NonNull
  public static IndicatorChargingLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static IndicatorChargingLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IndicatorChargingLockBinding>inflateInternal(inflater, R.layout.indicator_charging_lock, null, false, component);
  }

  public static IndicatorChargingLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @Deprecated
  public static IndicatorChargingLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndicatorChargingLockBinding)bind(component, view, R.layout.indicator_charging_lock);
  }
}
