package com.pelvivel.jk.weather.modules.city.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;

import unnamed.AddCityContract;

/** The add-city screen's data: the city search of the API server. */
public class AddCityModel extends BaseModel implements AddCityContract.Model {

    public AddCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> requestSearchCity(String keyword) {
        return mRepositoryManager.obtainRetrofitService(CityService.class).searchCity(keyword);
    }
}
