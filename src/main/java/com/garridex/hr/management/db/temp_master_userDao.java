/*
 * Maps temp_master_user objects to rows of a nine-column SQLite table keyed by a nullable Long in
 * the _id column. greenDAO calls bindValues to fill insert and update statements, calls readEntity
 * and readKey to turn cursor rows back into objects, and calls updateKeyAfterInsert to copy the
 * new row id into an entity that was inserted without one. The column order in Properties, the
 * CREATE TABLE text, the bind indexes and the cursor offsets must all stay in step, so adding a
 * column means changing all four places.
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
 * DAO for table "TEMP_MASTER_USER".
*/
public class temp_master_userDao extends AbstractDao<temp_master_user, Long> {

    public static final String TABLENAME = "TEMP_MASTER_USER";

    /**
     * Properties of entity temp_master_user.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only property flagged as the key (true) and maps to _id. Every other property
         * is a plain nullable TEXT column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data_sync_status = new Property(1, String.class, "data_sync_status", false, "DATA_SYNC_STATUS");
        public final static Property Data_sync_date = new Property(2, String.class, "data_sync_date", false, "DATA_SYNC_DATE");
        public final static Property Update_at = new Property(3, String.class, "update_at", false, "UPDATE_AT");
        public final static Property Create_at = new Property(4, String.class, "create_at", false, "CREATE_AT");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Comcode = new Property(7, String.class, "comcode", false, "COMCODE");
        public final static Property Areacode = new Property(8, String.class, "areacode", false, "AREACODE");
    }


    public temp_master_userDao(DaoConfig config) {
        super(config);
    }
    
    public temp_master_userDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table leaves
        // the table and its rows as they are. With false, the statement fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_MASTER_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATA_SYNC_STATUS\" TEXT," + //
                "\"DATA_SYNC_DATE\" TEXT," + //
                "\"UPDATE_AT\" TEXT," + //
                "\"CREATE_AT\" TEXT," + //
                "\"CREATE_BY\" TEXT," + //
                "\"UPDATE_BY\" TEXT," + //
                "\"COMCODE\" TEXT," + //
                "\"AREACODE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop fails on a missing table. With true, a missing table makes
        // it a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_MASTER_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, temp_master_user entity) {
        // Bindings are cleared first so that a field that is null now does not keep the value
        // bound for the previous entity. A parameter left unbound is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the insert stores NULL in _id and SQLite picks the rowid.
        // A set id is written exactly as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String data_sync_status = entity.getData_sync_status();
        if (data_sync_status != null) {
            // Bind indexes start at 1, one above the Property ordinal. For example,
            // Data_sync_status has ordinal 1 and bind index 2, and Areacode has ordinal 8 and bind
            // index 9.
            stmt.bindString(2, data_sync_status);
        }

        String data_sync_date = entity.getData_sync_date();
        if (data_sync_date != null) {
            stmt.bindString(3, data_sync_date);
        }

        String update_at = entity.getUpdate_at();
        if (update_at != null) {
            stmt.bindString(4, update_at);
        }

        String create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindString(5, create_at);
        }

        String create_by = entity.getCreate_by();
        if (create_by != null) {
            stmt.bindString(6, create_by);
        }

        String update_by = entity.getUpdate_by();
        if (update_by != null) {
            stmt.bindString(7, update_by);
        }

        String comcode = entity.getComcode();
        if (comcode != null) {
            stmt.bindString(8, comcode);
        }

        String areacode = entity.getAreacode();
        if (areacode != null) {
            stmt.bindString(9, areacode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, temp_master_user entity) {
        // Does the same binding as the DatabaseStatement overload, for greenDAO paths that use a
        // raw SQLiteStatement. The two overloads must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String data_sync_status = entity.getData_sync_status();
        if (data_sync_status != null) {
            stmt.bindString(2, data_sync_status);
        }

        String data_sync_date = entity.getData_sync_date();
        if (data_sync_date != null) {
            stmt.bindString(3, data_sync_date);
        }

        String update_at = entity.getUpdate_at();
        if (update_at != null) {
            stmt.bindString(4, update_at);
        }

        String create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindString(5, create_at);
        }

        String create_by = entity.getCreate_by();
        if (create_by != null) {
            stmt.bindString(6, create_by);
        }

        String update_by = entity.getUpdate_by();
        if (update_by != null) {
            stmt.bindString(7, update_by);
        }

        String comcode = entity.getComcode();
        if (comcode != null) {
            stmt.bindString(8, comcode);
        }

        String areacode = entity.getAreacode();
        if (areacode != null) {
            stmt.bindString(9, areacode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is 0 for a plain query and
        // larger when these columns follow another table's columns in a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public temp_master_user readEntity(Cursor cursor, int offset) {
        // Each cursor index is the Property ordinal plus offset, and the constructor arguments
        // follow the same order. So with offset 0, cursor column 7 becomes comcode; with offset 3,
        // comcode is read from column 10.
        temp_master_user entity = new temp_master_user( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, temp_master_user entity, int offset) {
        // This overload refills an existing object in place and overwrites every field, setting a
        // field to null wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData_sync_status(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData_sync_date(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComcode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAreacode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(temp_master_user entity, long rowId) {
        // After an insert, greenDAO passes the new SQLite rowid here. Writing it into the entity
        // lets a later update or delete of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(temp_master_user entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(temp_master_user entity) {
        // Returns false for an entity built with a null id that has not yet gone through an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this table by key.
        return true;
    }

}
