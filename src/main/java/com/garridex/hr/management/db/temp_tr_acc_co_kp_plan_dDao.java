/*
 * Maps rows of the TEMP_TR_ACC_CO_KP_PLAN_D table to temp_tr_acc_co_kp_plan_d objects and back for
 * greenDAO, keyed by a text primary key taken from the entity's coplantruck_cocode. The static
 * schema methods create or drop the table. The AbstractDao base class then calls bindValues to
 * write an entity into a prepared insert or update statement, and calls readEntity or readKey to
 * build or refresh an entity from a cursor. All of these paths share one column order, fixed by
 * the ordinals in Properties: ordinal n is cursor column offset + n and bind position n + 1.
 * Adding, removing or reordering a column therefore means changing Properties, createTable, both
 * bindValues and both readEntity methods together.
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
 * The key type is String because the primary key column is text, not the SQLite rowid, which is
 * why updateKeyAfterInsert ignores the row id it is given.
 */
public class temp_tr_acc_co_kp_plan_dDao extends AbstractDao<temp_tr_acc_co_kp_plan_d, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable, because those
     * methods spell the name out themselves instead of reading this constant.
     */
    public static final String TABLENAME = "TEMP_TR_ACC_CO_KP_PLAN_D";

    /**
     * Property descriptors used to build queries; the first constructor argument is the column
     * ordinal and the fourth marks the primary key, which only Coplantruck_cocode sets to true.
     */
    public static class Properties {
        public final static Property Update_at = new Property(0, String.class, "update_at", false, "UPDATE_AT");
        public final static Property Rec_comcode = new Property(1, String.class, "rec_comcode", false, "REC_COMCODE");
        public final static Property Rec_areacode = new Property(2, String.class, "rec_areacode", false, "REC_AREACODE");
        public final static Property Coplantruck_code_h = new Property(3, String.class, "coplantruck_code_h", false, "COPLANTRUCK_CODE_H");
        /**
         * Primary key at ordinal 4, so readKey reads cursor column offset + 4 and bindValues binds
         * this field at position 5.
         */
        public final static Property Coplantruck_cocode = new Property(4, String.class, "coplantruck_cocode", true, "COPLANTRUCK_COCODE");
        public final static Property Coplantruck_clientcode = new Property(5, String.class, "coplantruck_clientcode", false, "COPLANTRUCK_CLIENTCODE");
        public final static Property Coplantruck_co_date = new Property(6, String.class, "coplantruck_co_date", false, "COPLANTRUCK_CO_DATE");
        public final static Property Coplantruck_co_product = new Property(7, String.class, "coplantruck_co_product", false, "COPLANTRUCK_CO_PRODUCT");
        public final static Property Coplantruck_co_fromcode = new Property(8, String.class, "coplantruck_co_fromcode", false, "COPLANTRUCK_CO_FROMCODE");
        public final static Property Coplantruck_co_tocode = new Property(9, String.class, "coplantruck_co_tocode", false, "COPLANTRUCK_CO_TOCODE");
        public final static Property Coplantruck_co_route_vehicle_code = new Property(10, String.class, "coplantruck_co_route_vehicle_code", false, "COPLANTRUCK_CO_ROUTE_VEHICLE_CODE");
        public final static Property Coplantruck_co_product_qty = new Property(11, String.class, "coplantruck_co_product_qty", false, "COPLANTRUCK_CO_PRODUCT_QTY");
        public final static Property Coplantruck_co_vehicle_plan = new Property(12, String.class, "coplantruck_co_vehicle_plan", false, "COPLANTRUCK_CO_VEHICLE_PLAN");
        public final static Property Coplantruck_co_driver = new Property(13, String.class, "coplantruck_co_driver", false, "COPLANTRUCK_CO_DRIVER");
        public final static Property Coplantruck_co_helper = new Property(14, String.class, "coplantruck_co_helper", false, "COPLANTRUCK_CO_HELPER");
        public final static Property Coplantruck_co_wincode = new Property(15, String.class, "coplantruck_co_wincode", false, "COPLANTRUCK_CO_WINCODE");
        public final static Property Coplantruck_co_status = new Property(16, String.class, "coplantruck_co_status", false, "COPLANTRUCK_CO_STATUS");
        public final static Property Coplantruck_co_validatecode = new Property(17, String.class, "coplantruck_co_validatecode", false, "COPLANTRUCK_CO_VALIDATECODE");
        public final static Property Coplantruck_co_statustrip = new Property(18, String.class, "coplantruck_co_statustrip", false, "COPLANTRUCK_CO_STATUSTRIP");
        public final static Property Coplantruck_co_datecancel = new Property(19, String.class, "coplantruck_co_datecancel", false, "COPLANTRUCK_CO_DATECANCEL");
        public final static Property Coplantruck_co_usercancel = new Property(20, String.class, "coplantruck_co_usercancel", false, "COPLANTRUCK_CO_USERCANCEL");
        public final static Property Coplantruck_co_reasoncancel = new Property(21, String.class, "coplantruck_co_reasoncancel", false, "COPLANTRUCK_CO_REASONCANCEL");
        public final static Property Coplantruck_co_week = new Property(22, String.class, "coplantruck_co_week", false, "COPLANTRUCK_CO_WEEK");
        public final static Property Api_tracking_status = new Property(23, String.class, "api_tracking_status", false, "API_TRACKING_STATUS");
    }


    /**
     * Builds the DAO from its table config alone, with no session attached.
     */
    public temp_tr_acc_co_kp_plan_dDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the owning session to the base class along with the config.
     */
    public temp_tr_acc_co_kp_plan_dDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT NOT NULL, so storing an entity with any null field fails at the
        // database; the column order here must follow the Properties ordinals noted in the
        // trailing comments.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_TR_ACC_CO_KP_PLAN_D\" (" +
                "\"UPDATE_AT\" TEXT NOT NULL ," + // 0: update_at
                "\"REC_COMCODE\" TEXT NOT NULL ," + // 1: rec_comcode
                "\"REC_AREACODE\" TEXT NOT NULL ," + // 2: rec_areacode
                "\"COPLANTRUCK_CODE_H\" TEXT NOT NULL ," + // 3: coplantruck_code_h
                "\"COPLANTRUCK_COCODE\" TEXT PRIMARY KEY NOT NULL ," + // 4: coplantruck_cocode
                "\"COPLANTRUCK_CLIENTCODE\" TEXT NOT NULL ," + // 5: coplantruck_clientcode
                "\"COPLANTRUCK_CO_DATE\" TEXT NOT NULL ," + // 6: coplantruck_co_date
                "\"COPLANTRUCK_CO_PRODUCT\" TEXT NOT NULL ," + // 7: coplantruck_co_product
                "\"COPLANTRUCK_CO_FROMCODE\" TEXT NOT NULL ," + // 8: coplantruck_co_fromcode
                "\"COPLANTRUCK_CO_TOCODE\" TEXT NOT NULL ," + // 9: coplantruck_co_tocode
                "\"COPLANTRUCK_CO_ROUTE_VEHICLE_CODE\" TEXT NOT NULL ," + // 10: coplantruck_co_route_vehicle_code
                "\"COPLANTRUCK_CO_PRODUCT_QTY\" TEXT NOT NULL ," + // 11: coplantruck_co_product_qty
                "\"COPLANTRUCK_CO_VEHICLE_PLAN\" TEXT NOT NULL ," + // 12: coplantruck_co_vehicle_plan
                "\"COPLANTRUCK_CO_DRIVER\" TEXT NOT NULL ," + // 13: coplantruck_co_driver
                "\"COPLANTRUCK_CO_HELPER\" TEXT NOT NULL ," + // 14: coplantruck_co_helper
                "\"COPLANTRUCK_CO_WINCODE\" TEXT NOT NULL ," + // 15: coplantruck_co_wincode
                "\"COPLANTRUCK_CO_STATUS\" TEXT NOT NULL ," + // 16: coplantruck_co_status
                "\"COPLANTRUCK_CO_VALIDATECODE\" TEXT NOT NULL ," + // 17: coplantruck_co_validatecode
                "\"COPLANTRUCK_CO_STATUSTRIP\" TEXT NOT NULL ," + // 18: coplantruck_co_statustrip
                "\"COPLANTRUCK_CO_DATECANCEL\" TEXT NOT NULL ," + // 19: coplantruck_co_datecancel
                "\"COPLANTRUCK_CO_USERCANCEL\" TEXT NOT NULL ," + // 20: coplantruck_co_usercancel
                "\"COPLANTRUCK_CO_REASONCANCEL\" TEXT NOT NULL ," + // 21: coplantruck_co_reasoncancel
                "\"COPLANTRUCK_CO_WEEK\" TEXT NOT NULL ," + // 22: coplantruck_co_week
                "\"API_TRACKING_STATUS\" TEXT NOT NULL );"); // 23: api_tracking_status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; with true
        // the statement is DROP TABLE IF EXISTS and a missing table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_TR_ACC_CO_KP_PLAN_D\"";
        db.execSQL(sql);
    }

    /**
     * Writes all 24 fields into a statement the base class prepared for insert or update.
     * Positions are 1-based, so the field with ordinal n goes to position n + 1; for example,
     * coplantruck_cocode (ordinal 4) is bound at position 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, temp_tr_acc_co_kp_plan_d entity) {
        // The statement object is reused across entities, so bindings are cleared first so that no
        // value from the previous entity can linger.
        stmt.clearBindings();
        // No getter is null-checked, so each field must be non-null to satisfy the NOT NULL
        // columns.
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getRec_comcode());
        stmt.bindString(3, entity.getRec_areacode());
        stmt.bindString(4, entity.getCoplantruck_code_h());
        stmt.bindString(5, entity.getCoplantruck_cocode());
        stmt.bindString(6, entity.getCoplantruck_clientcode());
        stmt.bindString(7, entity.getCoplantruck_co_date());
        stmt.bindString(8, entity.getCoplantruck_co_product());
        stmt.bindString(9, entity.getCoplantruck_co_fromcode());
        stmt.bindString(10, entity.getCoplantruck_co_tocode());
        stmt.bindString(11, entity.getCoplantruck_co_route_vehicle_code());
        stmt.bindString(12, entity.getCoplantruck_co_product_qty());
        stmt.bindString(13, entity.getCoplantruck_co_vehicle_plan());
        stmt.bindString(14, entity.getCoplantruck_co_driver());
        stmt.bindString(15, entity.getCoplantruck_co_helper());
        stmt.bindString(16, entity.getCoplantruck_co_wincode());
        stmt.bindString(17, entity.getCoplantruck_co_status());
        stmt.bindString(18, entity.getCoplantruck_co_validatecode());
        stmt.bindString(19, entity.getCoplantruck_co_statustrip());
        stmt.bindString(20, entity.getCoplantruck_co_datecancel());
        stmt.bindString(21, entity.getCoplantruck_co_usercancel());
        stmt.bindString(22, entity.getCoplantruck_co_reasoncancel());
        stmt.bindString(23, entity.getCoplantruck_co_week());
        stmt.bindString(24, entity.getApi_tracking_status());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement, so
     * keep the two in step when columns change. Android's bindString throws
     * IllegalArgumentException for a null value, so every getter must return non-null here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, temp_tr_acc_co_kp_plan_d entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getUpdate_at());
        stmt.bindString(2, entity.getRec_comcode());
        stmt.bindString(3, entity.getRec_areacode());
        stmt.bindString(4, entity.getCoplantruck_code_h());
        stmt.bindString(5, entity.getCoplantruck_cocode());
        stmt.bindString(6, entity.getCoplantruck_clientcode());
        stmt.bindString(7, entity.getCoplantruck_co_date());
        stmt.bindString(8, entity.getCoplantruck_co_product());
        stmt.bindString(9, entity.getCoplantruck_co_fromcode());
        stmt.bindString(10, entity.getCoplantruck_co_tocode());
        stmt.bindString(11, entity.getCoplantruck_co_route_vehicle_code());
        stmt.bindString(12, entity.getCoplantruck_co_product_qty());
        stmt.bindString(13, entity.getCoplantruck_co_vehicle_plan());
        stmt.bindString(14, entity.getCoplantruck_co_driver());
        stmt.bindString(15, entity.getCoplantruck_co_helper());
        stmt.bindString(16, entity.getCoplantruck_co_wincode());
        stmt.bindString(17, entity.getCoplantruck_co_status());
        stmt.bindString(18, entity.getCoplantruck_co_validatecode());
        stmt.bindString(19, entity.getCoplantruck_co_statustrip());
        stmt.bindString(20, entity.getCoplantruck_co_datecancel());
        stmt.bindString(21, entity.getCoplantruck_co_usercancel());
        stmt.bindString(22, entity.getCoplantruck_co_reasoncancel());
        stmt.bindString(23, entity.getCoplantruck_co_week());
        stmt.bindString(24, entity.getApi_tracking_status());
    }

    /**
     * Returns only the primary key from a row whose entity columns begin at offset, without
     * building the entity; offset is non-zero when this entity's columns follow other columns in a
     * joined query.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 4);
    }

    /** @inheritdoc */
    @Override
    public temp_tr_acc_co_kp_plan_d readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 24 consecutive columns starting at offset, passing them to
        // the all-argument constructor in ordinal order. Because every argument is a String, a
        // swapped position would still compile and would silently put values into the wrong
        // fields.
        temp_tr_acc_co_kp_plan_d entity = new temp_tr_acc_co_kp_plan_d(
                cursor.getString(offset + 0), // update_at
                cursor.getString(offset + 1), // rec_comcode
                cursor.getString(offset + 2), // rec_areacode
                cursor.getString(offset + 3), // coplantruck_code_h
                cursor.getString(offset + 4), // coplantruck_cocode
                cursor.getString(offset + 5), // coplantruck_clientcode
                cursor.getString(offset + 6), // coplantruck_co_date
                cursor.getString(offset + 7), // coplantruck_co_product
                cursor.getString(offset + 8), // coplantruck_co_fromcode
                cursor.getString(offset + 9), // coplantruck_co_tocode
                cursor.getString(offset + 10), // coplantruck_co_route_vehicle_code
                cursor.getString(offset + 11), // coplantruck_co_product_qty
                cursor.getString(offset + 12), // coplantruck_co_vehicle_plan
                cursor.getString(offset + 13), // coplantruck_co_driver
                cursor.getString(offset + 14), // coplantruck_co_helper
                cursor.getString(offset + 15), // coplantruck_co_wincode
                cursor.getString(offset + 16), // coplantruck_co_status
                cursor.getString(offset + 17), // coplantruck_co_validatecode
                cursor.getString(offset + 18), // coplantruck_co_statustrip
                cursor.getString(offset + 19), // coplantruck_co_datecancel
                cursor.getString(offset + 20), // coplantruck_co_usercancel
                cursor.getString(offset + 21), // coplantruck_co_reasoncancel
                cursor.getString(offset + 22), // coplantruck_co_week
                cursor.getString(offset + 23) // api_tracking_status
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, temp_tr_acc_co_kp_plan_d entity, int offset) {
        // Overwrites every field of an existing instance from the row instead of creating a new
        // object; it relies on the same column order as the constructor-based readEntity above.
        entity.setUpdate_at(cursor.getString(offset + 0));
        entity.setRec_comcode(cursor.getString(offset + 1));
        entity.setRec_areacode(cursor.getString(offset + 2));
        entity.setCoplantruck_code_h(cursor.getString(offset + 3));
        entity.setCoplantruck_cocode(cursor.getString(offset + 4));
        entity.setCoplantruck_clientcode(cursor.getString(offset + 5));
        entity.setCoplantruck_co_date(cursor.getString(offset + 6));
        entity.setCoplantruck_co_product(cursor.getString(offset + 7));
        entity.setCoplantruck_co_fromcode(cursor.getString(offset + 8));
        entity.setCoplantruck_co_tocode(cursor.getString(offset + 9));
        entity.setCoplantruck_co_route_vehicle_code(cursor.getString(offset + 10));
        entity.setCoplantruck_co_product_qty(cursor.getString(offset + 11));
        entity.setCoplantruck_co_vehicle_plan(cursor.getString(offset + 12));
        entity.setCoplantruck_co_driver(cursor.getString(offset + 13));
        entity.setCoplantruck_co_helper(cursor.getString(offset + 14));
        entity.setCoplantruck_co_wincode(cursor.getString(offset + 15));
        entity.setCoplantruck_co_status(cursor.getString(offset + 16));
        entity.setCoplantruck_co_validatecode(cursor.getString(offset + 17));
        entity.setCoplantruck_co_statustrip(cursor.getString(offset + 18));
        entity.setCoplantruck_co_datecancel(cursor.getString(offset + 19));
        entity.setCoplantruck_co_usercancel(cursor.getString(offset + 20));
        entity.setCoplantruck_co_reasoncancel(cursor.getString(offset + 21));
        entity.setCoplantruck_co_week(cursor.getString(offset + 22));
        entity.setApi_tracking_status(cursor.getString(offset + 23));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(temp_tr_acc_co_kp_plan_d entity, long rowId) {
        // The key is the entity's own text field, so the SQLite row id returned by the insert is
        // ignored and the key stays whatever was bound at position 5.
        return entity.getCoplantruck_cocode();
    }

    /** @inheritdoc */
    @Override
    public String getKey(temp_tr_acc_co_kp_plan_d entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getCoplantruck_cocode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(temp_tr_acc_co_kp_plan_d entity) {
        // Any call asking whether an entity has a key throws, so callers must choose insert or
        // update explicitly and cannot leave that choice to the base class.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh existing instances in place through the
        // setter-based readEntity.
        return true;
    }

}
