/*
 * Connects TikTokCleanActivity's view fields and click handling to its inflated layout. The
 * constructor finds each view by id in the source view and stores it in the activity's public
 * field. It gives the four clickable views a debouncing listener that forwards to the activity's
 * onClick; the back button gets only a listener. unbind must come after binding and only once: it
 * clears every field and listener, which is why the activity checks its views for null in delayed
 * callbacks.
 */
package com.quatatec.cleanking.ui.tool.tiktok.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

public class TikTokCleanActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public TikTokCleanActivity target;

    /**
     * Kept only so unbind can detach the click listeners, including the one on the back view,
     * which has no activity field.
     */
    public View tvDeleteView;
    public View tvSelect1View;
    public View tvSelect2View;
    public View ivBackView;

    @UiThread
    public TikTokCleanActivity_ViewBinding(TikTokCleanActivity target) {
        // Uses the decor view as the lookup root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TikTokCleanActivity_ViewBinding(final TikTokCleanActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or has
        // another view type, so a layout mismatch shows up as soon as the screen binds.
        target.tvGabsize = Utils.findRequiredViewAsType(source, R.id.tv_gabsize, "field 'tvGabsize'", TextView.class);
        target.tvGarbageSize1 = Utils.findRequiredViewAsType(source, R.id.tv_garbage_size, "field 'tvGarbageSize1'", TextView.class);
        target.tvGarbageSize2 = Utils.findRequiredViewAsType(source, R.id.tv_videos_size, "field 'tvGarbageSize2'", TextView.class);
        target.tvGb = Utils.findRequiredViewAsType(source, R.id.tv_gb, "field 'tvGb'", TextView.class);
        target.relGasize = Utils.findRequiredViewAsType(source, R.id.rel_gasize, "field 'relGasize'", RelativeLayout.class);
        target.relSelects = Utils.findRequiredViewAsType(source, R.id.rel_selects, "field 'relSelects'", RelativeLayout.class);
        target.tv_ql = Utils.findRequiredViewAsType(source, R.id.tv_ql, "field 'tv_ql'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession before it
        // re-enables itself on the main thread, so a double tap on delete reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select1, "field 'tvSelect1' and method 'onClick'");
        target.tvSelect1 = Utils.castView(view, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
        tvSelect1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select2, "field 'tvSelect2' and method 'onClick'");
        target.tvSelect2 = Utils.castView(view, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
        tvSelect2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivScanFrame = Utils.findRequiredViewAsType(source, R.id.iv_scan_frame, "field 'ivScanFrame'", ImageView.class);
        target.ivHua3 = Utils.findRequiredViewAsType(source, R.id.iv_hua3, "field 'ivHua3'", ImageView.class);
        target.ivHua1 = Utils.findRequiredViewAsType(source, R.id.iv_hua1, "field 'ivHua1'", ImageView.class);
        target.lineSming = Utils.findRequiredViewAsType(source, R.id.line_sming, "field 'lineSming'", LinearLayout.class);
        target.llScannerResult = Utils.findRequiredViewAsType(source, R.id.llScannerResult, "field 'llScannerResult'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TikTokCleanActivity target = this.target;
        // A second unbind throws instead of running again, because the stored view references have
        // already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGabsize = null;
        target.tvGarbageSize1 = null;
        target.tvGarbageSize2 = null;
        target.tvGb = null;
        target.relGasize = null;
        target.relSelects = null;
        target.tv_ql = null;
        target.tvDelete = null;
        target.tvSelectSize = null;
        target.tvSelect1 = null;
        target.tvSelect2 = null;
        target.ivScanFrame = null;
        target.ivHua3 = null;
        target.ivHua1 = null;
        target.lineSming = null;
        target.llScannerResult = null;

        // Detaching the listeners removes the path from these views back to the activity's
        // onClick.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvSelect1View.setOnClickListener(null);
        tvSelect1View = null;
        tvSelect2View.setOnClickListener(null);
        tvSelect2View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
