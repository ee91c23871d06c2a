package com.pelvivel.jk.weather.modules.city.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;

import unnamed.AddCityContract;
import unnamed.ServiceFactory;

/**
 * The add-city screen's data: the city search of the API server, reached through ServiceFactory
 * (the app's base URL, as on the air-quality page).
 */
public class AddCityModel extends BaseModel implements AddCityContract.Model {

    public AddCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> requestSearchCity(String keyword) {
        return ServiceFactory.create(CityService.class).searchCity(keyword);
    }
}
