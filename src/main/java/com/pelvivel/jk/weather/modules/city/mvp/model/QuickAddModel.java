/*
 * requestHotCities returns the server call without subscribing, so the presenter chooses the
 * threads. saveAttentionCity reads and writes the database synchronously, and the presenter runs
 * it on an io thread.
 */
package com.pelvivel.jk.weather.modules.city.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import unnamed.CityEntityConverter;
import unnamed.QuickAddModuleHolder;
import unnamed.ServiceFactory;

/** The quick-add part's data: hot cities from the API server (through ServiceFactory), followed cities in greenDAO. */
public class QuickAddModel extends BaseModel implements QuickAddModuleHolder.Model {
    public Gson mGson;
    public Application mApplication;

    public QuickAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<AreaEntity>>> requestHotCities() {
        return ServiceFactory.create(CityService.class).hotCities();
    }

    /** An area already followed keeps its row; the first followed city becomes the default (home) city. */
    @Override
    public AttentionCityEntity saveAttentionCity(AreaEntity area) {
        // Duplicate check by area code: a second pick of the same area returns the stored row
        // untouched, default flag included.
        AttentionCityEntity old = AttentionCityHelper.queryAttentionCityByAreaCode(area.getAreaCode());
        if (old != null) {
            return old;
        }
        AttentionCityEntity entity = CityEntityConverter.convert(area);
        // The flag is set only when no default city exists. For example, the first city ever
        // followed gets isDefault 1, while a second one keeps whatever CityEntityConverter set.
        if (AttentionCityHelper.selectDefaultedAttentionCity() == null) {
            entity.setIsDefault(1);
            AttentionCityHelper.setHasDefaultAttentionCity(true);
        }
        // The row is written after the default flag is set, so the stored row carries it.
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(entity));
        return entity;
    }
}
