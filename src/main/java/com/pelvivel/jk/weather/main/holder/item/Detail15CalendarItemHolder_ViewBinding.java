/*
 * Looks up the three required views of Detail15CalendarItemHolder by id when constructed and nulls
 * them on unbind; a second unbind is rejected because target is cleared on the first.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.CalendarView;

public class Detail15CalendarItemHolder_ViewBinding implements Unbinder {
  public Detail15CalendarItemHolder target;

  @UiThread
  public Detail15CalendarItemHolder_ViewBinding(Detail15CalendarItemHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the view is missing or not of
    // the requested class, so a layout lacking any of these ids fails at bind time.
    target.mCalendarLlyt = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'mCalendarLlyt'", LinearLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.view_calendar, "field 'mCalendarView'", CalendarView.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15CalendarItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarLlyt = null;
    target.mCalendarView = null;
    target.layoutRootView = null;
  }
}
