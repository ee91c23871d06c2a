package com.quatatec.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quatatec.cleanking.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding for layout item_pay_environment in the form the data-binding compiler generates (written by hand: the
 * build runs no data-binding compiler). Variables: stateColor (String, "#AARRGGBB"), pos (Integer),
 * name (String), state (String); view: icon. BindPayEnvironmentImpl applies them to the row.
 */
public abstract class BindPayEnvironment extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected String mStateColor;

  @Bindable
  protected Integer mPos;

  @Bindable
  protected String mName;

  @Bindable
  protected String mState;

  protected BindPayEnvironment(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setStateColor(@Nullable String stateColor);

  @Nullable
  public String getStateColor() {
    return mStateColor;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  @NonNull
  public static BindPayEnvironment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static BindPayEnvironment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindPayEnvironment>inflateInternal(inflater, R.layout.item_pay_environment, root, attachToRoot, component);
  }

  @NonNull
  public static BindPayEnvironment inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static BindPayEnvironment inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BindPayEnvironment>inflateInternal(inflater, R.layout.item_pay_environment, null, false, component);
  }

  public static BindPayEnvironment bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @Deprecated
  public static BindPayEnvironment bind(@NonNull View view, @Nullable Object component) {
    return (BindPayEnvironment)bind(component, view, R.layout.item_pay_environment);
  }
}
