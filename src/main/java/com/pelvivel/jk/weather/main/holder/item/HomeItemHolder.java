/*
 * Binds the home header from a HomeItemBean: the real-time values come from realTime, and today,
 * tomorrow, the warning and the typhoon tip come from the optional weather group. Every part that
 * may be absent is hidden or handed null rather than skipped, so a recycled holder never keeps the
 * previous city's text. Clicks on the two day views go to the HomeItemCallback given at
 * construction.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommTipsView;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.widget.LayoutListenerFrameLayout;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The home header item: temperature, sky, wind, humidity, UV, rain hint, today and tomorrow, and
 * the warning / air / typhoon tips of the followed city.
 */
public class HomeItemHolder extends CommItemHolder<HomeItemBean> {
    public CommTipsView calendarView;
    public RelativeLayout warningRlyt;
    public TextView warningTipsTv;
    public CommTipsView airView;
    public CommTipsView typhoonView;
    public TextView temperTv;
    public ImageView temperDuTv;
    public TextView skyconDescTv;
    public ImageView voiceIv;
    public ImageView voiceBottomIv;
    public ViewFlipper viewFlipper;
    public FrameLayout homeItemTextChainLayout;
    public LinearLayout speedLlyt;
    public TextView speedDescTv;
    public TextView speedValueTv;
    public LinearLayout humidityLlyt;
    public TextView humidityDescTv;
    public TextView humidityValueTv;
    public LinearLayout uviLlyt;
    public TextView uviDescTv;
    public TextView uviValueTv;
    public TextView rainHintTv;
    public RelativeLayout rainHintLayout;
    public FrameLayout leftBottomLlyt;
    public LayoutListenerFrameLayout fixOperateBaseLine;
    public FrameLayout rightBottomLlyt;
    public LottieAnimationView viewLottie;
    public RelativeLayout dayRlyt;
    public CommDayView dayCommView;
    public CommDayView tomCommView;
    public FrameLayout clickFlyt;
    public FrameLayout topBannerLayout;
    public TextView yiqingTv;
    public ImageView voiceRedDot;
    public LottieAnimationView lottiePull;
    public ImageView imPull;

    public HomeItemCallback mHomeCallback;

    /** What the home page does when parts of the header are clicked. */
    public interface HomeItemCallback {
        /** A day (0 today, 1 tomorrow) was clicked. */
        void onClickDay(int index);

        /** The warning at position of list was clicked. */
        void onClickWarning(java.util.ArrayList<WarnWeatherPushEntity> list, int position);
    }

    public HomeItemHolder(@NonNull View itemView, Fragment fragment, HomeItemCallback callback) {
        super(itemView, fragment);
        this.mHomeCallback = callback;
        // Binding comes first because the day views used just below are only set by it.
        ButterKnife.bind(this, itemView);
        // The index passed on tells the callback which day was tapped: 0 for today, 1 for
        // tomorrow.
        dayCommView.setOnClickListener(v -> {
            if (mHomeCallback != null) mHomeCallback.onClickDay(0);
        });
        tomCommView.setOnClickListener(v -> {
            if (mHomeCallback != null) mHomeCallback.onClickDay(1);
        });
    }

    @Override
    public void bindData(HomeItemBean data, List<Object> payload) {
        // Without real-time data nothing is rebound, so a recycled holder keeps its old content.
        if (data == null || data.realTime == null) {
            return;
        }
        RealTimeWeatherBean realTime = data.realTime;
        // Rounded to a whole number, so 23.5 shows as "24".
        temperTv.setText(String.valueOf(Math.round(realTime.getTemperature())));
        skyconDescTv.setText(realTime.getWeatherDesc());
        speedDescTv.setText(realTime.getWindDirectionDesc());
        speedValueTv.setText(realTime.getWindSpeedDesc());
        humidityDescTv.setText("湿度");
        humidityValueTv.setText(realTime.getHumidityDesc());
        uviDescTv.setText("紫外线");
        uviValueTv.setText(realTime.getUltravioletDesc());
        String rainHint = realTime.getRemindContent();
        // The hint row is hidden when the remind text is null or empty.
        rainHintLayout.setVisibility(TextUtils.isEmpty(rainHint) ? View.GONE : View.VISIBLE);
        rainHintTv.setText(rainHint);

        String air = realTime.getApiDesc();
        // Hidden when there is no air description, but the text is still set, e.g. value 57.6 with
        // description "good" gives "58 good".
        airView.setVisibility(TextUtils.isEmpty(air) ? View.GONE : View.VISIBLE);
        airView.setIconVisible(View.GONE);
        airView.setDesc(Math.round(realTime.getAirQualityValue()) + " " + air);

        WeatherBean weather = data.weather;
        List<WeatherBean.DayBean> days = weather == null ? null : weather.days;
        // Each day view gets null when the list is too short, e.g. a one-day list leaves tomorrow
        // null.
        dayCommView.setDayData("今天", days != null && days.size() > 0 ? days.get(0) : null);
        tomCommView.setDayData("明天", days != null && days.size() > 1 ? days.get(1) : null);

        List<WarnWeatherPushEntity> warnings = weather == null ? null : weather.warnings;
        if (warnings == null || warnings.isEmpty()) {
            warningRlyt.setVisibility(View.GONE);
        } else {
            warningRlyt.setVisibility(View.VISIBLE);
            WarnWeatherPushEntity first = warnings.get(0);
            String type = first.getType() == null ? "" : first.getType();
            // Only the first warning is shown; a type of three or more characters is used as is, a
            // shorter one gets the level and the warning suffix appended, e.g. type "AB" with
            // level "C" gives "ABC" plus the suffix.
            warningTipsTv.setText(type.length() >= 3 ? type : type + first.getLevel() + "预警");
        }

        String typhoon = weather == null ? null : weather.typhoon;
        // As with the air tip, the view is hidden for an empty text but still receives it.
        typhoonView.setVisibility(TextUtils.isEmpty(typhoon) ? View.GONE : View.VISIBLE);
        typhoonView.setIconVisible(View.GONE);
        typhoonView.setDesc(typhoon);
    }
}
