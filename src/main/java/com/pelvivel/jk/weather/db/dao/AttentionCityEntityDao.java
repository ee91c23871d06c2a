/*
 * Maps AttentionCityEntity objects to rows of ATTENTION_CITY_ENTITY and back for greenDAO's
 * AbstractDao, with the Long _id column as key. Properties fixes each field's ordinal and column
 * name, and createTable builds the schema in that same order. The two bindValues methods write an
 * entity into an insert or update statement, and the readEntity methods rebuild one from a cursor
 * row. All of them depend on the one column order 0 to 15, so a new field has to go in at the same
 * position in every method.
 */
package com.pelvivel.jk.weather.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * DAO for table "ATTENTION_CITY_ENTITY".
 * Written by hand in the form greenDAO's generator gives (entity AttentionCityEntity).
*/
public class AttentionCityEntityDao extends AbstractDao<AttentionCityEntity, Long> {

    public static final String TABLENAME = "ATTENTION_CITY_ENTITY";

    /**
     * Properties of entity AttentionCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the primary key,
         * and the column name. The ordinal is the cursor position read below and is one less than
         * the statement index bound.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AreaCode = new Property(1, String.class, "areaCode", false, "areaCode");
        public final static Property CityName = new Property(2, String.class, "cityName", false, "cityName");
        public final static Property CityType = new Property(3, int.class, "cityType", false, "cityType");
        public final static Property ParentAreaCode = new Property(4, String.class, "parentAreaCode", false, "parentAreaCode");
        public final static Property SkyCondition = new Property(5, String.class, "skyCondition", false, "skyCondition");
        public final static Property LowestTemperature = new Property(6, String.class, "lowestTemperature", false, "lowestTemperature");
        public final static Property HighestTemperature = new Property(7, String.class, "highestTemperature", false, "highestTemperature");
        public final static Property WeatherDate = new Property(8, String.class, "weatherDate", false, "weatherDate");
        public final static Property AttentionTime = new Property(9, String.class, "attentionTime", false, "attentionTime");
        /**
         * isDefault, isPosition and insertFrom are primitive ints, so they are bound and read
         * without null checks and their columns are NOT NULL.
         */
        public final static Property IsDefault = new Property(10, int.class, "isDefault", false, "isDefault");
        public final static Property IsPosition = new Property(11, int.class, "isPosition", false, "isPosition");
        public final static Property InsertFrom = new Property(12, int.class, "insertFrom", false, "insertFrom");
        /**
         * defaultCityFrom is the only boxed Integer among the int fields, so it alone of them can
         * be null and is checked before binding.
         */
        public final static Property DefaultCityFrom = new Property(13, Integer.class, "defaultCityFrom", false, "defaultCityFrom");
        public final static Property SunRiseTime = new Property(14, String.class, "sunRiseTime", false, "sunRiseTime");
        public final static Property SunSetTime = new Property(15, String.class, "sunSetTime", false, "sunSetTime");
    }


    public AttentionCityEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AttentionCityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is; with false the statement fails
        // if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // areaCode NOT NULL UNIQUE lets insert-or-replace find the row to replace by area code.
        // With AUTOINCREMENT, _id never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"ATTENTION_CITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"areaCode\" TEXT NOT NULL UNIQUE ," + // 1: areaCode
                "\"cityName\" TEXT NOT NULL ," + // 2: cityName
                "\"cityType\" INTEGER NOT NULL ," + // 3: cityType
                "\"parentAreaCode\" TEXT ," + // 4: parentAreaCode
                "\"skyCondition\" TEXT ," + // 5: skyCondition
                "\"lowestTemperature\" TEXT ," + // 6: lowestTemperature
                "\"highestTemperature\" TEXT ," + // 7: highestTemperature
                "\"weatherDate\" TEXT ," + // 8: weatherDate
                "\"attentionTime\" TEXT ," + // 9: attentionTime
                "\"isDefault\" INTEGER NOT NULL ," + // 10: isDefault
                "\"isPosition\" INTEGER NOT NULL ," + // 11: isPosition
                "\"insertFrom\" INTEGER NOT NULL ," + // 12: insertFrom
                "\"defaultCityFrom\" INTEGER ," + // 13: defaultCityFrom
                "\"sunRiseTime\" TEXT ," + // 14: sunRiseTime
                "\"sunSetTime\" TEXT);"); // 15: sunSetTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTENTION_CITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AttentionCityEntity entity) {
        // The statement is reused between entities, so the old bindings are cleared first.
        // Otherwise a null field, which is left unbound, would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so _id is NULL and SQLite assigns the next rowid,
        // which updateKeyAfterInsert then copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // areaCode and cityName are bound unchecked, so both must be non-null before an insert or
        // update, as their NOT NULL columns also require.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        stmt.bindLong(4, entity.getCityType());

        String parentAreaCode = entity.getParentAreaCode();
        // Nullable text fields are bound only when set; skipping one leaves its parameter NULL
        // after clearBindings.
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(7, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(8, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(9, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(10, attentionTime);
        }
        // Statement indexes are the property ordinal plus one: isDefault has ordinal 10 and binds
        // at 11.
        stmt.bindLong(11, entity.getIsDefault());
        stmt.bindLong(12, entity.getIsPosition());
        stmt.bindLong(13, entity.getInsertFrom());

        Integer defaultCityFrom = entity.getDefaultCityFrom();
        if (defaultCityFrom != null) {
            stmt.bindLong(14, defaultCityFrom);
        }

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(15, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            // sunSetTime, ordinal 15, is the last parameter, 16, matching the sixteen columns of
            // the table.
            stmt.bindString(16, sunSetTime);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, for the platform SQLiteStatement;
     * a change to one must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AttentionCityEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLiteStatement.bindString throws IllegalArgumentException on null, so a null areaCode
        // or cityName fails here.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        stmt.bindLong(4, entity.getCityType());

        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(7, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(8, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(9, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(10, attentionTime);
        }
        stmt.bindLong(11, entity.getIsDefault());
        stmt.bindLong(12, entity.getIsPosition());
        stmt.bindLong(13, entity.getInsertFrom());

        Integer defaultCityFrom = entity.getDefaultCityFrom();
        if (defaultCityFrom != null) {
            stmt.bindLong(14, defaultCityFrom);
        }

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(15, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(16, sunSetTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, which starts at offset. The offset
        // lets the same reader work when the entity's columns follow other columns in a joined
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AttentionCityEntity readEntity(Cursor cursor, int offset) {
        // Columns offset+0 to offset+15 follow the ordinals in Properties. NOT NULL columns are
        // read directly, and nullable ones go through isNull. For example, a NULL defaultCityFrom
        // reads back as null, where getInt alone would give 0.
        AttentionCityEntity entity = new AttentionCityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // areaCode
            cursor.getString(offset + 2), // cityName
            cursor.getInt(offset + 3), // cityType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentAreaCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // skyCondition
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lowestTemperature
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // highestTemperature
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // weatherDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // attentionTime
            cursor.getInt(offset + 10), // isDefault
            cursor.getInt(offset + 11), // isPosition
            cursor.getInt(offset + 12), // insertFrom
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // defaultCityFrom
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sunRiseTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // sunSetTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AttentionCityEntity entity, int offset) {
        // Fills an existing entity in place, with the same column order and null handling as the
        // constructing readEntity, so the caller's instance is refreshed rather than replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.getString(offset + 1));
        entity.setCityName(cursor.getString(offset + 2));
        entity.setCityType(cursor.getInt(offset + 3));
        entity.setParentAreaCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSkyCondition(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLowestTemperature(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHighestTemperature(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeatherDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAttentionTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDefault(cursor.getInt(offset + 10));
        entity.setIsPosition(cursor.getInt(offset + 11));
        entity.setInsertFrom(cursor.getInt(offset + 12));
        entity.setDefaultCityFrom(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSunRiseTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSunSetTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }

    @Override
    protected final Long updateKeyAfterInsert(AttentionCityEntity entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so after an insert with a null id the
        // object carries its new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AttentionCityEntity entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttentionCityEntity entity) {
        // Needs a non-null entity. It returns true once an id is set, whether the id came from an
        // insert or from the caller.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this table by key.
        return true;
    }

}
