/*
 * Drops the area code, driver and both plan tables through their DAOs, leaving the user, vehicle
 * and scan tables and their rows untouched.
 */
package com.garridex.hr.management.db;

import org.greenrobot.greendao.database.Database;

public class DaoFunction {

    /**
     * Drop all transaction tables
     */
    public static void dropAllTransactionTables(Database db, boolean ifExists) {

        temp_master_area_codeDao.dropTable(db, ifExists);
        temp_master_driverDao.dropTable(db, ifExists);
        temp_tr_acc_co_kp_plan_hDao.dropTable(db, ifExists);
        temp_tr_acc_co_kp_plan_dDao.dropTable(db, ifExists);

    }
}
