package com.pelvivel.jk.weather;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelvivel.jk.weather.db.AreaCodeMapManager;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.dao.DaoMaster;
import com.pelvivel.jk.weather.db.entity.CityMaps;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextHolder;

/** A followed city of a version-1 database is still there after UpgradeSQLiteOpenHelper opens it at version 3. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeSQLiteOpenHelperTest {

    @Test
    public void attentionCityIsKeptFromVersion1To3() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().init(app);
        // As in a fresh process: the database session is process-wide, and earlier tests in this sandbox may have opened it.
        java.lang.reflect.Field session = AttentionCityHelper.class.getDeclaredField("sDaoSession");
        session.setAccessible(true);
        session.set(null, null);

        // The area-code map: old code 101010100 becomes 110000.
        AreaCodeMapOpenHelper mapHelper = new AreaCodeMapOpenHelper(app, AreaCodeMapManager.DB_NAME, null);
        new DaoMaster(mapHelper.getWritableDatabase()).newSession().getCityMapsDao()
                .insert(new CityMaps(null, "101010100", "110000", "北京"));

        // Version 1: the old table, one located city.
        SQLiteOpenHelper v1 = new SQLiteOpenHelper(app, AttentionCityHelper.DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE ATTENTION_CITY_WEATHER_ENTITY (_id TEXT PRIMARY KEY, cityName TEXT,"
                        + " isPosition INTEGER, attentionTime TEXT, skyCondition TEXT, lowestTemperature TEXT,"
                        + " highestTemperature TEXT, weatherDate TEXT)");
                db.execSQL("CREATE TABLE XNWeatherCityModel (_id INTEGER PRIMARY KEY, areaCode TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        v1.getWritableDatabase().execSQL("INSERT INTO ATTENTION_CITY_WEATHER_ENTITY VALUES (?,?,?,?,?,?,?,?)",
                new Object[]{"101010100", "北京市", 1, "2020-01-01 08:00", "晴", "-5", "6", "2020-01-01"});
        v1.close();

        // Version 3: the migration is part of the open, so the cities are there as soon as it returns.
        AttentionCityHelper.getDaoSession();
        List<AttentionCityEntity> cities = AttentionCityHelper.selectAllAttentionCity();

        assertEquals(1, cities.size());
        AttentionCityEntity city = cities.get(0);
        assertEquals("110000", city.getAreaCode());
        assertEquals("北京", city.getCityName());
        assertEquals("晴", city.getSkyCondition());
        assertEquals(1, city.getIsPosition());
        assertEquals(1, city.getIsDefault());
        assertEquals(city.getAreaCode(), AttentionCityHelper.selectDefaultedAttentionCity().getAreaCode());
    }
}
