/*
 * Binds the 24-hour air-quality row. bindData copies the bean's current AQI into the holder, then
 * calls show24HourData on a full bind or on an AIR_QUALITY_24HOURS payload. show24HourData hides
 * the module for fewer than five entries, rebuilds the row width when the entry count changes, and
 * finds the entry whose time is "现在". It then calls addEachPart for each hour. addEachPart reuses
 * or inflates a column and its click overlay, dims hours before the current one, formats the hour
 * label, and puts the current AQI into the current hour's entry. mMowIndex, widthPer and
 * mCurrentAirQuality must be set before addEachPart reads them.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.libary.font.FontTextView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQuality24HoursBean;
import com.pelvivel.jk.weather.modules.widget.attach.AttachLinearLayout;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontalScrollView;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;
import com.jess.arms.base.BaseApplication;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.statistic.AirqualityPageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DensityUtil2;
import unnamed.WeatherIconUtils;

public class AirQuality24HoursHolder extends CommItemHolder<AirQuality24HoursBean> {

    @BindView(R.id.ll_twenty_four)
    public AttachLinearLayout llTwentyFour;
    @BindView(R.id.home_hour24_rootview)
    public DashHorizontalScrollView homeHour24RootView;
    @BindView(R.id.ll_home_hour24_layout)
    public LinearLayout llHomeHour24Layout;
    @BindView(R.id.ll_hour_click_view)
    public LinearLayout llHourClickView;
    /**
     * 当前时间的index
     */
    public int mMowIndex;
    public AirQuality24HoursBean mBean;
    /**
     * Copied from the bean on each bind and written into the current hour's entry, so that hour
     * shows this value and not the hourly forecast.
     */
    public long mCurrentAirQuality;

    public AirQuality24HoursHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    /**
     * Column width in pixels, computed only when the row is rebuilt and zero until then.
     */
    public int widthPer = 0;
    /**
     * Assigned in the constructor from the item view, and used to create click overlays.
     */
    public final Context mContext;

    public float alpha = 1f;
    public float beforeAlpha = 0.4f;

    /**
     * The width w applies only to newly created columns, and reused columns keep their existing
     * size. Column and overlay children share the index.
     */
    private void addEachPart(Hours72Bean.HoursEntity hourly, int w, int index) {
        View subLayout;
        View subLayoutClick;
        if (llHomeHour24Layout.getChildCount() > index) {
            subLayout = llHomeHour24Layout.getChildAt(index);
            subLayoutClick = llHourClickView.getChildAt(index);

        } else {
            subLayoutClick = new View(mContext);
            subLayout = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.zx_item_air_qutality_hour24_view, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
            llHomeHour24Layout.addView(subLayout, layoutParams);
            LinearLayout.LayoutParams per = new LinearLayout.LayoutParams(w, DensityUtil2.dp2px(MainApp.getContext(), 90), 1);
            llHourClickView.addView(subLayoutClick, per);
        }
        TextView hours_time = subLayout.findViewById(R.id.item_hours_time);
        LinearLayout layout_root = subLayout.findViewById(R.id.layout_root);

        FontTextView tv_aqi = subLayout.findViewById(R.id.tv_aqi);
        RadiusTextView tv_grade = subLayout.findViewById(R.id.tv_grade);
        // With mMowIndex 3, hours 0 to 2 are drawn at 0.4 opacity.
        if (index < mMowIndex) {
            subLayout.setAlpha(beforeAlpha);
        } else {
            subLayout.setAlpha(alpha);
        }

        // A null, empty or one-character time shows "-时". "现在" is shown as is. Any other time
        // keeps its first two characters, so "08:00" becomes "08时".
        if (TextUtils.isEmpty(hourly.time) || hourly.time.length() < 2) {
            hours_time.setText("-时");
        } else {
            if ("现在".equals(hourly.time)) {
                hours_time.setText("现在");
            } else {
                hours_time.setText(hourly.time.substring(0, 2) + "时");
            }
        }
        // This changes the entry in the bean's list itself, so the current hour's AQI stays
        // replaced after this bind.
        if (index == mMowIndex) {
            hourly.aqi.value.chn = mCurrentAirQuality;
            layout_root.setBackgroundResource(R.drawable.jk_bg_air_quality_select);
        }
        tv_aqi.setText(WeatherIconUtils.formatAqi(Double.valueOf(hourly.aqi.value.chn)));
        tv_grade.setAirQualityGrade(hourly.aqi.value.chn);
        // Reports the 1-based position of the tapped hour.
        subLayoutClick.setOnClickListener(v -> {
            AirqualityPageStatisticUtil.hourClick(String.valueOf(index + 1));
            NiuPlusBuriedPointUtils.trackClick("24hour_click", "24小时模块点击", "airquality_page", String.valueOf(index + 1));
        });
    }

    private void show24HourData(Hours72ItemBean hours72ItemBean, boolean isShow) {
        List<Hours72Bean.HoursEntity> forty8 = null;
        if (hours72ItemBean != null) {
            forty8 = hours72ItemBean.hour24Data;
        }
        if (CollectionUtils2.isEmpty(forty8)) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        // Fewer than five entries cannot fill the five visible columns, so the module is hidden.
        if (forty8.size() < 5) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        // When isShow is false the container is hidden, but the columns are still filled.
        if (isShow) {
            llTwentyFour.setVisibility(View.VISIBLE);
        } else {
            llTwentyFour.setVisibility(View.GONE);
        }
        int pointX = 0;

        homeHour24RootView.scrollTo(pointX, 0);

        // Recomputes width only when the count changes. On a 1080px screen where 8dp is 24px, each
        // column is (1080 - 48) / 5 = 206px, and 24 hours give a 4944px row.
        if (llHomeHour24Layout.getChildCount() != forty8.size()) {
            llHomeHour24Layout.removeAllViews();
            llHourClickView.removeAllViews();
            int i = DensityUtil2.dp2px(BaseApplication.getContext(), 8) * 2;
            widthPer = (DensityUtil2.screenWidth(BaseApplication.getContext()) - i) / 5;

            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(widthPer * forty8.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
            llHomeHour24Layout.setLayoutParams(lay);
        }

        // On release with a nonzero x, a slide is reported. Returning false lets the scroll view
        // keep handling the gesture.
        homeHour24RootView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    if (0 != event.getX()) {
                        AirqualityPageStatisticUtil.hourSlide();
                        NiuPlusBuriedPointUtils.trackSlide("24hour_slide", "24小时模块滑动", "airquality_page");
                    }
                    break;
            }
            // 返回true表示自己处理滑动事件，不需要底层帮助处理或传给父布局，返回false则相反
            return false;
        });

        int size = forty8.size();
        // When no entry's time is "现在", mMowIndex keeps its earlier value, which is 0 on a new
        // holder.
        for (Hours72Bean.HoursEntity hourly : forty8) {
            if (!"现在".equals(hourly.time)) {

                continue;
            }

            mMowIndex = forty8.indexOf(hourly);
        }

        // This runs after mMowIndex is found, because addEachPart uses it for dimming and
        // highlighting.
        for (int i = 0; i < size; i++) {
            Hours72Bean.HoursEntity hourlyA = forty8.get(i);
            addEachPart(hourlyA, widthPer, i);
        }
    }


    @Override
    public void bindData(AirQuality24HoursBean bean, List<Object> payloads) {

        if (bean == null) {
            return;
        }
        mBean = bean;

        llTwentyFour.setViewStatusListener(new AttachLinearLayout.ViewStatusListener() {
            @Override
            public void onViewAttachedToWindow() {

            }

            @Override
            public void onViewDetachedFromWindow() {
            }
        });

        // Set before show24HourData, because addEachPart writes this value into the current hour's
        // entry.
        mCurrentAirQuality = mBean.mCurrentAirQuality;

        LogUtils.e("ttttttttttttttttttttttttt", "AirQuality24HoursHolder");

        // Each payload is cast to UpdateType. Only the first AIR_QUALITY_24HOURS redraws the row,
        // and other payloads leave it unchanged.
        if (payloads != null && !payloads.isEmpty()) {

            int size = payloads.size();
            for (int i = 0; i < size; i++) {

                WeatherDetailTypeAdapter.UpdateType payload = (WeatherDetailTypeAdapter.UpdateType) payloads.get(i);

                if (payload != null) {
                    if (payload == WeatherDetailTypeAdapter.UpdateType.AIR_QUALITY_24HOURS) {
                        mBean = bean;
                        show24HourData(mBean.mHours72ItemBean, mBean.mHaveQualityValue);
                        break;
                    }
                }

            }
        } else {
            show24HourData(mBean.mHours72ItemBean, mBean.mHaveQualityValue);
        }
        // 展示埋点
        AirqualityPageStatisticUtil.hourShow();
    }
}
