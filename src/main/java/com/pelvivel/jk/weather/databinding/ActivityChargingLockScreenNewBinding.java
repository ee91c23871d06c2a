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
 * Binding for layout activity_charging_lock_screen_new in the form the data-binding compiler generates (written by hand: the
 * build runs no data-binding compiler). ActivityChargingLockScreenNewBindingImpl holds the view lookups.
 */
public abstract class ActivityChargingLockScreenNewBinding extends ViewDataBinding {
  protected ActivityChargingLockScreenNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChargingLockScreenNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static ActivityChargingLockScreenNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingLockScreenNewBinding>inflateInternal(inflater, R.layout.activity_charging_lock_screen_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargingLockScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static ActivityChargingLockScreenNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingLockScreenNewBinding>inflateInternal(inflater, R.layout.activity_charging_lock_screen_new, null, false, component);
  }

  public static ActivityChargingLockScreenNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @Deprecated
  public static ActivityChargingLockScreenNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargingLockScreenNewBinding)bind(component, view, R.layout.activity_charging_lock_screen_new);
  }
}
