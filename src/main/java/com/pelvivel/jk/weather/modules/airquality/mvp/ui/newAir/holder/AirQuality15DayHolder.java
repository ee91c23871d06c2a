/*
 * Binds an air-quality item to a horizontally scrolling row of daily forecast columns drawn over a
 * single line chart. bindData takes the bean's Days16ItemBean and its mHaveQualityValue flag and
 * calls setAirFifteenDayChart on a full bind, or on a partial bind only when a payload is
 * AIR_QUALITY_15DAYS. setAirFifteenDayChart hides the module when there are fewer than five days.
 * Otherwise it rebuilds the row only when the day count changes, reuses or inflates one column and
 * one click overlay per day, and dims the days before today. It also passes per-day AQI values and
 * their colours to the chart. The column width, total width and alpha fields are kept on the
 * holder between binds.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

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

import com.comm.libary.font.FontHelper;
import com.comm.libary.font.FontTextView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQuality15DaysBean;
import com.pelvivel.jk.weather.modules.widget.attach.AttachLinearLayout;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontalScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.SingleLineChartView;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.statistic.AirqualityPageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.Date;
import java.util.List;

import unnamed.AdImageUtils;
import unnamed.CollectionUtils2;
import unnamed.DensityUtil2;
import unnamed.WeatherIconUtils;

public class AirQuality15DayHolder extends CommItemHolder<AirQuality15DaysBean> {

    @BindView(R.id.ll_fifteen)
    public AttachLinearLayout llFifteen;
    @BindView(R.id.ll_fifteen_click_view)
    public LinearLayout llFifteenClickView;
    @BindView(R.id.air_quality_fifteen_forecast_item)
    public DashHorizontalScrollView fifteenForecastItem;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.air_fifteen_day_chart)
    public SingleLineChartView airFifteenDayChart;

    /**
     * Width in pixels of one day column, set only when the row is rebuilt, so that five columns
     * fill the screen.
     */
    public int mAirFifteenWith;
    /**
     * Column width times the day count, used both for the row and for the chart so that chart
     * points line up under the columns.
     */
    public int totalWidth;

    public AirQuality15DayHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Opacity for today and later days, while beforeAlpha below dims the days before today.
     */
    public float alpha = 1f;
    public float beforeAlpha = 0.4f;

    /**
     * 点击事件 - 监听
     *
     * @param posi
     */
    private void fifteenItemClick(View inflater, int posi) {
        // Each overlay reports its 1-based position, so the first column (posi 0) is tracked as
        // "1".
        inflater.setOnClickListener((view -> {
            AirqualityPageStatisticUtil.dayClick(String.valueOf(posi + 1));
            NiuPlusBuriedPointUtils.trackClick("15day_click", "15天模块点击", "airquality_page", String.valueOf(posi + 1));
        }));
    }


    /**
     * 设置 15 天数据
     */
    private void setAirFifteenDayChart(Days16ItemBean bean, boolean isShow) {
        if (bean == null) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        List<Days16Bean.DaysEntity> threeTypeList = bean.day16List;
        if (CollectionUtils2.isEmpty(threeTypeList)) {
            llFifteen.setVisibility(View.GONE);
            return;
        }

        // Fewer than five days cannot fill the five on-screen columns, so the module is hidden and
        // nothing else is updated.
        if (threeTypeList.size() < 5) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // When isShow is false, only the container is hidden; the columns and chart below are
        // still filled.
        if (isShow) {

            llFifteen.setVisibility(View.VISIBLE);
        } else {
            llFifteen.setVisibility(View.GONE);
        }
        int pointX = 0;

        // Every bind starts the strip scrolled back to the first day.
        fifteenForecastItem.scrollTo(pointX, 0);

        // Rebuilds only when the child count differs from the day count, so a fresh holder (0
        // children) always computes widths. For example, on a 1080px screen where 8dp is 24px:
        // (1080 - 48) / 5 = 206px per column, and 15 days give a 3090px row.
        if (llFifteenDayWeather.getChildCount() != threeTypeList.size()) {
            llFifteenDayWeather.removeAllViews();
            llFifteenClickView.removeAllViews();
            int left = DensityUtil2.dp2px(mContext, 8) * 2;
            mAirFifteenWith = (DensityUtil2.screenWidth(MainApp.getContext()) - left) / 5;
            totalWidth = mAirFifteenWith * threeTypeList.size();
            // The row is 143dp high with 12dp top and bottom margins, and its width is the full
            // scrollable width.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(totalWidth, DensityUtil2.dp2px(MainApp.getContext(), 143));
            lp.setMargins(0, DensityUtil2.dp2pxMargin(mContext, 12), 0, DensityUtil2.dp2pxMargin(mContext, 12));
            llFifteenDayWeather.setLayoutParams(lp);
        }

        int[] tempDay = new int[threeTypeList.size()];

        // Defaults to 1 when no day matches today's date, so only the first day is dimmed in that
        // case.
        int position = 1;

        // 系统当前时间
        Date now = AdImageUtils.now();
        for (Days16Bean.DaysEntity daily : threeTypeList) {

            boolean sameDay = AdImageUtils.isSameDay(daily.getCurDate(), now);
            if (sameDay) {
                position = threeTypeList.indexOf(daily);
                break;
            }
        }

        // Returning false leaves scrolling to the scroll view, and this listener records nothing.
        fifteenForecastItem.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    event.getX();

                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            // 返回true表示自己处理滑动事件，不需要底层帮助处理或传给父布局，返回false则相反
            return false;
        });

        int size = threeTypeList.size();
        View subView;
        View subViewClick;
        int position_a = position;
        for (int i = 0; i < size; i++) {
            Days16Bean.DaysEntity dailyA = threeTypeList.get(i);
            // Column views in llFifteenDayWeather and overlay views in llFifteenClickView share
            // the same index. Existing pairs are reused, and missing ones are created so that both
            // containers stay the same length.
            if (llFifteenDayWeather.getChildCount() > i) {
                subView = llFifteenDayWeather.getChildAt(i);
                subViewClick = llFifteenClickView.getChildAt(i);
            } else {
                subViewClick = new View(MainApp.getContext());
                subView = LayoutInflater.from(MainApp.getContext()).inflate(R.layout.zx_air_quality_item_fifteen_day, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mAirFifteenWith, ViewGroup.LayoutParams.MATCH_PARENT);
                llFifteenDayWeather.addView(subView, layoutParams);
                LinearLayout.LayoutParams per = new LinearLayout.LayoutParams(mAirFifteenWith, DensityUtil2.dp2px(MainApp.getContext(), 170), 1);
                llFifteenClickView.addView(subViewClick, per);
            }
            TextView weather_week_day_txt = subView.findViewById(R.id.weather_week_day_txt);
            RadiusTextView weather_air_grade = subView.findViewById(R.id.weather_air_grade);
            weather_air_grade.setAirQualityGrade(dailyA.aqi.avg.chn);
            if (!TextUtils.isEmpty(dailyA.dateInfo)) {
                // Shortens the weekday prefix, so "星期一" becomes "周一". An empty date shows "-".
                weather_week_day_txt.setText(dailyA.dateInfo.contains("星期") ? dailyA.dateInfo.replace("星期", "周") : dailyA.dateInfo);
            } else {
                weather_week_day_txt.setText("-");
            }

            // With today at index 2, columns 0 and 1 get 0.4 opacity and all later columns get
            // full opacity.
            if (i < position_a) {
                subView.setAlpha(beforeAlpha);
            } else {
                subView.setAlpha(alpha);
            }
            FontTextView weather_week_day_time = subView.findViewById(R.id.weather_week_day_time);

            weather_week_day_time.setText(AdImageUtils.formatDate(dailyA.getCurDate()));

            TextView weather_aqi = subView.findViewById(R.id.weather_aqi);
            String aqi = WeatherIconUtils.formatAqi(Double.valueOf(dailyA.aqi.avg.chn));
            weather_aqi.setText(aqi);

            FontHelper.setTextFont(weather_aqi, FontHelper.WeatherFont.Regular);

            // The chart value comes from aqiToValue on the day's average AQI and is stored at the
            // day's list position.
            tempDay[threeTypeList.indexOf(dailyA)] = WeatherIconUtils.aqiToValue(dailyA.aqi.avg.chn);

            fifteenItemClick(subViewClick, i);

        }
        // Produces one colour per chart value, so points are coloured by their AQI level.
        int[] colors = WeatherIconUtils.toColors(tempDay);

        RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) airFifteenDayChart.getLayoutParams();
        // If the chart has no layout params yet, it keeps its current width.
        if (lay != null) {
            lay.width = totalWidth;
        }
        airFifteenDayChart.setTempDay(tempDay);
        airFifteenDayChart.setmPointColorDay(colors);
        // requestLayout applies the new width, and invalidate redraws with the new values and
        // colours.
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();
    }


    @Override
    public void bindData(AirQuality15DaysBean bean, List<Object> payloads) {
        if (bean == null) {
            return;
        }

        LogUtils.e("ttttttttttttttttttttttttt", "AirQuality15DayHolder");
        LogUtils.e("ttttttttttttttttttttttttt", "AirQuality15DayHolder2" + bean.mDays16ItemBean + "      "
                + (bean.mDays16ItemBean != null ? (Object) bean.mDays16ItemBean.day16List : "ssssss"));

        llFifteen.setViewStatusListener(new AttachLinearLayout.ViewStatusListener() {
            @Override
            public void onViewAttachedToWindow() {

            }

            @Override
            public void onViewDetachedFromWindow() {

            }
        });

        Days16ItemBean item15DayBean = bean.mDays16ItemBean;
        // Each payload is cast to UpdateType. The loop stops at the first AIR_QUALITY_15DAYS, and
        // a payload list without one leaves the view unchanged.
        if (payloads != null && !payloads.isEmpty()) {

            int size = payloads.size();
            LogUtils.e("ttttttttttttttttttttttttt", "AirQuality15DayHolder3:" + (size));
            for (int i = 0; i < size; i++) {

                WeatherDetailTypeAdapter.UpdateType payload = (WeatherDetailTypeAdapter.UpdateType) payloads.get(i);

                if (payload != null) {
                    if (payload == WeatherDetailTypeAdapter.UpdateType.AIR_QUALITY_15DAYS) {
                        LogUtils.e("ttttttttttttttttttttttttt", "AirQuality15DayHolder4");
                        setAirFifteenDayChart(item15DayBean, bean.mHaveQualityValue);
                        break;
                    }
                }

            }
        } else {
            setAirFifteenDayChart(item15DayBean, bean.mHaveQualityValue);
        }

        // The show event is reported on every bind, including partial binds that did not redraw.
        AirqualityPageStatisticUtil.dayShow();
    }
}
