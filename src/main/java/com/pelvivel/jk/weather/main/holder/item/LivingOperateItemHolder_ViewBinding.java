/*
 * Looks up the two views of an operate item by id and stores them in the holder. unbind() later
 * nulls them and the target, and it may be called at most once per binding.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusConstraintLayout;

/** Binds LivingOperateItemHolder's @BindView fields (what ButterKnife generates, written by hand). */
public class LivingOperateItemHolder_ViewBinding implements Unbinder {
    public LivingOperateItemHolder target;

    @UiThread
    public LivingOperateItemHolder_ViewBinding(LivingOperateItemHolder target, View source) {
        this.target = target;
        // The root has to be a RadiusConstraintLayout; any other view type at this id makes the
        // lookup throw.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.living_operate_item_llyt, "field 'mRootView'", RadiusConstraintLayout.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.living_operate_item_gridview, "field 'mGridView'", GridViewInRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivingOperateItemHolder target = this.target;
        // Calling unbind() twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRootView = null;
        target.mGridView = null;
    }
}
