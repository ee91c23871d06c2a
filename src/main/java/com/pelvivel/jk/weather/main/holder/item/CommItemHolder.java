/*
 * Base RecyclerView holder for home list items. It keeps the item's Context, an optional Fragment
 * and a click callback, and exposes an empty bindData that subclasses override. It also offers
 * three layout-param builders that give MATCH_PARENT width, WRAP_CONTENT height and equal side
 * margins, and differ only in the bottom margin. The lifecycle callbacks only write log lines.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.http.utils.LogUtils;

import java.util.List;

import unnamed.DensityUtil3;
import unnamed.LifecycleCallback;
import unnamed.LivingClickCallback;

public class CommItemHolder<T> extends RecyclerView.ViewHolder implements LifecycleCallback {

    public Context mContext = null;
    public Fragment mFragment = null;
    public LivingClickCallback mCallback;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView != null) {
            // The layout-param helpers below read resources through this Context.
            mContext = itemView.getContext();
        }
    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        this.mFragment = fragment;
        if (itemView != null) {
            mContext = itemView.getContext();
        }
    }

    /**
     * The argument is ignored, so mFragment is only set by the two-argument constructor.
     */
    public void setFragment(Fragment fragment) {
    }

    public void setFragmentCallback(LivingClickCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Holds the runtime class's simple name, for example "AdsHalfItemHolder" when that subclass is
     * built.
     */
    public final String TAG = getClass().getSimpleName();

    public void bindData(T data, List<Object> payload) {

    }

    /**
     * The cast requires the parent's own params to be RecyclerView.LayoutParams, or it throws
     * ClassCastException. The object returned by parent.getLayoutParams() is changed in place and
     * returned, and a new one is created only when the parent has none.
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高
        // getDimension gives pixels as a float, and the cast truncates it. At density 2.0, for
        // example, 8dp becomes 16.
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);

        // There is no top margin, so stacked items are set apart by one bottom margin each.
        layoutParams.setMargins(margin, 0, margin, margin);
        return layoutParams;
    }


    public ViewGroup.LayoutParams getNoNewsCustomLayoutParams(ViewGroup parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);

        // Same as the method above, except the bottom margin is 60 dp converted through
        // DensityUtil3 instead of the 8dp dimension.
        layoutParams.setMargins(margin, 0, margin, DensityUtil3.dp2px(parent.getContext(), 60.0F));
        return layoutParams;
    }

    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup parent, boolean needBottom) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);

        // When needBottom is false the item gets no bottom margin and touches the next item.
        layoutParams.setMargins(margin, 0, margin, needBottom?margin:0);
        return layoutParams;
    }

    @Override
    public void onResume() {
        // All three lifecycle callbacks only log and change no state.
        LogUtils.w("dkk", "--->>item holder onResume");
    }

    @Override
    public void onPause() {
        LogUtils.w("dkk", "--->>item holder onPause");
    }

    @Override
    public void onDestroy() {
        LogUtils.w("dkk", "--->>item holder onDestroy");
    }
}
