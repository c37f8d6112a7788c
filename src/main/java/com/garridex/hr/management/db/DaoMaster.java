/*
 * Builds the greenDAO schema at version 1 over seven entity tables. The static methods create or
 * drop every table. The constructor registers each DAO class with the base master so its
 * configuration lands in daoConfigMap, and newSession hands the database and that map to a
 * DaoSession. OpenHelper creates all tables when Android first creates the database file.
 * DevOpenHelper handles any version change by dropping every table and recreating it, which loses
 * all stored rows.
 */
package com.garridex.hr.management.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes an existing database run onUpgrade, which in
     * DevOpenHelper wipes all seven tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes its CREATE statement fail, so
        // onCreate relies on a fresh database.
        temp_master_userDao.createTable(db, ifNotExists);
        temp_master_vehicleDao.createTable(db, ifNotExists);
        temp_master_driverDao.createTable(db, ifNotExists);
        temp_master_area_codeDao.createTable(db, ifNotExists);
        temp_master_scanDao.createTable(db, ifNotExists);
        temp_tr_acc_co_kp_plan_hDao.createTable(db, ifNotExists);
        temp_tr_acc_co_kp_plan_dDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        temp_master_userDao.dropTable(db, ifExists);
        temp_master_vehicleDao.dropTable(db, ifExists);
        temp_master_driverDao.dropTable(db, ifExists);
        temp_master_area_codeDao.dropTable(db, ifExists);
        temp_master_scanDao.dropTable(db, ifExists);
        temp_tr_acc_co_kp_plan_hDao.dropTable(db, ifExists);
        temp_tr_acc_co_kp_plan_dDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs onCreate or onUpgrade first, so the tables exist
        // before the master and session are built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here before newSession, because DaoSession looks up and
        // clones the config for every one of these seven classes and fails on a missing entry.
        registerDaoClass(temp_master_userDao.class);
        registerDaoClass(temp_master_vehicleDao.class);
        registerDaoClass(temp_master_driverDao.class);
        registerDaoClass(temp_master_area_codeDao.class);
        registerDaoClass(temp_master_scanDao.class);
        registerDaoClass(temp_tr_acc_co_kp_plan_hDao.class);
        registerDaoClass(temp_tr_acc_co_kp_plan_dDao.class);
    }
    
    public DaoSession newSession() {
        // The default Session scope caches loaded entities by key within the session, so repeated
        // loads of one key return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // With ifExists true the drop succeeds even when a table is absent, and onCreate then
            // rebuilds the schema with no data carried over.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
