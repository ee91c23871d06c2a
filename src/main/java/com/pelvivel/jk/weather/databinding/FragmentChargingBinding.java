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
 * Binding for layout fragment_charging in the form the data-binding compiler generates (written by hand: the
 * build runs no data-binding compiler). FragmentChargingBindingImpl holds the view lookups.
 */
public abstract class FragmentChargingBinding extends ViewDataBinding {
  protected FragmentChargingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargingBinding>inflateInternal(inflater, R.layout.fragment_charging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargingBinding>inflateInternal(inflater, R.layout.fragment_charging, null, false, component);
  }

  public static FragmentChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @Deprecated
  public static FragmentChargingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChargingBinding)bind(component, view, R.layout.fragment_charging);
  }
}
