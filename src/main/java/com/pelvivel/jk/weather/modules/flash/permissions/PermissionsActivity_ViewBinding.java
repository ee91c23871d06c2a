/*
 * Binds the three views of PermissionsActivity. Each view is looked up by id, cast to its field's
 * type, stored both on the activity and here, and given a click listener built from this binding
 * and the activity. unbind undoes this by clearing the activity fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import unnamed.CheckboxClickListener;
import unnamed.NextClickListener;
import unnamed.ProtocolClickListener;

public class PermissionsActivity_ViewBinding implements Unbinder {
  public PermissionsActivity target;

  public View checkboxView;
  public View tvUserProtocolView;
  public View buttonNextView;

  @UiThread
  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionsActivity_ViewBinding(PermissionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout lacking
    // any of these three views cannot be bound.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    // Kept here so unbind can still detach the listener after the activity field is cleared.
    checkboxView = view;
    view.setOnClickListener(new CheckboxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new ProtocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionsActivity target = this.target;
    // A second call finds target null and throws, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call is caught by the check above.
    this.target = null;

    target.checkbox = null;
    target.tvUserProtocol = null;
    target.buttonNext = null;

    // Listeners are set to null so the views stop holding references to the binding and the
    // activity.
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
