/*
 * Gives typed handles to the back image and three rows of the activity_privacy_setting layout,
 * plus static ways to create them. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass looks up the four views and hands them to the protected constructor, which
 * stores them once in final fields.
 */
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
 * Binding for layout activity_privacy_setting in the form the data-binding compiler generates (written by hand: the
 * build runs no data-binding compiler). ActivityPrivacySettingBindingImpl holds the view lookups.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImg;

  @NonNull
  public final android.widget.RelativeLayout layout1;

  @NonNull
  public final android.widget.RelativeLayout layout2;

  @NonNull
  public final android.widget.RelativeLayout layout3;

  /**
   * The subclass passes 0 for _localFieldCount because the layout declares no variables, so no
   * fields are observed.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImg, android.widget.RelativeLayout layout1, android.widget.RelativeLayout layout2, android.widget.RelativeLayout layout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_privacy_setting, the id passed for
    // the lookup.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
