/*
 * Gives static access to the followed-city table. getDaoSession opens the database once through
 * UpgradeSQLiteOpenHelper and caches the helper's session, and every query and insert reaches the
 * table through dao() on that session. A separate volatile flag records whether a default city
 * exists; in this class only reportDefaultCityTag reads it, and it never comes from the database.
 */
package com.pelvivel.jk.weather.db;

import com.pelvivel.jk.weather.UpgradeSQLiteOpenHelper;
import com.pelvivel.jk.weather.db.dao.AttentionCityEntityDao;
import com.pelvivel.jk.weather.db.dao.DaoSession;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.LogUtils2;

/**
 * 关注城市数据库操作（表 ATTENTION_CITY_ENTITY，库 {@link #DB_NAME}，经 UpgradeSQLiteOpenHelper 打开和升级）。
 */
public class AttentionCityHelper {
    public static final String TAG = "AttentionCityHelper";
    /** 关注城市数据库文件名 */
    public static final String DB_NAME = "weather.db";

    private static DaoSession sDaoSession;
    private static volatile boolean sHasDefaultAttentionCity;

    /**
     * 第一次调用时打开数据库（可能在此时执行升级，升级在打开返回前完成）。
     */
    public static synchronized DaoSession getDaoSession() {
        // Synchronized on the class, so concurrent first callers create a single helper and share
        // its session.
        if (sDaoSession == null) {
            UpgradeSQLiteOpenHelper helper =
                    new UpgradeSQLiteOpenHelper(AppContextHolder.getInstance().getContext(), DB_NAME, null);
            sDaoSession = helper.daoSession;
        }
        return sDaoSession;
    }

    private static AttentionCityEntityDao dao() {
        return getDaoSession().getAttentionCityEntityDao();
    }

    /** 按区域编码插入或替换（areaCode 唯一） */
    public static void insertOrReplaceAttentionCitys(List<AttentionCityEntity> list) {
        // Null or empty input returns before dao() is reached, so no database is opened for it.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Runs in one transaction. A row whose areaCode already exists is replaced, because that
        // column is UNIQUE and the insert uses REPLACE.
        dao().insertOrReplaceInTx(list);
    }

    public static void setHasDefaultAttentionCity(boolean hasDefault) {
        sHasDefaultAttentionCity = hasDefault;
    }

    /** 上报默认城市标记。升级迁移在打开数据库的过程中调用它，所以不读库。 */
    public static void reportDefaultCityTag() {
        LogUtils2.i(TAG, "reportDefaultCityTag->hasDefault:" + sHasDefaultAttentionCity);
    }

    public static AttentionCityEntity queryAttentionCityByAreaCode(String areaCode) {
        if (areaCode == null) {
            return null;
        }
        return dao().queryBuilder().where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode)).unique();
    }

    /** 默认城市（isDefault = 1），没有时为 null */
    public static AttentionCityEntity selectDefaultedAttentionCity() {
        // If several rows have isDefault = 1, whichever row the query returns first is the one
        // returned.
        List<AttentionCityEntity> list = dao().queryBuilder()
                .where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static List<AttentionCityEntity> selectAllAttentionCity() {
        return dao().loadAll();
    }
}
