package com.pelvivel.jk.weather.modules.weatherdetail.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.Days16Bean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The 15-day forecast of an area: 16 days from yesterday, with the city name and publish time. */
public interface WeatherDetailService {

    @GET("weather/v1/days15")
    Observable<BaseResponse<Days16Bean>> getDays15(@Query("areaCode") String areaCode);
}
