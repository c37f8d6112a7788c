/*
 * Maps temp_master_driver objects to and from rows of TEMP_MASTER_DRIVER, keyed by the driver id
 * text. The four text columns follow one order across the Properties ordinals, the CREATE TABLE
 * statement, the 1-based bind indexes and the cursor offsets. Any column change has to be made in
 * all of them. Inserts keep the caller's id as the key instead of using the SQLite row id.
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
 * DAO for table "TEMP_MASTER_DRIVER".
*/
public class temp_master_driverDao extends AbstractDao<temp_master_driver, String> {

    public static final String TABLENAME = "TEMP_MASTER_DRIVER";

    /**
     * Properties of entity temp_master_driver.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Update_at = new Property(0, String.class, "update_at", false, "UPDATE_AT");
        /**
         * Each column name is the property name with an underscore before every capital after the
         * first letter, which is why Drv_Id becomes DRV__ID with two underscores; queries must use
         * these names.
         */
        public final static Property Drv_Id = new Property(1, String.class, "Drv_Id", true, "DRV__ID");
        public final static Property Drv_FistName = new Property(2, String.class, "Drv_FistName", false, "DRV__FIST_NAME");
        public final static Property Drv_LastName = new Property(3, String.class, "Drv_LastName", false, "DRV__LAST_NAME");
    }


    public temp_master_driverDao(DaoConfig config) {
        super(config);
    }
    
    public temp_master_driverDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All four columns are NOT NULL, UPDATE_AT included, so every field needs a value before a
        // save.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_MASTER_DRIVER\" (" + //
                "\"UPDATE_AT\" TEXT NOT NULL ," + // 0: update_at
                "\"DRV__ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: Drv_Id
                "\"DRV__FIST_NAME\" TEXT NOT NULL ," + // 2: Drv_FistName
                "\"DRV__LAST_NAME\" TEXT NOT NULL );"); // 3: Drv_LastName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_MASTER_DRIVER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, temp_master_driver entity) {
        // Clears bindings left from the last entity on a reused statement before binding this one.
        stmt.clearBindings();
 
        // Ordinal n binds at n + 1: update_at at 1, Drv_Id at 2, first name at 3, last name at 4.
        // A null string makes SQLiteStatement.bindString throw IllegalArgumentException.
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getDrv_Id());
        stmt.bindString(3, entity.getDrv_FistName());
        stmt.bindString(4, entity.getDrv_LastName());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, temp_master_driver entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getDrv_Id());
        stmt.bindString(3, entity.getDrv_FistName());
        stmt.bindString(4, entity.getDrv_LastName());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset points at this entity's first column in the cursor and the id is one column
        // after it, so offset 0 reads index 1.
        return cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public temp_master_driver readEntity(Cursor cursor, int offset) {
        temp_master_driver entity = new temp_master_driver( //
            cursor.getString(offset + 0), // update_at
            cursor.getString(offset + 1), // Drv_Id
            cursor.getString(offset + 2), // Drv_FistName
            cursor.getString(offset + 3) // Drv_LastName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, temp_master_driver entity, int offset) {
        entity.setUpdate_at(cursor.getString(offset + 0));
        entity.setDrv_Id(cursor.getString(offset + 1));
        entity.setDrv_FistName(cursor.getString(offset + 2));
        entity.setDrv_LastName(cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(temp_master_driver entity, long rowId) {
        // Returns the id the entity already holds; rowId is not used because the key is text.
        return entity.getDrv_Id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(temp_master_driver entity) {
        if(entity != null) {
            return entity.getDrv_Id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(temp_master_driver entity) {
        // Any call throws, as the key is a non-null text field the entity must always carry.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
