/*
 * Looks up rows of the CITY_MAPS table by area code through one process-wide instance. getInstance
 * builds the manager once. The first query opens the database and builds the DAO session, and
 * later queries reuse that session.
 */
package com.pelvivel.jk.weather.db;

import com.pelvivel.jk.weather.AreaCodeMapOpenHelper;
import com.pelvivel.jk.weather.db.dao.CityMapsDao;
import com.pelvivel.jk.weather.db.dao.DaoMaster;
import com.pelvivel.jk.weather.db.dao.DaoSession;
import com.pelvivel.jk.weather.db.entity.CityMaps;

import java.util.List;

import unnamed.AppContextHolder;

/**
 * 区域编码映射库 AreaCodeMaps.db（首次启动时由 assets 拷贝），经 AreaCodeMapOpenHelper 打开。
 */
public class AreaCodeMapManager {
    public static final String DB_NAME = "AreaCodeMaps.db";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile AreaCodeMapManager instance;
    private DaoSession daoSession;

    public static AreaCodeMapManager getInstance() {
        if (instance == null) {
            synchronized (AreaCodeMapManager.class) {
                if (instance == null) {
                    instance = new AreaCodeMapManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that two first queries racing each other open the database only once; later
     * calls return the cached session.
     */
    private synchronized DaoSession session() {
        if (daoSession == null) {
            AreaCodeMapOpenHelper helper =
                    new AreaCodeMapOpenHelper(AppContextHolder.getInstance().getContext(), DB_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return daoSession;
    }

    /** 旧区域编码对应的映射 */
    public List<CityMaps> selectCityMapsByAreaCode(String areaCode) {
        return session().getCityMapsDao().queryBuilder()
                .where(CityMapsDao.Properties.AreaCode.eq(areaCode)).list();
    }
}
