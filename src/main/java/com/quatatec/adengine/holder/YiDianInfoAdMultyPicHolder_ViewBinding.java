/*
 * Binds a multi-image ad holder: the constructor fills seven of the holder's fields with views
 * found by id under source, and unbind sets them all to null. An instance binds exactly once and
 * may be unbound only once.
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
 * ButterKnife binding of YiDianInfoAdMultyPicHolder (what butterknife-compiler generates): looks up the bound views by
 * id; each is required.
 */
public class YiDianInfoAdMultyPicHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder from construction until unbind. A null value marks the binding as already
     * cleared.
     */
    public YiDianInfoAdMultyPicHolder target;

    @UiThread
    public YiDianInfoAdMultyPicHolder_ViewBinding(YiDianInfoAdMultyPicHolder target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing under source or the view has another type, and
        // the quoted field name goes into the error. A layout without one of these ids therefore
        // cannot be bound at all.
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.iv_info_item_one, "field 'imgOne'", ImageView.class);
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.iv_info_item_two, "field 'imgTwo'", ImageView.class);
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.iv_info_item_three, "field 'imgThree'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_stream_title, "field 'tvTitle'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_info_stream_source, "field 'tvSource'", TextView.class);
        target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_ad_creative_content, "field 'tvCreativeContent'", TextView.class);
        // The field has the same name as its id, ll_info_stream_root.
        target.ll_info_stream_root = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'll_info_stream_root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiDianInfoAdMultyPicHolder target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind is caught by the check above even though
        // the holder fields are reset after it.
        this.target = null;

        target.imgOne = null;
        target.imgTwo = null;
        target.imgThree = null;
        target.tvTitle = null;
        target.tvSource = null;
        target.tvCreativeContent = null;
        target.ll_info_stream_root = null;
    }
}
