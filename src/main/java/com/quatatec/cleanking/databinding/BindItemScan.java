/*
 * Declares the bound views and the held variables of item_scan_layout, and routes every inflate
 * and bind overload to ViewDataBinding with that layout id, casting the result to this type.
 * BindItemScanImpl implements the abstract setters and decides which variables reach views.
 */
package com.quatatec.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.toolbox.model.ScanState;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding for layout item_scan_layout (class name BindItemScan) in the form the data-binding
 * compiler generates (written by hand: the build runs no data-binding compiler). Variables
 * scanIconRes, scanName, scanState; BindItemScanImpl binds them.
 */
public abstract class BindItemScan extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and public, so an adapter can reach the
   * name text and the state container without a lookup.
   */
  @NonNull
  public final TextView scanName;

  @NonNull
  public final FrameLayout scanStateContainer;

  /**
   * Subclass setters write these fields; the getters read them back without touching any view.
   */
  @Bindable
  protected Integer mScanIconRes;

  @Bindable
  protected String mScanName;

  @Bindable
  protected ScanState mScanState;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; BindItemScanImpl
   * passes 0.
   */
  protected BindItemScan(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scanName, FrameLayout scanStateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanName = scanName;
    this.scanStateContainer = scanStateContainer;
  }

  public abstract void setScanIconRes(@Nullable Integer scanIconRes);

  @Nullable
  public Integer getScanIconRes() {
    return mScanIconRes;
  }

  public abstract void setScanName(@Nullable String scanName);

  public abstract void setScanState(@Nullable ScanState scanState);

  @Nullable
  public ScanState getScanState() {
    return mScanState;
  }

  @NonNull
  public static BindItemScan inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app installs a default component,
    // so this overload normally binds without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @NonNull
  @Deprecated
  public static BindItemScan inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindItemScan>inflateInternal(inflater, R.layout.item_scan_layout, root, attachToRoot, component);
  }

  /**
   * The view has to be the root of an inflated item_scan_layout for the binding lookup to match
   * this type.
   */
  public static BindItemScan bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use the version without the component argument.
   */
  @Deprecated
  public static BindItemScan bind(@NonNull View view, @Nullable Object component) {
    return (BindItemScan)bind(component, view, R.layout.item_scan_layout);
  }
}
