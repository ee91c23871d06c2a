package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.WeatherContract;
import unnamed.WeatherRealTimeSubscriber;

/**
 * Home page presenter: requests the followed city's weather group through WeatherModel, keeps the
 * last group per city in a cache, and falls back to that cache when the request fails.
 */
@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {
    public static final String CACHE_NAME = "home_weather_cache";

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    /** The weather group now shown (from the server or the cache). */
    public WeatherBean mWeatherBean;

    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }

    /** Requests the city's weather group; the answer goes to the view's initRealTimeData. */
    public void requestWeatherGroupData(AttentionCityEntity city, String sourceId) {
        if (city == null || mModel == null) {
            return;
        }
        Observable<com.pelvivel.jk.weather.base.response.BaseResponse<WeatherBean>> request =
                mModel.requestWeatherGroupData(city, sourceId);
        if (request == null) {
            doCacheRealTime(city.getAreaCode(), city.getCityName());
            return;
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherRealTimeSubscriber(this, mErrorHandler, city.getAreaCode(), city.getCityName()));
    }

    /**
     * Takes the server's group for the city: names it, caches it and returns its real-time part
     * (null when there is none).
     */
    public RealTimeWeatherBean doRealTimeData(WeatherBean data, String cityKey, String districtKey) {
        RealTimeWeatherBean realTime = data.realTime;
        if (realTime == null) {
            return null;
        }
        realTime.areaCode = cityKey;
        if (!TextUtils.isEmpty(districtKey)) {
            realTime.cityName = districtKey;
        }
        data.areaCode = cityKey;
        mWeatherBean = data;
        SharedPreferences cache = cache();
        if (cache != null && cityKey != null) {
            cache.edit().putString(cityKey, gson().toJson(data)).apply();
        }
        return realTime;
    }

    /** Shows the city's cached group, or tells the view there is none. */
    public void doCacheRealTime(String cityKey, String districtKey) {
        if (mRootView == null) {
            return;
        }
        SharedPreferences cache = cache();
        String json = cache == null || cityKey == null ? null : cache.getString(cityKey, null);
        WeatherBean cached = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                cached = gson().fromJson(json, WeatherBean.class);
            } catch (RuntimeException e) {
                cached = null;
            }
        }
        if (cached == null || cached.realTime == null) {
            mRootView.onWeatherFailed();
            return;
        }
        if (!TextUtils.isEmpty(districtKey)) {
            cached.realTime.cityName = districtKey;
        }
        mWeatherBean = cached;
        mRootView.initRealTimeData(cached.realTime);
    }

    private SharedPreferences cache() {
        return mApplication == null ? null : mApplication.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    private Gson gson() {
        return mGson != null ? mGson : new Gson();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
