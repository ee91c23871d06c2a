/*
 * Shows a grid of living-index entries in a home list card, optionally headed by a calendar row.
 * The constructor binds the views and creates a LivingAdapter with this holder as its click
 * listener. Grid taps therefore come back through onClickLivingItem, which logs statistics and
 * passes the entry on to mCallback. bindData logs an exposure on every call but only redraws on a
 * full bind (no payloads). It refills the adapter only when the bean's refresh flag is set, then
 * clears that flag.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.adapter.LivingAdapter;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.view.CalendarView;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticUtils;

import java.util.Date;
import java.util.List;

import unnamed.DensityUtil2;
import unnamed.LivingItemListener;
import unnamed.StatisticsTracker;

public class LivingItemHolder extends CommItemHolder<LivingItemBean> implements LivingItemListener {
    @BindView(R.id.living_item_rootview)
    public ViewGroup mRootView;
    @BindView(R.id.living_item_gridview)
    public GridViewInRecycleView mGridView;
    @BindView(R.id.living_item_line)
    public View lineView;
    @BindView(R.id.living_item_calendarview)
    public CalendarView mCalendarView;

    /**
     * Created once per holder in the constructor and reused for every bind; only its data is
     * swapped.
     */
    public LivingAdapter mLivingAdapter = null;

    public LivingItemHolder(@NonNull View itemView) {
        super(itemView);
        // Binding has to come first, since mGridView stays null until ButterKnife fills it.
        ButterKnife.bind(this, itemView);
        mLivingAdapter = new LivingAdapter(itemView.getContext());
        mLivingAdapter.setLivingItemListener(this);
        mGridView.setAdapter(mLivingAdapter);
    }

    @Override
    public void onClickLivingItem(LivingEntity data, int index) {
        if (null != data) {
            // Row is (index + 6) / 3 with integer division and column is index % 3 + 1, treating
            // the grid as three columns with rows starting at 2, while the calendar reports
            // "(1,0)". For example, index 4 gives (10/3, 1+1) = "(3,2)" and index 0 gives "(2,1)".
            String position = "(" + ((index + 6) / 3) + "," + (index % 3 + 1) + ")";
            HomeStatisticUtils.livingClick(HomeStatisticEvent.getLivingEvent(data.name, position));
        }
        // Logged even when data is null, with the index made one-based.
        StatisticsTracker.INSTANCE.onEvent("lifeindex_click", "生活指数模块点击", "" + (index + 1));
        // When mCallback is unset, the click only produces statistics.
        if (null != mCallback) {
            mCallback.onClickLivingItem(data);
        }
    }

    @Override
    public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean data) {

    }

    @Override
    public void bindData(LivingItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null || itemView == null) {
            return;
        }
        // These exposure events fire on every bind, including payload binds and repeated binds of
        // the same bean.
        HomeStatisticUtils.livingShow(HomeStatisticEvent.getStatisticEvent());
        StatisticsTracker.INSTANCE.onEvent("lifeindex_show", "生活指数模块曝光");
        // Payload binds skip every view update below.
        if (payloads == null || payloads.isEmpty()) {
            if (data.livingList == null || data.livingList.isEmpty()) {
                mRootView.setVisibility(View.GONE);
                return;
            } else {
                mRootView.setVisibility(View.VISIBLE);
            }
            if (data.isNeedBottomRadius) {
                // The fully rounded background with 15dp bottom padding is chosen when
                // isNeedBottomRadius is set; otherwise only the top corners are rounded and the
                // bottom padding is zero.
                mRootView.setBackgroundResource(R.drawable.bg_comm_item_corner7);
                mRootView.setPadding(0, 0, 0, DensityUtil2.dp2px(itemView.getContext(), 15.0f));
            } else {
                mRootView.setBackgroundResource(R.drawable.bg_comm_item_top_corner7);
                mRootView.setPadding(0, 0, 0, DensityUtil2.dp2px(itemView.getContext(), 0.0f));
            }
            if (AppConfigHelper.isOpenCalendar()) {
                HomeStatisticEvent commEvent = new HomeStatisticEvent();
                commEvent.event_code = "lifeindex_click";
                commEvent.event_name = "生活指数模块点击";
                commEvent.current_page_id = "home_page";
                commEvent.position_id = "(1,0)";
                // The cast requires mContext to be an Activity, and the calendar is reset to the
                // current date on each full bind.
                mCalendarView.setDate((Activity) mContext, new Date(), commEvent);
                lineView.setVisibility(View.VISIBLE);
                mCalendarView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
                mCalendarView.setVisibility(View.GONE);
            }
            // Visibility, background and calendar are reapplied on each full bind, but the grid
            // data is replaced only when refresh is set.
            if (!data.refresh) {
                return;
            }
            if (mLivingAdapter != null) {
                mRootView.setLayoutParams(getNoSpaceLayoutParams(mRootView, data.isNeedBottomRadius));
                mLivingAdapter.setData(data.livingList);
                mGridView.setFocusable(false);
                // Clearing the flag makes later full binds of the same bean skip reloading the
                // adapter until refresh is set again.
                data.refresh = false;
            }
        }
    }
}
