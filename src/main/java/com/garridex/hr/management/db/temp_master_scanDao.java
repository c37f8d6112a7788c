/*
 * Maps temp_master_scan objects to and from the TEMP_MASTER_SCAN SQLite table through greenDAO's
 * AbstractDao, using Void as the key type because the table has no key column. createTable and
 * dropTable manage the schema. On insert, bindValues copies the nineteen getter values into
 * statement slots 1 to 19, and on read, readEntity pulls columns offset + 0 to offset + 18 back
 * into an entity. Properties, the CREATE TABLE column list, both bindValues overloads and both
 * readEntity overloads all depend on one shared column order, so a change to any of them must be
 * made in all of them. The key methods return null or false, so the DAO never holds a key for a
 * row.
 */
package com.garridex.hr.management.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class temp_master_scanDao extends AbstractDao<temp_master_scan, Void> {

    /**
     * createTable and dropTable spell the quoted table name out instead of using this constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "TEMP_MASTER_SCAN";

    /**
     * Each Property's first argument is its column ordinal: the cursor offset in readEntity, and
     * one less than the bind index in bindValues. The false argument marks it as not a primary
     * key, and the last argument is the column name used in queries. For example, Usr_emp_id has
     * ordinal 6, is read from offset + 6 and is bound at index 7.
     */
    public static class Properties {
        public final static Property Rec_usercreated = new Property(0, String.class, "rec_usercreated", false, "REC_USERCREATED");
        public final static Property Rec_userupdate = new Property(1, String.class, "rec_userupdate", false, "REC_USERUPDATE");
        /**
         * The column name has two underscores, TR_ABSEN__CODE, and queries must use exactly that
         * spelling, as createTable does.
         */
        public final static Property Tr_absen_Code = new Property(2, String.class, "Tr_absen_Code", false, "TR_ABSEN__CODE");
        public final static Property Rec_status = new Property(3, String.class, "rec_status", false, "REC_STATUS");
        public final static Property Tr_co_code = new Property(4, String.class, "tr_co_code", false, "TR_CO_CODE");
        public final static Property Usr_emp_areacode = new Property(5, String.class, "usr_emp_areacode", false, "USR_EMP_AREACODE");
        public final static Property Usr_emp_id = new Property(6, String.class, "usr_emp_id", false, "USR_EMP_ID");
        public final static Property Usr_emp_name = new Property(7, String.class, "usr_emp_name", false, "USR_EMP_NAME");
        public final static Property Usr_attendance_token = new Property(8, String.class, "usr_attendance_token", false, "USR_ATTENDANCE_TOKEN");
        public final static Property Usr_attendance_device_mac = new Property(9, String.class, "usr_attendance_device_mac", false, "USR_ATTENDANCE_DEVICE_MAC");
        public final static Property Usr_attendance_device_name = new Property(10, String.class, "usr_attendance_device_name", false, "USR_ATTENDANCE_DEVICE_NAME");
        public final static Property Usr_attendance_device_ip = new Property(11, String.class, "usr_attendance_device_ip", false, "USR_ATTENDANCE_DEVICE_IP");
        public final static Property Usr_attendance_latlong = new Property(12, String.class, "usr_attendance_latlong", false, "USR_ATTENDANCE_LATLONG");
        public final static Property Usr_attendance_addresscode = new Property(13, String.class, "usr_attendance_addresscode", false, "USR_ATTENDANCE_ADDRESSCODE");
        public final static Property Usr_attendance_time = new Property(14, String.class, "usr_attendance_time", false, "USR_ATTENDANCE_TIME");
        public final static Property Usr_attendance_type = new Property(15, String.class, "usr_attendance_type", false, "USR_ATTENDANCE_TYPE");
        public final static Property Usr_attendance_barloc = new Property(16, String.class, "usr_attendance_barloc", false, "USR_ATTENDANCE_BARLOC");
        public final static Property Usr_attendance_barlatlong = new Property(17, String.class, "usr_attendance_barlatlong", false, "USR_ATTENDANCE_BARLATLONG");
        /**
         * Ordinal 18 is the last of nineteen properties, so a new property would take ordinal 19
         * and bind index 20.
         */
        public final static Property Transaction_id = new Property(18, String.class, "transaction_id", false, "TRANSACTION_ID");
    }


    public temp_master_scanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also passes the DaoSession to AbstractDao, unlike the one-argument constructor above.
     */
    public temp_master_scanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on an existing table does nothing. With false, it fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is NOT NULL and there is no PRIMARY KEY clause, so SQLite's implicit rowid
        // is the only row identity, and no entity field maps to it.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_MASTER_SCAN\" (" + //
                "\"REC_USERCREATED\" TEXT NOT NULL ," + // 0: rec_usercreated
                "\"REC_USERUPDATE\" TEXT NOT NULL ," + // 1: rec_userupdate
                "\"TR_ABSEN__CODE\" TEXT NOT NULL ," + // 2: Tr_absen_Code
                "\"REC_STATUS\" TEXT NOT NULL ," + // 3: rec_status
                "\"TR_CO_CODE\" TEXT NOT NULL ," + // 4: tr_co_code
                "\"USR_EMP_AREACODE\" TEXT NOT NULL ," + // 5: usr_emp_areacode
                "\"USR_EMP_ID\" TEXT NOT NULL ," + // 6: usr_emp_id
                "\"USR_EMP_NAME\" TEXT NOT NULL ," + // 7: usr_emp_name
                "\"USR_ATTENDANCE_TOKEN\" TEXT NOT NULL ," + // 8: usr_attendance_token
                "\"USR_ATTENDANCE_DEVICE_MAC\" TEXT NOT NULL ," + // 9: usr_attendance_device_mac
                "\"USR_ATTENDANCE_DEVICE_NAME\" TEXT NOT NULL ," + // 10: usr_attendance_device_name
                "\"USR_ATTENDANCE_DEVICE_IP\" TEXT NOT NULL ," + // 11: usr_attendance_device_ip
                "\"USR_ATTENDANCE_LATLONG\" TEXT NOT NULL ," + // 12: usr_attendance_latlong
                "\"USR_ATTENDANCE_ADDRESSCODE\" TEXT NOT NULL ," + // 13: usr_attendance_addresscode
                "\"USR_ATTENDANCE_TIME\" TEXT NOT NULL ," + // 14: usr_attendance_time
                "\"USR_ATTENDANCE_TYPE\" TEXT NOT NULL ," + // 15: usr_attendance_type
                "\"USR_ATTENDANCE_BARLOC\" TEXT NOT NULL ," + // 16: usr_attendance_barloc
                "\"USR_ATTENDANCE_BARLATLONG\" TEXT NOT NULL ," + // 17: usr_attendance_barlatlong
                "\"TRANSACTION_ID\" TEXT NOT NULL );"); // 18: transaction_id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_MASTER_SCAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, temp_master_scan entity) {
        // Clearing first ensures that a reused statement carries no value from the previous
        // entity.
        stmt.clearBindings();
        // Bind indices start at 1, so property ordinal n goes to index n + 1. A null getter result
        // fails here, because bindString does not accept null.
        stmt.bindString(1, entity.getRec_usercreated());
        stmt.bindString(2, entity.getRec_userupdate());
        stmt.bindString(3, entity.getTr_absen_Code());
        stmt.bindString(4, entity.getRec_status());
        stmt.bindString(5, entity.getTr_co_code());
        stmt.bindString(6, entity.getUsr_emp_areacode());
        stmt.bindString(7, entity.getUsr_emp_id());
        stmt.bindString(8, entity.getUsr_emp_name());
        stmt.bindString(9, entity.getUsr_attendance_token());
        stmt.bindString(10, entity.getUsr_attendance_device_mac());
        stmt.bindString(11, entity.getUsr_attendance_device_name());
        stmt.bindString(12, entity.getUsr_attendance_device_ip());
        stmt.bindString(13, entity.getUsr_attendance_latlong());
        stmt.bindString(14, entity.getUsr_attendance_addresscode());
        stmt.bindString(15, entity.getUsr_attendance_time());
        stmt.bindString(16, entity.getUsr_attendance_type());
        stmt.bindString(17, entity.getUsr_attendance_barloc());
        stmt.bindString(18, entity.getUsr_attendance_barlatlong());
        stmt.bindString(19, entity.getTransaction_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, temp_master_scan entity) {
        // Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement. Both
        // overloads must keep the same index order.
        stmt.clearBindings();
        stmt.bindString(1, entity.getRec_usercreated());
        stmt.bindString(2, entity.getRec_userupdate());
        stmt.bindString(3, entity.getTr_absen_Code());
        stmt.bindString(4, entity.getRec_status());
        stmt.bindString(5, entity.getTr_co_code());
        stmt.bindString(6, entity.getUsr_emp_areacode());
        stmt.bindString(7, entity.getUsr_emp_id());
        stmt.bindString(8, entity.getUsr_emp_name());
        stmt.bindString(9, entity.getUsr_attendance_token());
        stmt.bindString(10, entity.getUsr_attendance_device_mac());
        stmt.bindString(11, entity.getUsr_attendance_device_name());
        stmt.bindString(12, entity.getUsr_attendance_device_ip());
        stmt.bindString(13, entity.getUsr_attendance_latlong());
        stmt.bindString(14, entity.getUsr_attendance_addresscode());
        stmt.bindString(15, entity.getUsr_attendance_time());
        stmt.bindString(16, entity.getUsr_attendance_type());
        stmt.bindString(17, entity.getUsr_attendance_barloc());
        stmt.bindString(18, entity.getUsr_attendance_barlatlong());
        stmt.bindString(19, entity.getTransaction_id());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the key is always null.
        return null;
    }

    @Override
    public temp_master_scan readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. With offset 0,
        // usr_emp_id comes from column 6. With offset 19, for example after another nineteen
        // columns, it comes from column 25. Arguments must follow the constructor's parameter
        // order.
        temp_master_scan entity = new temp_master_scan( //
                cursor.getString(offset + 0), // rec_usercreated
                cursor.getString(offset + 1), // rec_userupdate
                cursor.getString(offset + 2), // Tr_absen_Code
                cursor.getString(offset + 3), // rec_status
                cursor.getString(offset + 4), // tr_co_code
                cursor.getString(offset + 5), // usr_emp_areacode
                cursor.getString(offset + 6), // usr_emp_id
                cursor.getString(offset + 7), // usr_emp_name
                cursor.getString(offset + 8), // usr_attendance_token
                cursor.getString(offset + 9), // usr_attendance_device_mac
                cursor.getString(offset + 10), // usr_attendance_device_name
                cursor.getString(offset + 11), // usr_attendance_device_ip
                cursor.getString(offset + 12), // usr_attendance_latlong
                cursor.getString(offset + 13), // usr_attendance_addresscode
                cursor.getString(offset + 14), // usr_attendance_time
                cursor.getString(offset + 15), // usr_attendance_type
                cursor.getString(offset + 16), // usr_attendance_barloc
                cursor.getString(offset + 17), // usr_attendance_barlatlong
                cursor.getString(offset + 18) // transaction_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, temp_master_scan entity, int offset) {
        // Overwrites every field of an existing object in place, using the same offsets as the
        // constructor path, so the object keeps its identity while taking the row's values.
        entity.setRec_usercreated(cursor.getString(offset + 0));
        entity.setRec_userupdate(cursor.getString(offset + 1));
        entity.setTr_absen_Code(cursor.getString(offset + 2));
        entity.setRec_status(cursor.getString(offset + 3));
        entity.setTr_co_code(cursor.getString(offset + 4));
        entity.setUsr_emp_areacode(cursor.getString(offset + 5));
        entity.setUsr_emp_id(cursor.getString(offset + 6));
        entity.setUsr_emp_name(cursor.getString(offset + 7));
        entity.setUsr_attendance_token(cursor.getString(offset + 8));
        entity.setUsr_attendance_device_mac(cursor.getString(offset + 9));
        entity.setUsr_attendance_device_name(cursor.getString(offset + 10));
        entity.setUsr_attendance_device_ip(cursor.getString(offset + 11));
        entity.setUsr_attendance_latlong(cursor.getString(offset + 12));
        entity.setUsr_attendance_addresscode(cursor.getString(offset + 13));
        entity.setUsr_attendance_time(cursor.getString(offset + 14));
        entity.setUsr_attendance_type(cursor.getString(offset + 15));
        entity.setUsr_attendance_barloc(cursor.getString(offset + 16));
        entity.setUsr_attendance_barlatlong(cursor.getString(offset + 17));
        entity.setTransaction_id(cursor.getString(offset + 18));
    }

    /**
     * The rowid that SQLite assigns on insert is discarded, and the entity is left unchanged.
     */
    @Override
    protected final Void updateKeyAfterInsert(temp_master_scan entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(temp_master_scan entity) {
        // Always null, because the entity has no key field.
        return null;
    }

    @Override
    public boolean hasKey(temp_master_scan entity) {
        // Always false, so AbstractDao never treats an entity as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as updateable; this only returns true and does no other work.
        return true;
    }

}
