/*
 * Shows a grid of configured operation entries in a card whose top corners can be rounded, and
 * forwards taps on entries to mCallback. The constructor attaches a LivingOperateAdapter with this
 * holder as its listener. bindData reports an exposure event on each call. On a full bind (no
 * payloads) it hides the card when the list is empty, sets the corner radii, and reloads the
 * adapter only when the bean's refresh flag is set.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.adapter.LivingOperateAdapter;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.item.LivingOperateItemBean;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusConstraintLayout;
import com.pelvivel.jk.weather.statistics.operate.OperateStatisticUtils;

import java.util.List;

import unnamed.LivingItemListener;

/**
 * Of the two LivingItemListener callbacks, only the operate-item one is acted on here.
 */
public class LivingOperateItemHolder extends CommItemHolder<LivingOperateItemBean> implements LivingItemListener {
    @BindView(R.id.living_operate_item_llyt)
    public RadiusConstraintLayout mRootView;
    @BindView(R.id.living_operate_item_gridview)
    public GridViewInRecycleView mGridView;
    public LivingOperateAdapter mLivingOperateAdapter = null;

    public LivingOperateItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mLivingOperateAdapter = new LivingOperateAdapter(itemView.getContext());
        mLivingOperateAdapter.setLivingItemListener(this);
        mGridView.setAdapter(mLivingOperateAdapter);
    }

    @Override
    public void onClickLivingItem(LivingEntity data, int index) {
    }

    @Override
    public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean data) {
        if (null != mCallback) {
            mCallback.onClickLivingOperateItem(data);
        }
    }

    @Override
    public void bindData(LivingOperateItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // Returns before the exposure event, so a null bean is not counted.
        if (data == null || itemView == null) return;
        // Reported on every bind, payload binds included.
        OperateStatisticUtils.operateShow(OperateStatisticUtils.getOperateStatisticEvent(
                "home_page", "", "", "", "lifeindex", "", ""));
        if (payloads == null || payloads.isEmpty()) {
            if (data.livingOperateList == null || data.livingOperateList.isEmpty()) {
                mRootView.setVisibility(View.GONE);
                return;
            }
            if (data.isNeedTopRadius) {
                // The dimension is converted to pixels and truncated to int, and the same value is
                // applied to both top corners.
                mRootView.getDelegate().setTopLeftRadius((int) itemView.getContext().getResources().getDimension(R.dimen.dp_7));
                mRootView.getDelegate().setTopRightRadius((int) itemView.getContext().getResources().getDimension(R.dimen.dp_7));
            } else {
                // Radii are reset explicitly so a holder reused from a bean with rounded corners
                // does not keep them.
                mRootView.getDelegate().setTopLeftRadius(0);
                mRootView.getDelegate().setTopRightRadius(0);
            }
            // Without refresh the method returns before setting VISIBLE, so the card keeps its
            // current visibility, including GONE from an earlier empty list.
            if (!data.refresh) return;
            mRootView.setVisibility(View.VISIBLE);
            if (mLivingOperateAdapter != null) {
                mRootView.setLayoutParams(getCustomLayoutParams(mRootView));
                mLivingOperateAdapter.setData(data.livingOperateList);
                mGridView.setFocusable(false);
                // Clearing the flag stops later full binds of the same bean from reloading the
                // adapter.
                data.refresh = false;
            }
        }
    }

    private void test() {
    }
}
