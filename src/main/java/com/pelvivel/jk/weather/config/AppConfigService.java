package com.pelvivel.jk.weather.config;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.config.bean.ConfigBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Remote config. Body (JSON): switcherName ("WIDTHxHEIGHT"), screenWidth, screenHeight, imageDate
 * (date of the splash image held), cmsConfigVersion (config version held).
 */
public interface AppConfigService {

    @POST("config/v1/app")
    Observable<BaseResponse<ConfigBean>> requestConfigData(@Body RequestBody body);
}
