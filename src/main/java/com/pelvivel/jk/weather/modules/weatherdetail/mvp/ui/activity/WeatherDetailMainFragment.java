/*
 * Shows the current city's 15-day forecast as a date strip of day cells, with a RecyclerView of
 * the chosen day's modules below it. initCurrentData, run from lazyFetchData, fires two
 * independent requests, one for the days and one for 72 hours of weather. Answers for a city that
 * is no longer current are dropped. onDays rebuilds the strip and selects a day, while onHours
 * keeps the first 24 hours and redraws only if today is on screen. selectDay is the single place
 * that rebuilds mList, which the adapter shares.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15AqiItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15CalendarItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15ConsteItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15WeatherItemBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQualityService;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.WeatherGroupBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailService;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.adapter.WeatherDetailAdapter;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AdImageUtils;
import unnamed.CityManager;
import unnamed.DateUtil;
import unnamed.ServiceFactory;
import unnamed.WeatherCacheHelper;

/**
 * The 15-day tab: the followed city's 16 days (yesterday to 14 days ahead) as a date strip, and
 * the chosen day's modules below it (weather, hours for today, air quality, calendar,
 * constellation). Opens on today; back returns to today first.
 */
public class WeatherDetailMainFragment extends AppBaseFragment<IPresenter> {
    /**
     * The cap on how many hourly entries reach today's hour module.
     */
    public static final int HOURS_SHOWN = 24;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final List<CommItemBean> mList = new ArrayList<>();
    private WeatherDetailAdapter mAdapter;
    private TextView mTitle;
    private LinearLayout mDateStrip;
    private String mAreaCode;
    private Days16Bean mDays;
    private ArrayList<Hours72Bean.HoursEntity> mTodayHours;
    /**
     * -1 means no day has been chosen yet, so the next days answer opens on today.
     */
    private int mSelected = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather_detail_main;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void setupView(View view) {
        mTitle = view.findViewById(R.id.days15_title);
        mDateStrip = view.findViewById(R.id.days15_date_strip);
        RecyclerView recyclerView = view.findViewById(R.id.days15_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new WeatherDetailAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void lazyFetchData() {
        initCurrentData();
    }

    @Override
    public void updateNetwork(boolean available, boolean isResume) {
    }

    @Override
    public String getCurrentPageId() {
        return "15day_page";
    }

    @Override
    public void onResume() {
        super.onResume();
        WeatherDetailStatisticUtils.onWeatherPageStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        WeatherDetailStatisticUtils.onWeatherPageEnd("");
    }

    /** Loads the current city's 15 days (again); a new city opens on today. */
    @Override
    public void initCurrentData() {
        // Nothing loads without a current area code, and the page keeps whatever it already shows.
        String areaCode = CityManager.getInstance().getCurrentAreaCode();
        if (TextUtils.isEmpty(areaCode)) return;
        // A different city clears the chosen day and today's hours, so the old city's hours never
        // show under the new city's days.
        if (!TextUtils.equals(areaCode, mAreaCode)) {
            mSelected = -1;
            mTodayHours = null;
        }
        mAreaCode = areaCode;
        // The two requests run in parallel and may answer in either order; onDays and onHours each
        // redraw, so the final screen comes out the same.
        mDisposables.add(ServiceFactory.create(WeatherDetailService.class).getDays15(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onDays(areaCode, response), error -> { }));
        mDisposables.add(ServiceFactory.create(AirQualityService.class).getWeatherGroup(areaCode, "", "", "seventyTwoHours")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onHours(areaCode, response), error -> { }));
    }

    /** Redraws the day's modules (the in-list views ask for their content again). */
    public void refreshAd() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back while another day than today is shown goes back to today and returns true; otherwise
     * returns false and the activity handles back.
     */
    public boolean onBackDownFromActivity() {
        // Example: with yesterday at index 0 and today at 1, back while day 5 is shown selects
        // index 1 and consumes the press; a second back returns false.
        int today = todayIndex();
        if (mDays != null && today >= 0 && mSelected != today) {
            selectDay(today);
            return true;
        }
        return false;
    }

    /** The days shown (null before the first answer). */
    public Days16Bean getDays() {
        return mDays;
    }

    /** Index of the day shown in getDays().days, -1 before the first answer. */
    public int getSelectedIndex() {
        return mSelected;
    }

    /** Shows day index of getDays().days. */
    public void selectDay(int index) {
        // Out-of-range indexes and calls made before the first answer are ignored, and the current
        // day stays on screen.
        if (mDays == null || mDays.days == null || index < 0 || index >= mDays.days.size()) return;
        mSelected = index;
        // Highlights the chosen cell; onDays builds the strip with one cell per day in the same
        // order as the days list.
        for (int i = 0; i < mDateStrip.getChildCount(); i++) {
            mDateStrip.getChildAt(i).setBackgroundColor(i == index ? Color.parseColor("#DCE9FB") : Color.TRANSPARENT);
        }
        Days16Bean.DaysEntity day = mDays.days.get(index);
        boolean isToday = index == todayIndex();
        mList.clear();
        Detail15WeatherItemBean weather = new Detail15WeatherItemBean();
        weather.isToday = isToday;
        weather.dayEntity = day;
        weather.publishTime = mDays.publishTime;
        mList.add(weather);
        // The hour module appears only for today, and only once the hours have arrived; otherwise
        // the list is weather, air quality, calendar and constellation.
        if (isToday && mTodayHours != null) {
            Detail15Hour24ItemBean hours = new Detail15Hour24ItemBean();
            hours.isToday = true;
            hours.hourEntity = mTodayHours;
            mList.add(hours);
        }
        Detail15AqiItemBean aqi = new Detail15AqiItemBean();
        aqi.dayEntity = day;
        mList.add(aqi);
        Detail15CalendarItemBean calendar = new Detail15CalendarItemBean();
        calendar.curDate = day.getCurDate();
        mList.add(calendar);
        Detail15ConsteItemBean constellation = new Detail15ConsteItemBean();
        constellation.curDate = day.getCurDate();
        mList.add(constellation);
        mAdapter.notifyDataSetChanged();
    }

    private void onDays(String areaCode, BaseResponse<Days16Bean> response) {
        // Drops answers for a city that is no longer current, failed or empty answers, and answers
        // that arrive before setupView has found the strip.
        if (!TextUtils.equals(areaCode, mAreaCode) || response == null || !response.isSuccess()
                || response.data == null || response.data.days == null || mDateStrip == null) {
            return;
        }
        mDays = response.data;
        // The days are cached as JSON under the area code before the day labels below are filled
        // in.
        WeatherCacheHelper.putDays16Json(areaCode, new Gson().toJson(mDays));
        mTitle.setText(mDays.cityName);
        Date now = AdImageUtils.now();
        mDateStrip.removeAllViews();
        // Ten dp of padding, truncated to whole pixels: a density of 2.75 gives 27 px.
        int pad = (int) (getResources().getDisplayMetrics().density * 10);
        for (int i = 0; i < mDays.days.size(); i++) {
            Days16Bean.DaysEntity day = mDays.days.get(i);
            // Every label is worked out against the same now, so all the cells agree even across
            // midnight.
            day.dateInfo = DateUtil.dayLabel(day.getCurDate(), now);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad, pad, pad, pad);
            cell.setText(day.dateInfo + "\n" + AdImageUtils.formatDate(day.getCurDate()));
            // Copied into a final local so that each click listener keeps its own index.
            final int index = i;
            cell.setOnClickListener(v -> {
                WeatherDetailStatisticUtils.dateClick();
                selectDay(index);
            });
            mDateStrip.addView(cell);
        }
        // Reloading the same city keeps the chosen day; otherwise the page opens on today, or on
        // the first day if today is not among them (a todayIndex of -1 becomes 0).
        selectDay(mSelected >= 0 ? mSelected : Math.max(0, todayIndex()));
    }

    private void onHours(String areaCode, BaseResponse<WeatherGroupBean> response) {
        if (!TextUtils.equals(areaCode, mAreaCode) || response == null || !response.isSuccess()
                || response.data == null || response.data.seventyTwoHours == null) {
            return;
        }
        List<Hours72Bean.HoursEntity> hours = response.data.seventyTwoHours;
        // Keeps at most 24 entries in a new list: an answer of 72 keeps the first 24, and an
        // answer of 10 keeps all 10.
        mTodayHours = new ArrayList<>(hours.subList(0, Math.min(HOURS_SHOWN, hours.size())));
        // Redraws only when today is on screen, because the hours appear under no other day.
        if (mSelected >= 0 && mSelected == todayIndex()) {
            selectDay(mSelected);
        }
    }

    /**
     * Looks through the days for the one on the same calendar day as now, and returns -1 when
     * there are no days yet or none matches.
     */
    private int todayIndex() {
        if (mDays == null || mDays.days == null) return -1;
        Date now = AdImageUtils.now();
        for (int i = 0; i < mDays.days.size(); i++) {
            if (AdImageUtils.isSameDay(mDays.days.get(i).getCurDate(), now)) return i;
        }
        return -1;
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops late answers from touching views that are already gone.
        mDisposables.clear();
        super.onDestroyView();
    }
}
