/*
 * Runs both video requests on the IO scheduler and delivers their results on the main thread.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.CityManager;
import unnamed.VideoUrlCallback;
import unnamed.WeatherForecastContract;

/**
 * Forecast video page presenter: pages of the current city's videos go to the view's
 * onLoadDataFinish (null on failure); a video's play address goes to its callback.
 */
@ActivityScope
public class WeatherForecastPresenter extends BasePresenter<WeatherForecastContract.Model, WeatherForecastContract.View> {

    public WeatherForecastPresenter(WeatherForecastContract.Model model, WeatherForecastContract.View rootView) {
        super(model, rootView);
    }

    public void requestVideoData(boolean isRefresh, int page) {
        // With no model nothing is requested and onLoadDataFinish is not called.
        if (mModel == null) {
            return;
        }
        // The area code is read when each request starts, so a city switch affects only later
        // pages.
        mModel.requestVideoList(CityManager.getInstance().getCurrentAreaCode(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view may be gone by the time the result arrives.
                    if (mRootView != null) {
                        // A response counts only if it is present, marked success and carrying
                        // data; otherwise the view gets null, the same as a network error.
                        boolean ok = response != null && response.isSuccess() && response.getData() != null;
                        mRootView.onLoadDataFinish(isRefresh, ok ? response.getData() : null);
                    }
                }, error -> {
                    if (mRootView != null) {
                        mRootView.onLoadDataFinish(isRefresh, null);
                    }
                });
    }

    public void requestVideoUrl(String id, VideoUrlCallback callback) {
        // Without a callback the request is skipped, since no one would receive the result.
        if (mModel == null || callback == null) {
            return;
        }
        mModel.requestVideoUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty or null address counts as a failure, so onSuccess only ever gets a
                    // non-empty string.
                    if (response != null && response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onFailure();
                    }
                }, error -> callback.onFailure());
    }
}
