/*
 * Stores the constellation view of the item layout in the holder; unbind clears it and throws if
 * called twice.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.ConstellationView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Detail15ConstellationItemHolder_ViewBinding implements Unbinder {
  public Detail15ConstellationItemHolder target;

  @UiThread
  public Detail15ConstellationItemHolder_ViewBinding(Detail15ConstellationItemHolder target, View source) {
    this.target = target;
    // Fails at bind time if the layout lacks the view or it is not a ConstellationView.
    target.constellationView = Utils.findRequiredViewAsType(source, R.id.view_constellation, "field 'constellationView'", ConstellationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15ConstellationItemHolder target = this.target;
    // The target is cleared before the field, so a second call always hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.constellationView = null;
  }
}
