/*
 * Binds the two required views of Detail15AqiItemHolder from its item view on construction and
 * clears them again on unbind, keeping one reference to the holder so the clearing can happen only
 * once.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;

public class Detail15AqiItemHolder_ViewBinding implements Unbinder {
  public Detail15AqiItemHolder target;

  @UiThread
  public Detail15AqiItemHolder_ViewBinding(Detail15AqiItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast with an IllegalStateException naming this field if the id
    // is absent from the layout or the view is of another class.
    target.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", AirQualityItemView.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15AqiItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airQualityItemView = null;
    target.layoutRootView = null;
  }
}
