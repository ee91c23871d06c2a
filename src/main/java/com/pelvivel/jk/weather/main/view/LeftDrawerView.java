/*
 * Keeps the followed cities and each city's last temperature text, and draws one row per city into
 * a vertical list inside the given root. setAttentionCityList may come before initView, which then
 * draws the stored list. Temperatures are cached by area code, so redrawing after a new city list
 * restores them.
 */
package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MainActivity 左侧抽屉：关注城市列表，每行是城市名和该城市今天的温度（refreshTodayWeather 填入）。
 * 视图加在 MainActivity 给的 LinearLayout 里。
 */
public class LeftDrawerView {
    public final Activity activity;
    public final LinearLayout rootView;
    /**
     * A copy of the caller's list, so later changes to that list show only after it is set again.
     */
    private final List<AttentionCityEntity> mCities = new ArrayList<>();
    /** areaCode -> 今天温度的 TextView */
    private final Map<String, TextView> mTodayViews = new HashMap<>();
    /** areaCode -> 最近一次的今天温度文字，城市列表重建后沿用 */
    private final Map<String, String> mTodayTexts = new HashMap<>();
    /**
     * Null until initView; bindCities must not run before then.
     */
    private LinearLayout mCityList;

    public LeftDrawerView(Activity activity, LinearLayout rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public void setAttentionCityList(List<AttentionCityEntity> cities) {
        mCities.clear();
        if (cities != null) {
            mCities.addAll(cities);
        }
        if (mCityList != null) {
            bindCities();
        }
    }

    public void initView() {
        rootView.setOrientation(LinearLayout.VERTICAL);
        mCityList = new LinearLayout(activity);
        mCityList.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(mCityList, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bindCities();
    }

    /** 刷新 cityCode 城市今天的温度，如 "12~20°"。 */
    public void refreshTodayWeather(String cityCode, Days16Bean.DaysEntity entity) {
        // A missing code or temperature leaves both the cache and the row untouched.
        if (TextUtils.isEmpty(cityCode) || entity == null || entity.temperature == null) {
            return;
        }
        // A min of 12 and a max of 20 give "12~20°". The text is cached before the row lookup, so
        // a city without a row yet still gets it on the next draw.
        String text = entity.temperature.getMin() + "~" + entity.temperature.getMax() + "°";
        mTodayTexts.put(cityCode, text);
        TextView view = mTodayViews.get(cityCode);
        if (view != null) {
            view.setText(text);
        }
    }

    private void bindCities() {
        mCityList.removeAllViews();
        mTodayViews.clear();
        // 16 dp in pixels for the sides and half of that for top and bottom: at density 3 that is
        // 48 and 24 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        for (AttentionCityEntity city : mCities) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            TextView name = new TextView(activity);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setText(city.getCityName());
            // Width 0 with weight 1 lets the name take the free width, which pushes the
            // temperature to the row's end.
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            TextView today = new TextView(activity);
            today.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            String code = city.getAreaCode();
            if (code != null && mTodayTexts.containsKey(code)) {
                today.setText(mTodayTexts.get(code));
            }
            row.addView(today, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // A city without an area code gets a row but never a temperature. If two cities share
            // a code, only the later row receives updates.
            if (code != null) {
                mTodayViews.put(code, today);
            }
            mCityList.addView(row);
        }
    }
}
