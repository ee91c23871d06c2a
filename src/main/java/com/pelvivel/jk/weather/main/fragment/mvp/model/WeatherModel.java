/*
 * Weather data model that turns each request from the weather contract into a Retrofit service
 * call obtained from the repository manager. Some methods return the service Observable directly.
 * Others wrap it in Observable.just and flatMap it through a mapper built with this model, so the
 * caller gets whatever that mapper emits. Gson and the Application are injected after construction
 * and cleared in onDestroy.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import okhttp3.RequestBody;

import unnamed.AccountApi;
import unnamed.AreaCodeMapper;
import unnamed.AreaCodeResponseMapper;
import unnamed.LocationUtils;
import unnamed.MinutelyRainService;
import unnamed.PositionCityWeatherMapper;
import unnamed.ResponseTransformer;
import unnamed.WeatherContract;
import unnamed.WeatherForecastService;
import unnamed.WeatherService;

@FragmentScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherVideoBean>> requestWeatherForecastInfo(@NonNull String areaCode) {
        // obtainRetrofitService is called on every request rather than being cached in a field, so
        // the repository manager decides whether a service instance is reused.
        return mRepositoryManager
                .obtainRetrofitService(WeatherForecastService.class)
                .requestWeatherForecastInfo(areaCode);
    }

    @Override
    public Observable<BaseResponse<String>> requestMinutelyRain(String lon, String lat) {
        return mRepositoryManager.obtainRetrofitService(MinutelyRainService.class)
                .requestMinutelyRain(lon, lat);
    }

    @Override
    public Observable<BaseResponse<String>> getCesuanList() {
        // The service call runs right away, and its Observable is emitted as a single item.
        // flatMap then hands it to the mapper, and the Observable the mapper returns becomes the
        // result.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .getCesuanList())
                .flatMap(new AreaCodeResponseMapper(this));
    }

    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .uploadPositionCity(requestBody);
    }

    /**
     * 天气详情
     *
     * @param attentionCityEntity 城市
     * @param sourceId            来源
     */
    @Override
    public Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String sourceId) {
        // A null city returns null instead of an Observable, despite the annotation, so callers
        // must check for null before subscribing.
        if (attentionCityEntity == null)
            return null;
        // A positioned city also sends the current longitude and latitude read from LocationUtils
        // at call time. A followed city sends only its area code and source id, and its result
        // goes through a different mapper.
        if (attentionCityEntity.isPositionCity()) {
            //城市定位天气
            return Observable.just(mRepositoryManager
                    .obtainRetrofitService(WeatherService.class)
                    .requestPositionCityWeather(
                            attentionCityEntity.getAreaCode(),
                            LocationUtils.getLongitude(),
                            LocationUtils.getLatitude(),
                            sourceId))
                    .flatMap(new PositionCityWeatherMapper(this));
        } else {
            return Observable.just(mRepositoryManager
                    .obtainRetrofitService(WeatherService.class)
                    .requestWeatherGroupData(attentionCityEntity.getAreaCode(), sourceId))
                    .flatMap(new ResponseTransformer(this));
        }
    }

    @Override
    public Observable<BaseResponse<String>> textToAudio(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .textToAudio(requestBody);
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String cityName, String parentCode) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .getAreaCode(cityName, parentCode))
                .flatMap(new AreaCodeMapper(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
