/*
 * Maps temp_master_vehicle objects to a six-column table keyed by the Vh_Code string rather than
 * by a numeric row id. Every column is TEXT NOT NULL, and binding calls bindString on each field
 * without a null check. So every field of an entity must be set before the entity is inserted or
 * updated. Reads skip isNull checks for the same reason: the schema promises a value in each
 * column.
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
 * DAO for table "TEMP_MASTER_VEHICLE".
*/
public class temp_master_vehicleDao extends AbstractDao<temp_master_vehicle, String> {

    public static final String TABLENAME = "TEMP_MASTER_VEHICLE";

    /**
     * Properties of entity temp_master_vehicle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Update_at = new Property(0, String.class, "update_at", false, "UPDATE_AT");
        /**
         * Vh_Code is the only property flagged as the key. The column names carry a double
         * underscore (VH__CODE, VH__TIRE), so raw SQL must spell them exactly that way.
         */
        public final static Property Vh_Code = new Property(1, String.class, "Vh_Code", true, "VH__CODE");
        public final static Property Vh_VhNoNew = new Property(2, String.class, "Vh_VhNoNew", false, "VH__VH_NO_NEW");
        public final static Property Vh_Brand = new Property(3, String.class, "Vh_Brand", false, "VH__BRAND");
        public final static Property Vh_Type = new Property(4, String.class, "Vh_Type", false, "VH__TYPE");
        public final static Property Vh_Tire = new Property(5, String.class, "Vh_Tire", false, "VH__TIRE");
    }


    public temp_master_vehicleDao(DaoConfig config) {
        super(config);
    }
    
    public temp_master_vehicleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_MASTER_VEHICLE\" (" + //
                "\"UPDATE_AT\" TEXT NOT NULL ," + //
                "\"VH__CODE\" TEXT PRIMARY KEY NOT NULL ," + //
                "\"VH__VH_NO_NEW\" TEXT NOT NULL ," + //
                "\"VH__BRAND\" TEXT NOT NULL ," + //
                "\"VH__TYPE\" TEXT NOT NULL ," + //
                "\"VH__TIRE\" TEXT NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_MASTER_VEHICLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, temp_master_vehicle entity) {
        stmt.clearBindings();
 
        // On Android, bindString with a null value throws, so a vehicle with any null field fails
        // here before SQLite sees it.
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getVh_Code());
        stmt.bindString(3, entity.getVh_VhNoNew());
        stmt.bindString(4, entity.getVh_Brand());
        stmt.bindString(5, entity.getVh_Type());
        stmt.bindString(6, entity.getVh_Tire());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, temp_master_vehicle entity) {
        stmt.clearBindings();
 
        // Mirrors the DatabaseStatement overload above. Keep the two in step.
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getVh_Code());
        stmt.bindString(3, entity.getVh_VhNoNew());
        stmt.bindString(4, entity.getVh_Brand());
        stmt.bindString(5, entity.getVh_Type());
        stmt.bindString(6, entity.getVh_Tire());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from offset + 1 because Vh_Code is the second column, after UPDATE_AT.
        return cursor.getString(offset + 1);
    }    

    @Override
    public temp_master_vehicle readEntity(Cursor cursor, int offset) {
        // Each column is read straight as a String because the NOT NULL schema rules out NULL
        // values here.
        temp_master_vehicle entity = new temp_master_vehicle( //
            cursor.getString(offset + 0),
            cursor.getString(offset + 1),
            cursor.getString(offset + 2),
            cursor.getString(offset + 3),
            cursor.getString(offset + 4),
            cursor.getString(offset + 5)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, temp_master_vehicle entity, int offset) {
        entity.setUpdate_at(cursor.getString(offset + 0));
        entity.setVh_Code(cursor.getString(offset + 1));
        entity.setVh_VhNoNew(cursor.getString(offset + 2));
        entity.setVh_Brand(cursor.getString(offset + 3));
        entity.setVh_Type(cursor.getString(offset + 4));
        entity.setVh_Tire(cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(temp_master_vehicle entity, long rowId) {
        // The key is the entity's own Vh_Code, so the SQLite rowid passed in is ignored and
        // nothing is written back into the entity.
        return entity.getVh_Code();
    }
    
    @Override
    public String getKey(temp_master_vehicle entity) {
        if(entity != null) {
            return entity.getVh_Code();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(temp_master_vehicle entity) {
        // Always throws. With a string key the schema requires to be set, there is no "not yet
        // keyed" state to report, so greenDAO paths that call hasKey cannot be used with this
        // entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
