/*
 * Maps each item's view type to a holder and passes binding, with whatever payload arrived, to
 * that holder's bindData. The typed getters find the first item of a class and getPosition gives
 * its index, so the page can change one item and redraw only that row. Ad rows load their view
 * from the ad engine at bind time. The view is attached only while the lifecycle is still at least
 * CREATED.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQuality15DaysBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQuality24HoursBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQualityHealthBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQualityPositionBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQualityRealTimeBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.Detail15AdItemBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQuality15DayHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQuality24HoursHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityHealthHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityPositionHolder;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

import java.util.List;

import unnamed.WeatherIconUtils;

/**
 * The air-quality page's list: real-time block, health tiles, 24 hours, 15 days, stations, the
 * two in-list ads and the end footer, one holder per item's view type. The list is the page's
 * own; the page patches items and redraws them with an UpdateType payload.
 */
public class AirQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity mActivity;
    private final Fragment mFragment;
    /**
     * Held by reference; changes the page makes show after a notify call.
     */
    private final List<CommItemBean> mList;
    /**
     * Checked when an ad arrives, because loading finishes after the bind that started it.
     */
    private final Lifecycle mLifecycle;

    public AirQualityAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, Lifecycle lifecycle) {
        mActivity = activity;
        mFragment = fragment;
        mList = list;
        mLifecycle = lifecycle;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry must be non-null, because each item supplies its own view type.
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 1 to 5 and 8 have their own holders; any other type, 6 and 7 included, gets the
        // footer.
        switch (viewType) {
            case 1:
                return new RealTimeHolder(inflater.inflate(R.layout.air_quality_item_realtime, parent, false));
            case 2:
                return new AirQualityHealthHolder(inflater.inflate(R.layout.air_quality_item_health, parent, false));
            case 3:
                return new AirQuality24HoursHolder(inflater.inflate(R.layout.air_quality_item_24hours, parent, false));
            case 4:
                return new AirQuality15DayHolder(inflater.inflate(R.layout.air_quality_item_15days, parent, false));
            case 5:
                // Only the station holder is given the fragment.
                return new AirQualityPositionHolder(inflater.inflate(R.layout.air_quality_item_position, parent, false), mFragment);
            case 8:
                return new AdHolder(inflater.inflate(R.layout.air_quality_item_ad, parent, false));
            default:
                return new FooterHolder(inflater.inflate(R.layout.air_quality_item_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full binds go through the payload path with an empty list, so each holder's bindData
        // handles both cases.
        onBindViewHolder(holder, position, java.util.Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        CommItemBean bean = mList.get(position);
        // Holders that are not of the common base are left as inflated.
        if (holder instanceof CommItemHolder) {
            ((CommItemHolder<CommItemBean>) holder).bindData(bean, payloads);
        }
    }

    public AirQuality24HoursBean get24HoursItemBean() {
        // Returns the first matching item, or null when the list holds no 24-hour section.
        return find(AirQuality24HoursBean.class);
    }

    public AirQuality15DaysBean get15DaysItemBean() {
        return find(AirQuality15DaysBean.class);
    }

    public AirQualityPositionBean getPositionItemBean() {
        return find(AirQualityPositionBean.class);
    }

    public AirQualityHealthBean getHealthItemBean() {
        return find(AirQualityHealthBean.class);
    }

    public int getPosition(CommItemBean bean) {
        // Returns -1 when the item is not in the list; indexOf matches by equals.
        return mList.indexOf(bean);
    }

    /** Asks again for the in-list ads. */
    public void refreshNewsAd() {
        // notifyItemChanged without a payload rebinds the row. AdHolder.bindData then clears the
        // old ad and starts a new load.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof Detail15AdItemBean) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * A linear scan; when several items share a class, only the first is found.
     */
    private <T extends CommItemBean> T find(Class<T> type) {
        for (CommItemBean bean : mList) {
            if (type.isInstance(bean)) {
                return type.cast(bean);
            }
        }
        return null;
    }

    /** The real-time block: AQI, grade, PM2.5 and PM10. */
    static class RealTimeHolder extends CommItemHolder<AirQualityRealTimeBean> {
        final TextView aqi;
        final TextView grade;
        final TextView desc;

        RealTimeHolder(View itemView) {
            super(itemView);
            aqi = itemView.findViewById(R.id.air_realtime_aqi);
            grade = itemView.findViewById(R.id.air_realtime_grade);
            desc = itemView.findViewById(R.id.air_realtime_desc);
        }

        @Override
        public void bindData(AirQualityRealTimeBean bean, List<Object> payload) {
            RealTimeWeatherBean real = bean.realtimeBean;
            // If any level of the chain is missing, the block shows a dash and blanks the grade
            // and text.
            if (real == null || real.getAir_quality() == null || real.getAir_quality().aqi == null) {
                aqi.setText("-");
                grade.setText("");
                desc.setText("");
                return;
            }
            double value = real.getAir_quality().aqi.getChn();
            aqi.setText(WeatherIconUtils.formatAqi(value));
            grade.setText(WeatherIconUtils.getAqiGrade(value));
            // PM values are rounded to whole numbers: 35.6 shows as 36.
            desc.setText(String.format(java.util.Locale.CHINA, "PM2.5 %d  PM10 %d",
                    Math.round(real.getAir_quality().pm25), Math.round(real.getAir_quality().pm10)));
        }
    }

    /** An in-list ad: the ad engine's view for the slot, hidden while the item says no ad. */
    class AdHolder extends CommItemHolder<Detail15AdItemBean> {
        /**
         * The holder is an inner class, so its listener can use the adapter's activity and
         * lifecycle.
         */
        final FrameLayout container;

        AdHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.air_ad_container);
        }

        @Override
        public void bindData(Detail15AdItemBean bean, List<Object> payload) {
            // Cleared first, so a recycled row never shows the previous item's ad while the new
            // one loads.
            container.removeAllViews();
            if (!bean.isShowAd || mActivity == null) {
                container.setVisibility(View.GONE);
                return;
            }
            container.setVisibility(View.VISIBLE);
            // The position id of the item's position bean wins, and the item's ad source is the
            // fallback.
            String position = bean.mAdPositionIdBean != null && bean.mAdPositionIdBean.adPositionId != null
                    ? bean.mAdPositionIdBean.adPositionId : bean.adSource;
            NiuAdEngine.getAdsManger().loadAd(mActivity, position, new AdListener() {
                @Override
                public void adSuccess(AdInfo info) {
                    // Nothing is attached when the reply has no view or the lifecycle has dropped
                    // below CREATED, as after destruction.
                    if (info == null || info.getAdView() == null || !mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) return;
                    View adView = info.getAdView();
                    // A view can have only one parent, so adding one that is still inside another
                    // layout would throw.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    // Cleared again in case an earlier load for this slot already added a view.
                    container.removeAllViews();
                    container.addView(adView);
                }

                @Override
                public void adExposed(AdInfo info) {
                }

                @Override
                public void adClicked(AdInfo info) {
                }

                @Override
                public void adError(AdInfo info, int errorCode, String errorMsg) {
                    // A failed load hides the slot instead of leaving an empty frame.
                    container.setVisibility(View.GONE);
                }

                @Override
                public void adClose(AdInfo info) {
                    // Closing removes the ad and collapses the slot.
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
            });
        }
    }

    /** The end of the list (news or no-news footer). */
    static class FooterHolder extends CommItemHolder<CommItemBean> {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
