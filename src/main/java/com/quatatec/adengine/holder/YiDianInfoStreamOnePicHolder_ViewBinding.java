/*
 * Binds a one-image news-stream holder: six holder fields, among them a delete button and a time
 * text, are set from views found by id under source. unbind resets them to null, and it works only
 * once per binding.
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
 * ButterKnife binding of YiDianInfoStreamOnePicHolder (what butterknife-compiler generates): looks up the bound views by
 * id; each is required.
 */
public class YiDianInfoStreamOnePicHolder_ViewBinding implements Unbinder {
    /**
     * Refers to the holder only until unbind. Once it is null, the binding counts as cleared.
     */
    public YiDianInfoStreamOnePicHolder target;

    @UiThread
    public YiDianInfoStreamOnePicHolder_ViewBinding(YiDianInfoStreamOnePicHolder target, View source) {
        this.target = target;

        // Each call demands that the id exist under source with the given view type, and otherwise
        // fails with the field name in its message.
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.iv_info_item_one, "field 'imgOne'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_stream_title, "field 'tvTitle'", TextView.class);
        target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_info_stream_source_time, "field 'tvSourceTime'", TextView.class);
        // The field llItem is filled from the view with id ll_info_stream_root, so the field name
        // and the id differ.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.item_delete_btn, "field 'ivDelete'", ImageView.class);
        target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiDianInfoStreamOnePicHolder target = this.target;
        // A repeat unbind throws rather than doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder fields, so the binding is marked as spent even while those
        // fields are being reset.
        this.target = null;

        target.imgOne = null;
        target.tvTitle = null;
        target.tvSourceTime = null;
        target.llItem = null;
        target.ivDelete = null;
        target.tvGtime = null;
    }
}
