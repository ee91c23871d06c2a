/*
 * Fills the main weather card of the 15-day page from a Detail15WeatherItemBean. On a full bind,
 * today's card with real-time data takes wind, humidity, feels-like, pressure, visibility and UV
 * from realtimeBean, while any other day reads them from dayEntity. Both paths then set the icon,
 * sky description, temperature range and publish line. Every bind, full or partial, re-registers
 * show tracking, replaces the item click listener and reports WEATHER_SHOW.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.libary.font.FontHelper;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.Detail15WeatherItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.ViewStatusBean;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.List;

import unnamed.PV;

public class Detail15WeatherItemHolder
        extends CommItemHolder<Detail15WeatherItemBean> {

    @BindView(R.id.iv_weather)
    public ImageView ivWeather;
    @BindView(R.id.tv_weather_status)
    public TextView tvWeatherStatus;
    @BindView(R.id.tv_wendu)
    public TextView tvWendu;
    @BindView(R.id.tv_s1)
    public TextView tvS1;
    @BindView(R.id.tv_s2)
    public TextView tvS2;
    @BindView(R.id.tv_q1)
    public TextView tvQ1;
    @BindView(R.id.tv_q2)
    public TextView tvQ2;
    @BindView(R.id.tv_s3)
    public TextView tvS3;
    @BindView(R.id.tv_s4)
    public TextView tvS4;
    @BindView(R.id.tv_s5)
    public TextView tvS5;
    @BindView(R.id.tv_s6)
    public TextView tvS6;
    @BindView(R.id.tv_q4)
    public TextView tvQ4;
    @BindView(R.id.text_publish)
    public TextView mPublishTime;
    @BindView(R.id.text_top_tips)
    public TextView mTopInfoTips;
    @BindView(R.id.layout_weather_top)
    public LinearLayout baseLayout;

    public Detail15WeatherItemHolder(
            @NonNull
                    View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindData(Detail15WeatherItemBean itemBean, List payload) {
        super.bindData(itemBean, payload);
        if (itemBean == null || itemView == null) {
            return;
        }
        // Only a null or empty payload fills the texts; a non-empty payload keeps what the
        // previous full bind wrote.
        if (payload == null || payload.isEmpty()) {

            RealTimeWeatherBean realtimeBean;
            // Because of the short-circuit, realtimeBean is assigned only when isToday is true,
            // and a today card whose realtimeBean is null falls to the dayEntity branch. dayEntity
            // is read in both branches and below, so it must be non-null.
            if (itemBean.isToday && (realtimeBean = itemBean.realtimeBean) != null) {
                tvQ4.setText(realtimeBean.getWindDirectionDesc());
                tvS4.setText(itemBean.realtimeBean.getWindSpeedDesc());
                tvS2.setText(itemBean.realtimeBean.getHumidityDesc());//湿度
                // Rounds the apparent temperature half up: 23.6 shows as 24° and -2.5 as -2°.
                tvS1.setText(Math.round(itemBean.realtimeBean.getApparentTemperature()) + "°");//体感
                tvS3.setText(itemBean.realtimeBean.getPressureDesc());//气压
                tvS6.setText(itemBean.realtimeBean.getVisibleDistance());//能见度
                // tvS5 is written only when the UV description is non-empty, so otherwise it keeps
                // its earlier text.
                if (!TextUtils.isEmpty(itemBean.realtimeBean.getUltravioletDesc())) {
                    tvS5.setText(itemBean.realtimeBean.getUltravioletDesc());//紫外线
                }
                if (!TextUtils.isEmpty(itemBean.dayEntity.getWeatherTips())) {
                    mTopInfoTips.setVisibility(View.VISIBLE);
                    mTopInfoTips.setText(itemBean.realtimeBean.getRemindContent());
                }

            } else {
                // This branch never writes tvS1, so the feels-like text stays as last set.
                tvQ4.setText(itemBean.dayEntity.getWindDirection());
                tvS4.setText(itemBean.dayEntity.getWindSpeed());
                tvS2.setText(itemBean.dayEntity.getHumidityPercent());//湿度
                tvS3.setText(itemBean.dayEntity.getPressure()); //气压
                tvS6.setText(itemBean.dayEntity.getVisibleDistance());
                if (!TextUtils.isEmpty(itemBean.dayEntity.getWeatherTips())) {
                    mTopInfoTips.setVisibility(View.VISIBLE);
                    mTopInfoTips.setText(itemBean.dayEntity.getWeatherTips());
                }
                tvS5.setText(itemBean.dayEntity.getUltraviolet()); //紫外线
            }
            //天气状况
            ivWeather.setImageResource(itemBean.dayEntity.getDayWeatherBigIcon());
            tvWeatherStatus.setText(itemBean.dayEntity.getSkyconDesc());
            //温度
            FontHelper.setFont(tvWendu, FontHelper.WeatherFont.Light);
            tvWendu.setText(itemBean.dayEntity.getTemperatureScope());

            //发布时间
            if (!TextUtils.isEmpty(itemBean.publishTime)) {
                mPublishTime.setVisibility(View.VISIBLE);
                mPublishTime.setText(mContext.getResources().getString(R.string.app_name) + " " + itemBean.publishTime + "发布");
            }

        }

        PV.onViewVisible(mContext, baseLayout, () -> {
            NiuPlusBuriedPointUtils.trackShow("weather_show", "\u5929\u6c14\u6a21\u5757\u5c55\u793a", "15day_page");
        });
        // setOnClickListener replaces any earlier listener, so rebinding does not stack click
        // reports.
        itemView.setOnClickListener(v -> {
            //天气模块点击
            WeatherDetailStatisticUtils.weatherClick();
        });
        WeatherDetailStatisticUtils.onViewShow(new ViewStatusBean(itemView, false, WeatherDetailStatisticEvent.WEATHER_SHOW).mStatisticEvent);
    }
}
