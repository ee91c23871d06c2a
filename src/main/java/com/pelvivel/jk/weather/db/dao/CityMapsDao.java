/*
 * Maps CityMaps objects to the CITY_MAPS table for greenDAO, with the Long _id column as key and
 * three text columns: an area code, and the code and name it maps to. Properties sets each field's
 * ordinal and column name. bindValues writes an entity into a statement and readEntity rebuilds
 * one from a cursor, all in the same column order 0 to 3. Every non-key column is nullable, so
 * each is checked for null on both the write side and the read side.
 */
package com.pelvivel.jk.weather.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pelvivel.jk.weather.db.entity.CityMaps;

/**
 * DAO for table "CITY_MAPS".
 * Written by hand in the form greenDAO's generator gives (entity CityMaps).
*/
public class CityMapsDao extends AbstractDao<CityMaps, Long> {

    public static final String TABLENAME = "CITY_MAPS";

    /**
     * Properties of entity CityMaps.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Unlike ATTENTION_CITY_ENTITY, these columns use upper-case names such as AREA_CODE.
         * Queries built from Properties use these names, so a where on AreaCode compares
         * AREA_CODE.
         */
        public final static Property AreaCode = new Property(1, String.class, "areaCode", false, "AREA_CODE");
        public final static Property NewAreaCode = new Property(2, String.class, "newAreaCode", false, "NEW_AREA_CODE");
        public final static Property NewAreaName = new Property(3, String.class, "newAreaName", false, "NEW_AREA_NAME");
    }


    public CityMapsDao(DaoConfig config) {
        super(config);
    }
    
    public CityMapsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if CITY_MAPS already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the id of the
        // highest deleted row. AREA_CODE has no UNIQUE constraint, so several rows may share one
        // area code, and lookups return a list.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_MAPS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AREA_CODE\" TEXT ," + // 1: areaCode
                "\"NEW_AREA_CODE\" TEXT ," + // 2: newAreaCode
                "\"NEW_AREA_NAME\" TEXT);"); // 3: newAreaName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_MAPS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityMaps entity) {
        // Cleared first because the statement is reused: a null field stays unbound and must end
        // up NULL, not the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite picks max(rowid)+1, for example 8 when the largest
        // existing id is 7; updateKeyAfterInsert stores it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(2, areaCode);
        }

        String newAreaCode = entity.getNewAreaCode();
        if (newAreaCode != null) {
            stmt.bindString(3, newAreaCode);
        }

        String newAreaName = entity.getNewAreaName();
        if (newAreaName != null) {
            stmt.bindString(4, newAreaName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityMaps entity) {
        // Makes the same bindings for the platform SQLiteStatement. Parameter n holds ordinal n-1,
        // so NEW_AREA_NAME (ordinal 3) binds at 4.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(2, areaCode);
        }

        String newAreaCode = entity.getNewAreaCode();
        if (newAreaCode != null) {
            stmt.bindString(3, newAreaCode);
        }

        String newAreaName = entity.getNewAreaName();
        if (newAreaName != null) {
            stmt.bindString(4, newAreaName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CityMaps readEntity(Cursor cursor, int offset) {
        // Every column is read through isNull, so NULL codes or names come back as null fields.
        // Columns start at offset.
        CityMaps entity = new CityMaps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // areaCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // newAreaCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // newAreaName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityMaps entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNewAreaCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewAreaName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(CityMaps entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CityMaps entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityMaps entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
