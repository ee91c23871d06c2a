/*
 * Fills the holder's view fields from the inflated item view and clears them again. The
 * constructor runs on the UI thread once the item layout is inflated. unbind() drops the target
 * and nulls each field it set, so the holder stops referencing those views.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.CalendarView;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;

/** Binds LivingItemHolder's @BindView fields (what ButterKnife generates, written by hand). */
public class LivingItemHolder_ViewBinding implements Unbinder {
    public LivingItemHolder target;

    @UiThread
    public LivingItemHolder_ViewBinding(LivingItemHolder target, View source) {
        this.target = target;
        // Each lookup throws when the id is absent from the layout or the view has another type,
        // so a layout change fails at bind time rather than as a later null.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.living_item_rootview, "field 'mRootView'", ViewGroup.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.living_item_gridview, "field 'mGridView'", GridViewInRecycleView.class);
        target.lineView = Utils.findRequiredView(source, R.id.living_item_line, "field 'lineView'");
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.living_item_calendarview, "field 'mCalendarView'", CalendarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivingItemHolder target = this.target;
        // A second unbind() fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRootView = null;
        target.mGridView = null;
        target.lineView = null;
        target.mCalendarView = null;
    }
}
