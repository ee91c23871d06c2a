/*
 * Serves the forecast video page's data calls by forwarding each one to the Retrofit
 * WeatherVideoService from the repository manager. Responses are passed through unchanged, and the
 * caller chooses the threads.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

import io.reactivex.Observable;
import unnamed.WeatherForecastContract;
import unnamed.WeatherVideoService;

/** The forecast video page's requests, through WeatherVideoService. */
@ActivityScope
public class WeatherForecastModel extends BaseModel implements WeatherForecastContract.Model {

    public WeatherForecastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoList(String areaCode, int page) {
        // Fetches one page of videos for an area code; the presenter passes the current city's
        // code.
        return mRepositoryManager.obtainRetrofitService(WeatherVideoService.class).requestVideoList(areaCode, page);
    }

    @Override
    public Observable<BaseResponse<String>> requestVideoUrl(String id) {
        return mRepositoryManager.obtainRetrofitService(WeatherVideoService.class).requestVideoUrl(id);
    }
}
