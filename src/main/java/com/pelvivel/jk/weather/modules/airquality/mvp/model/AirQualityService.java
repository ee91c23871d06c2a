package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather group request: the parts named in keys (comma-separated: realTime, healthAdvice,
 * seventyTwoHours, sixteenDay, aqiPosition) for the area; longitude/latitude are the device's
 * place for the located city and empty otherwise.
 */
public interface AirQualityService {

    @GET("weather/v1/group")
    Observable<BaseResponse<WeatherGroupBean>> getWeatherGroup(@Query("areaCode") String areaCode,
                                                               @Query("longitude") String longitude,
                                                               @Query("latitude") String latitude,
                                                               @Query("keys") String keys);
}
