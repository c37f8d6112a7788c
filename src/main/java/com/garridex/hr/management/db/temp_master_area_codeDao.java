/*
 * Maps temp_master_area_code objects to and from rows of TEMP_MASTER_AREA_CODE, keyed by the text
 * area code. Several places follow one column order: the Properties ordinals, the CREATE TABLE
 * columns, the 1-based bind indexes and the cursor offsets. A column that is added or moved must
 * be changed in all of them. The key comes from the entity rather than from the SQLite row id, so
 * inserts leave it unchanged and getKey simply reads it.
 */
package com.garridex.hr.management.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEMP_MASTER_AREA_CODE".
*/
public class temp_master_area_codeDao extends AbstractDao<temp_master_area_code, String> {

    public static final String TABLENAME = "TEMP_MASTER_AREA_CODE";

    /**
     * Properties of entity temp_master_area_code.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column position used by queries and cursor reads; the fourth argument
         * marks Area_code as the primary key.
         */
        public final static Property Update_at = new Property(0, String.class, "update_at", false, "UPDATE_AT");
        public final static Property Area_code = new Property(1, String.class, "area_code", true, "AREA_CODE");
        public final static Property Area_com_code = new Property(2, String.class, "area_com_code", false, "AREA_COM_CODE");
        public final static Property Area_description = new Property(3, String.class, "area_description", false, "AREA_DESCRIPTION");
        public final static Property Area_status = new Property(4, int.class, "area_status", false, "AREA_STATUS");
    }


    public temp_master_area_codeDao(DaoConfig config) {
        super(config);
    }
    
    public temp_master_area_codeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix turns creating an existing table into a no-op instead
        // of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column, update_at included, is NOT NULL, so each field of the entity must be set
        // before it is saved.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_MASTER_AREA_CODE\" (" + //
                "\"UPDATE_AT\" TEXT NOT NULL ," + // 0: update_at
                "\"AREA_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 1: area_code
                "\"AREA_COM_CODE\" TEXT NOT NULL ," + // 2: area_com_code
                "\"AREA_DESCRIPTION\" TEXT NOT NULL ," + // 3: area_description
                "\"AREA_STATUS\" INTEGER NOT NULL );"); // 4: area_status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_MASTER_AREA_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, temp_master_area_code entity) {
        // Clearing first drops values left from the previous entity, since greenDAO reuses
        // prepared statements.
        stmt.clearBindings();
 
        // The bind index is the ordinal plus one because statement parameters are 1-based:
        // update_at at ordinal 0 binds to 1, and area_status at ordinal 4 binds to 5.
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getArea_code());
        stmt.bindString(3, entity.getArea_com_code());
        stmt.bindString(4, entity.getArea_description());
        stmt.bindLong(5, entity.getArea_status());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, temp_master_area_code entity) {
        stmt.clearBindings();
 
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so a null
        // field fails here before the NOT NULL constraint is reached.
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getArea_code());
        stmt.bindString(3, entity.getArea_com_code());
        stmt.bindString(4, entity.getArea_description());
        stmt.bindLong(5, entity.getArea_status());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the entity's second column, so for a row whose columns start at offset 3 in a
        // joined cursor, the area code is read from index 4.
        return cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public temp_master_area_code readEntity(Cursor cursor, int offset) {
        temp_master_area_code entity = new temp_master_area_code( //
            cursor.getString(offset + 0), // update_at
            cursor.getString(offset + 1), // area_code
            cursor.getString(offset + 2), // area_com_code
            cursor.getString(offset + 3), // area_description
            cursor.getInt(offset + 4) // area_status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, temp_master_area_code entity, int offset) {
        entity.setUpdate_at(cursor.getString(offset + 0));
        entity.setArea_code(cursor.getString(offset + 1));
        entity.setArea_com_code(cursor.getString(offset + 2));
        entity.setArea_description(cursor.getString(offset + 3));
        entity.setArea_status(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(temp_master_area_code entity, long rowId) {
        // rowId is ignored: the caller set the text key before the insert, and SQLite's row id is
        // not the key.
        return entity.getArea_code();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(temp_master_area_code entity) {
        if(entity != null) {
            return entity.getArea_code();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(temp_master_area_code entity) {
        // Any call throws, since the key is a non-null text field that the entity itself must
        // carry.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
