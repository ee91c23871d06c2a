package com.pelvivel.jk.weather.modules.city.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The add-city requests. */
public interface CityService {

    /** Cities whose name contains keyword; data is the Base64 text of the gzipped JSON array of AreaEntity. */
    @GET("city/v1/search")
    Observable<BaseResponse<String>> searchCity(@Query("keyword") String keyword);

    /** The hot cities offered on the quick-add part. */
    @GET("city/v1/hot")
    Observable<BaseResponse<List<AreaEntity>>> hotCities();
}
