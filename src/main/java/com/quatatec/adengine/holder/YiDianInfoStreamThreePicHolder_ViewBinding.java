/*
 * Binds a three-image news-stream holder: eight holder fields, namely a title, a delete button, a
 * source/time text, three images, a root layout and a time text, are set from views found by id
 * under source. unbind clears them all. Every lookup is required, so a single missing or wrongly
 * typed view stops construction. The binding is single-use: after unbind it refuses any further
 * unbind call.
 */
package com.quatatec.adengine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.adengine.R;

/**
 * ButterKnife binding of YiDianInfoStreamThreePicHolder (what butterknife-compiler generates): looks up the bound views by
 * id; each is required. The holder names its views by the
 * numeric ids of the module build (5586, 4135, ...); here they are looked up by the R ids they stand for.
 */
public class YiDianInfoStreamThreePicHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    public YiDianInfoStreamThreePicHolder target;

    @UiThread
    public YiDianInfoStreamThreePicHolder_ViewBinding(YiDianInfoStreamThreePicHolder target, View source) {
        this.target = target;

        // The lookup order here has no effect on the result, since each field is found
        // independently by its own id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_stream_title, "field 'tvTitle'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.item_delete_btn, "field 'ivDelete'", ImageView.class);
        target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_info_stream_source_time, "field 'tvSourceTime'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.iv_info_item_one, "field 'imgOne'", ImageView.class);
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.iv_info_item_two, "field 'imgTwo'", ImageView.class);
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.iv_info_item_three, "field 'imgThree'", ImageView.class);
        // llItem takes the root layout whose id is ll_info_stream_root.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
        target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiDianInfoStreamThreePicHolder target = this.target;
        // Throws on the second call, so a holder cannot be unbound twice through the same binding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the fields are reset, so the state check sees the binding as spent.
        this.target = null;

        target.tvTitle = null;
        target.ivDelete = null;
        target.tvSourceTime = null;
        target.imgOne = null;
        target.imgTwo = null;
        target.imgThree = null;
        target.llItem = null;
        target.tvGtime = null;
    }
}
