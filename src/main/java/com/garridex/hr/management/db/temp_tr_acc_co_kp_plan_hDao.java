/*
 * Maps the temp_tr_acc_co_kp_plan_h entity through greenDAO's AbstractDao to a SQLite table of
 * sixteen NOT NULL text columns with no primary key. createTable and dropTable build and remove
 * the table. AbstractDao calls bindValues to fill insert and update statements, and readEntity to
 * turn cursor rows back into entities. One column order ties all of this together: Property
 * ordinal n is column n in the CREATE TABLE, bind index n+1 and cursor column offset+n, so adding
 * or moving a column means changing every one of these places together. Because the key type is
 * Void, every key method returns null or false.
 */
package com.garridex.hr.management.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TEMP_TR_ACC_CO_KP_PLAN_H". */
public class temp_tr_acc_co_kp_plan_hDao extends AbstractDao<temp_tr_acc_co_kp_plan_h, Void> {

    /**
     * The same table name is also written out in full in createTable and dropTable, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "TEMP_TR_ACC_CO_KP_PLAN_H";

    /**
     * Properties of entity temp_tr_acc_co_kp_plan_h.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 15 in the same order as the table's columns. The ordinal picks
         * the cursor column and, plus one, the bind index, so Invoice (15) is bound at index 16.
         * Every property is a String, and none is a primary key, since the fourth argument is
         * false.
         */
        public final static Property Update_at = new Property(0, String.class, "update_at", false, "UPDATE_AT");
        public final static Property Rec_usercreated = new Property(1, String.class, "rec_usercreated", false, "REC_USERCREATED");
        public final static Property Rec_status = new Property(2, String.class, "rec_status", false, "REC_STATUS");
        public final static Property Rec_comcode = new Property(3, String.class, "rec_comcode", false, "REC_COMCODE");
        public final static Property Rec_areacode = new Property(4, String.class, "rec_areacode", false, "REC_AREACODE");
        public final static Property Kpcoplan_code = new Property(5, String.class, "kpcoplan_code", false, "KPCOPLAN_CODE");
        public final static Property Kpcoplan_co_code = new Property(6, String.class, "kpcoplan_co_code", false, "KPCOPLAN_CO_CODE");
        public final static Property Kpcoplan_route_plan_code = new Property(7, String.class, "kpcoplan_route_plan_code", false, "KPCOPLAN_ROUTE_PLAN_CODE");
        public final static Property Kpcoplan_vehicle_plan_code = new Property(8, String.class, "kpcoplan_vehicle_plan_code", false, "KPCOPLAN_VEHICLE_PLAN_CODE");
        public final static Property Kpcoplan_driver_plan_code = new Property(9, String.class, "kpcoplan_driver_plan_code", false, "KPCOPLAN_DRIVER_PLAN_CODE");
        public final static Property Kpcoplan_houradd = new Property(10, String.class, "kpcoplan_houradd", false, "KPCOPLAN_HOURADD");
        public final static Property Kpcoplan_clientcode = new Property(11, String.class, "kpcoplan_clientcode", false, "KPCOPLAN_CLIENTCODE");
        public final static Property Kpcoplan_startdate = new Property(12, String.class, "kpcoplan_startdate", false, "KPCOPLAN_STARTDATE");
        public final static Property Kpcoplan_enddate = new Property(13, String.class, "kpcoplan_enddate", false, "KPCOPLAN_ENDDATE");
        public final static Property Kpcoplan_type = new Property(14, String.class, "kpcoplan_type", false, "KPCOPLAN_TYPE");
        public final static Property Invoice = new Property(15, String.class, "invoice", false, "INVOICE");
    }


    /**
     * AbstractDao takes the table name, properties and statements it needs from the DaoConfig.
     */
    public temp_tr_acc_co_kp_plan_hDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands a DaoSession to AbstractDao.
     */
    public temp_tr_acc_co_kp_plan_hDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS and does nothing on
        // an existing table; with false, SQLite fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each column is TEXT NOT NULL, so SQLite rejects a row with any null field; there is no
        // PRIMARY KEY clause, so rows carry only SQLite's implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_TR_ACC_CO_KP_PLAN_H\" (" + //
                "\"UPDATE_AT\" TEXT NOT NULL ," + // 0: update_at
                "\"REC_USERCREATED\" TEXT NOT NULL ," + // 1: rec_usercreated
                "\"REC_STATUS\" TEXT NOT NULL ," + // 2: rec_status
                "\"REC_COMCODE\" TEXT NOT NULL ," + // 3: rec_comcode
                "\"REC_AREACODE\" TEXT NOT NULL ," + // 4: rec_areacode
                "\"KPCOPLAN_CODE\" TEXT NOT NULL ," + // 5: kpcoplan_code
                "\"KPCOPLAN_CO_CODE\" TEXT NOT NULL ," + // 6: kpcoplan_co_code
                "\"KPCOPLAN_ROUTE_PLAN_CODE\" TEXT NOT NULL ," + // 7: kpcoplan_route_plan_code
                "\"KPCOPLAN_VEHICLE_PLAN_CODE\" TEXT NOT NULL ," + // 8: kpcoplan_vehicle_plan_code
                "\"KPCOPLAN_DRIVER_PLAN_CODE\" TEXT NOT NULL ," + // 9: kpcoplan_driver_plan_code
                "\"KPCOPLAN_HOURADD\" TEXT NOT NULL ," + // 10: kpcoplan_houradd
                "\"KPCOPLAN_CLIENTCODE\" TEXT NOT NULL ," + // 11: kpcoplan_clientcode
                "\"KPCOPLAN_STARTDATE\" TEXT NOT NULL ," + // 12: kpcoplan_startdate
                "\"KPCOPLAN_ENDDATE\" TEXT NOT NULL ," + // 13: kpcoplan_enddate
                "\"KPCOPLAN_TYPE\" TEXT NOT NULL ," + // 14: kpcoplan_type
                "\"INVOICE\" TEXT NOT NULL );"); // 15: invoice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added, so dropping a missing table succeeds instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_TR_ACC_CO_KP_PLAN_H\"";
        db.execSQL(sql);
    }

    /**
     * Used for statements prepared through greenDAO's Database wrapper; keep it identical to the
     * SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, temp_tr_acc_co_kp_plan_h entity) {
        // A statement is reused for many entities, so old values are cleared before binding; all
        // sixteen slots are then bound again.
        stmt.clearBindings();
 
        // Bind indexes start at 1, one above each Property ordinal. Every getter must return
        // non-null, because Android's bindString rejects null and the columns are NOT NULL anyway.
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getRec_usercreated());
        stmt.bindString(3, entity.getRec_status());
        stmt.bindString(4, entity.getRec_comcode());
        stmt.bindString(5, entity.getRec_areacode());
        stmt.bindString(6, entity.getKpcoplan_code());
        stmt.bindString(7, entity.getKpcoplan_co_code());
        stmt.bindString(8, entity.getKpcoplan_route_plan_code());
        stmt.bindString(9, entity.getKpcoplan_vehicle_plan_code());
        stmt.bindString(10, entity.getKpcoplan_driver_plan_code());
        stmt.bindString(11, entity.getKpcoplan_houradd());
        stmt.bindString(12, entity.getKpcoplan_clientcode());
        stmt.bindString(13, entity.getKpcoplan_startdate());
        stmt.bindString(14, entity.getKpcoplan_enddate());
        stmt.bindString(15, entity.getKpcoplan_type());
        stmt.bindString(16, entity.getInvoice());
    }

    /**
     * Same binding for a raw Android SQLiteStatement; its indexes must match the other overload
     * one for one.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, temp_tr_acc_co_kp_plan_h entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getRec_usercreated());
        stmt.bindString(3, entity.getRec_status());
        stmt.bindString(4, entity.getRec_comcode());
        stmt.bindString(5, entity.getRec_areacode());
        stmt.bindString(6, entity.getKpcoplan_code());
        stmt.bindString(7, entity.getKpcoplan_co_code());
        stmt.bindString(8, entity.getKpcoplan_route_plan_code());
        stmt.bindString(9, entity.getKpcoplan_vehicle_plan_code());
        stmt.bindString(10, entity.getKpcoplan_driver_plan_code());
        stmt.bindString(11, entity.getKpcoplan_houradd());
        stmt.bindString(12, entity.getKpcoplan_clientcode());
        stmt.bindString(13, entity.getKpcoplan_startdate());
        stmt.bindString(14, entity.getKpcoplan_enddate());
        stmt.bindString(15, entity.getKpcoplan_type());
        stmt.bindString(16, entity.getInvoice());
    }

    /**
     * The entity has no key column, so there is no key to read and null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public temp_tr_acc_co_kp_plan_h readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which lets the row
        // follow other columns; with offset 0, column 5 is KPCOPLAN_CODE. The sixteen values are
        // passed to the constructor in ordinal order.
        temp_tr_acc_co_kp_plan_h entity = new temp_tr_acc_co_kp_plan_h( //
            cursor.getString(offset + 0), // update_at
            cursor.getString(offset + 1), // rec_usercreated
            cursor.getString(offset + 2), // rec_status
            cursor.getString(offset + 3), // rec_comcode
            cursor.getString(offset + 4), // rec_areacode
            cursor.getString(offset + 5), // kpcoplan_code
            cursor.getString(offset + 6), // kpcoplan_co_code
            cursor.getString(offset + 7), // kpcoplan_route_plan_code
            cursor.getString(offset + 8), // kpcoplan_vehicle_plan_code
            cursor.getString(offset + 9), // kpcoplan_driver_plan_code
            cursor.getString(offset + 10), // kpcoplan_houradd
            cursor.getString(offset + 11), // kpcoplan_clientcode
            cursor.getString(offset + 12), // kpcoplan_startdate
            cursor.getString(offset + 13), // kpcoplan_enddate
            cursor.getString(offset + 14), // kpcoplan_type
            cursor.getString(offset + 15) // invoice
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, temp_tr_acc_co_kp_plan_h entity, int offset) {
        // Refills an existing entity in place, reading the same column positions as the
        // constructor-based reader above and overwriting all sixteen fields.
        entity.setUpdate_at(cursor.getString(offset + 0));
        entity.setRec_usercreated(cursor.getString(offset + 1));
        entity.setRec_status(cursor.getString(offset + 2));
        entity.setRec_comcode(cursor.getString(offset + 3));
        entity.setRec_areacode(cursor.getString(offset + 4));
        entity.setKpcoplan_code(cursor.getString(offset + 5));
        entity.setKpcoplan_co_code(cursor.getString(offset + 6));
        entity.setKpcoplan_route_plan_code(cursor.getString(offset + 7));
        entity.setKpcoplan_vehicle_plan_code(cursor.getString(offset + 8));
        entity.setKpcoplan_driver_plan_code(cursor.getString(offset + 9));
        entity.setKpcoplan_houradd(cursor.getString(offset + 10));
        entity.setKpcoplan_clientcode(cursor.getString(offset + 11));
        entity.setKpcoplan_startdate(cursor.getString(offset + 12));
        entity.setKpcoplan_enddate(cursor.getString(offset + 13));
        entity.setKpcoplan_type(cursor.getString(offset + 14));
        entity.setInvoice(cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(temp_tr_acc_co_kp_plan_h entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(temp_tr_acc_co_kp_plan_h entity) {
        // There is no key to return, so every entity yields null.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(temp_tr_acc_co_kp_plan_h entity) {
        // Always false, matching getKey's null: no entity of this type is treated as having a key.
        return false;
    }

    /**
     * Tells AbstractDao that entities of this type may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
