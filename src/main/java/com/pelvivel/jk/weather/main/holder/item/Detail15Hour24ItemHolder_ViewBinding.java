/*
 * Resolves the hour-24 detail view and root frame of Detail15Hour24ItemHolder by id at
 * construction and releases both on unbind; unbinding a second time throws IllegalStateException
 * since target is nulled on the first call.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.Hour24DetailItemView;

public class Detail15Hour24ItemHolder_ViewBinding implements Unbinder {
  public Detail15Hour24ItemHolder target;

  @UiThread
  public Detail15Hour24ItemHolder_ViewBinding(Detail15Hour24ItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the layout lacks the id
    // or holds a view of another class.
    target.detailItemView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24view, "field 'detailItemView'", Hour24DetailItemView.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15Hour24ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailItemView = null;
    target.layoutRootView = null;
  }
}
