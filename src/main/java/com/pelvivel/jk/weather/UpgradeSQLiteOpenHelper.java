/*
 * Opens the weather database through greenDAO and, when the stored version is older, migrates the
 * schema step by step. The constructor opens the writable database at once, so any onUpgrade runs
 * during construction, before daoMaster and daoSession are set; upgrade code must therefore work
 * only through the Database it is given. onUpgrade falls through from the old version's case to
 * the last one, and the 3.0 step goes through upgrade3. The reactive helpers are handed this
 * instance, and the public methods below read old city rows into the new entity form, drop the old
 * tables and create the new one.
 */
package com.pelvivel.jk.weather;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.pelvivel.jk.weather.db.AreaCodeMapManager;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.dao.AttentionCityEntityDao;
import com.pelvivel.jk.weather.db.dao.DaoMaster;
import com.pelvivel.jk.weather.db.dao.DaoSession;
import com.pelvivel.jk.weather.db.entity.CityMaps;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

import unnamed.DefaultCityState;
import unnamed.LogUtils2;
import unnamed.TableUtils;
import unnamed.UpgradeOneConsumer;
import unnamed.UpgradeOneErrorConsumer;
import unnamed.UpgradeOneObservable;
import unnamed.UpgradeResultConsumer;
import unnamed.UpgradeThreeErrorConsumer;
import unnamed.UpgradeThreeObservable;

public class UpgradeSQLiteOpenHelper extends DaoMaster.OpenHelper {
    public static final String TAG = "UpgradeSQLiteOpenHelper";
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public Context mContext;

    public UpgradeSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        mContext = context;
        // getWritableDatabase creates or upgrades the file here, so onCreate or onUpgrade has
        // finished before this line assigns daoMaster.
        daoMaster = new DaoMaster(getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        LogUtils2.d(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->oldVersion:" + oldVersion + ",newVersion:" + newVersion);
        LogUtils2.d(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->currentThread1:" + Thread.currentThread().getName());
        // The cases have no break until case 3, so each old version runs its own step and every
        // later one. Version 1 runs steps 1, 2 and 3, version 2 runs 2 and 3, and version 3 runs
        // only upgrade3.
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 1:
                    LogUtils2.i(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->1.0:");
                    // subscribe returns at once: UpgradeOneObservable runs on an io thread, and
                    // its result or error reaches the consumers on the main thread, so control
                    // moves on to step 2 without waiting for it.
                    Observable.create(new UpgradeOneObservable(this, db))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UpgradeOneConsumer(this), new UpgradeOneErrorConsumer(this));
                case 2:
                    // Adds the two sun time columns inside a nested transaction. An SQLException,
                    // e.g. from a column that already exists, is printed and swallowed, so the
                    // fall-through into step 3 still happens.
                    try {
                        LogUtils2.i(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->2.0:");
                        db.beginTransaction();
                        db.execSQL("ALTER TABLE ATTENTION_CITY_WEATHER_ENTITY ADD COLUMN sunRiseTime TEXT");//日出时间
                        db.execSQL("ALTER TABLE ATTENTION_CITY_WEATHER_ENTITY ADD COLUMN sunSetTime TEXT");//日落时间
                        db.setTransactionSuccessful();
                    } catch (SQLException e){
                        e.printStackTrace();
                    } finally {
                        try {
                            // endTransaction is called only while a transaction is open, and a
                            // failure there is logged rather than thrown so it can't stop the
                            // upgrade.
                            if (null != db && db.inTransaction()) {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            LogUtils2.i(TAG, e.getMessage());
                            e.printStackTrace();
                        }
                    }
                case 3:
                    LogUtils2.i(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->3.0 start:");
                    upgrade3(db);
                    LogUtils2.i(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->3.0 end:");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 3.0版本升级，在 onUpgrade 的事务中执行
     */
    private void upgrade3(Database db) {
        // Runs on this thread, inside onUpgrade's transaction, so the new version is committed only
        // with the migrated cities. An error is logged by UpgradeThreeErrorConsumer and rethrown:
        // the transaction rolls back and the next open runs the migration again.
        Observable.create(new UpgradeThreeObservable(this, db))
                .doOnError(new UpgradeThreeErrorConsumer(this))
                .blockingForEach(new UpgradeResultConsumer(this));
    }

    /**
     * Copies each row of the old ATTENTION_CITY_WEATHER_ENTITY table into an AttentionCityEntity,
     * keeping its weather fields and replacing the old id with the new area code and name found in
     * the area-code map. Errors from the query or the insert propagate to the caller, and the
     * cursor is closed either way.
     */
    public final void selectAttentionCitysAndSave(Database db) throws Exception{
        LogUtils2.i(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->selectAttentionCitysAndSave()->3.0 mid:");
        if (db == null) {
            return;
        }
        String selectSql = "SELECT * FROM ATTENTION_CITY_WEATHER_ENTITY";
        Cursor cursor = null;
        List<AttentionCityEntity> attentionCityEntityList = new ArrayList<>();
        boolean upgradeHasPosition = false;
        try {
            cursor = db.rawQuery(selectSql, null);
            if (cursor.moveToFirst()) {
                do {
                    // The old row's id column is the key looked up in the area-code map.
                    String areaCode = cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.Id.columnName));
                    String city = cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.CityName.columnName));
                    int isPosition = cursor.getInt(cursor.getColumnIndex(AttentionCityEntityDao.Properties.IsPosition.columnName));
                    AttentionCityEntity attentionCityEntity = new AttentionCityEntity();
                    attentionCityEntity.setAttentionTime(cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.AttentionTime.columnName)));//关注时间
                    attentionCityEntity.setCityName(city);//城市名称
                    attentionCityEntity.setSkyCondition(cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.SkyCondition.columnName)));//天空状况
                    attentionCityEntity.setLowestTemperature(cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.LowestTemperature.columnName)));//最低温度
                    attentionCityEntity.setHighestTemperature(cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.HighestTemperature.columnName)));//最高温度
                    attentionCityEntity.setWeatherDate(cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.WeatherDate.columnName)));//天气日期
                    attentionCityEntity.setSunRiseTime(cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.SunRiseTime.columnName)));//日出时间
                    attentionCityEntity.setSunSetTime(cursor.getString(cursor.getColumnIndex(AttentionCityEntityDao.Properties.SunSetTime.columnName)));//日落时间
                    attentionCityEntity.setIsPosition(isPosition);//是否定位城市
                    LogUtils2.i(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->selectAttentionCitysAndSave()->3.0->attentionCityEntity:" + attentionCityEntity.toString());

                    List<CityMaps> cityMapsList = AreaCodeMapManager.getInstance().selectCityMapsByAreaCode(areaCode);
                    // A row converts only on a single match; no match or several matches drop it.
                    // For example, of three rows whose codes map to 1, 0 and 2 entries, only the
                    // first is saved.
                    if (cityMapsList != null && !cityMapsList.isEmpty() && 1 == cityMapsList.size()) {
                        CityMaps cityMaps = cityMapsList.get(0);
                        attentionCityEntity.setAreaCode(cityMaps.getNewAreaCode());
                        // Overwrites the old city name set above with the name from the map.
                        attentionCityEntity.setCityName(cityMaps.getNewAreaName());
                        attentionCityEntity.setInsertFrom(1);//来自本地数据库数据转换
                        attentionCityEntity.setCityType(3);
                        // A row that was the located city becomes the default city, and the flag
                        // makes the code below record that a default now exists.
                        if (1 == attentionCityEntity.getIsPosition()) {
                            attentionCityEntity.setIsDefault(1);//定位城市设为默认城市
                            upgradeHasPosition = true;
                        }
                        attentionCityEntityList.add(attentionCityEntity);
                    }
                } while (cursor.moveToNext());
            }
            // Runs even when the table is empty or no row matched, in which case the list is
            // empty. It writes through db, as AttentionCityHelper's session is made only after this
            // open returns.
            new DaoMaster(db).newSession().getAttentionCityEntityDao().insertOrReplaceInTx(attentionCityEntityList);
            // Runs only when some migrated row was the located city; a located row that found no
            // single match leaves the default-city state unchanged.
            if (upgradeHasPosition) {
                DefaultCityState.update(true);
                AttentionCityHelper.setHasDefaultAttentionCity(true);
                AttentionCityHelper.reportDefaultCityTag();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 删除XNWeatherCityModel表和ATTENTION_CITY_WEATHER_ENTITY表
     */
    public final void deleteWeatherCityModelTable(Database db) {
        if (db == null) {
            return;
        }
        // ATTENTION_CITY_WEATHER_ENTITY is dropped here too, so selectAttentionCitysAndSave has to
        // read it before this runs; after the drop its query would fail.
        TableUtils.dropTable(db, "XNWeatherCityModel");
        TableUtils.dropTable(db, "ATTENTION_CITY_WEATHER_ENTITY");
        LogUtils2.i(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->deleteTable()删除表完成:");
    }

    /**
     * 3.0新增表
     */
    public final void createAttentionCityEntityTable(Database db){
        if (db == null) {
            return;
        }
        LogUtils2.i(TAG, "xzbUpgrade->UpgradeSQLiteOpenHelper->onUpgrade()->3.0 mid:");
        // areaCode is NOT NULL and UNIQUE, so each row needs its own area code. With no IF NOT
        // EXISTS, execSQL throws if the table is already there.
        String createSql = "CREATE TABLE ATTENTION_CITY_ENTITY(_id                INTEGER PRIMARY KEY AUTOINCREMENT,areaCode           TEXT    NOT NULL UNIQUE,cityName           TEXT    NOT NULL,cityType   INTEGER NOT NULL,parentAreaCode     TEXT,skyCondition       TEXT,lowestTemperature  TEXT,highestTemperature TEXT,weatherDate        TEXT,attentionTime      TEXT,isDefault          INTEGER NOT NULL,isPosition         INTEGER NOT NULL,insertFrom         INTEGER NOT NULL,defaultCityFrom    INTEGER,sunRiseTime        TEXT,sunSetTime         TEXT);";
        db.execSQL(createSql);
    }

}
