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
 * Binding for layout activity_new_air_quality in the form the data-binding compiler generates (written by hand: the
 * build runs no data-binding compiler). ActivityNewAirQualityBindingImpl holds the view lookups.
 */
public abstract class ActivityNewAirQualityBinding extends ViewDataBinding {
  protected ActivityNewAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static ActivityNewAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAirQualityBinding>inflateInternal(inflater, R.layout.activity_new_air_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static ActivityNewAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAirQualityBinding>inflateInternal(inflater, R.layout.activity_new_air_quality, null, false, component);
  }

  public static ActivityNewAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @Deprecated
  public static ActivityNewAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAirQualityBinding)bind(component, view, R.layout.activity_new_air_quality);
  }
}
