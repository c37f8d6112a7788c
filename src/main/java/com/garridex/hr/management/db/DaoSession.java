/*
 * Gives one unit of work its own DAO instances over a shared database. The constructor copies each
 * of the seven DAO configs out of the map built by DaoMaster and sets up that copy's identity
 * scope with the requested type. It then builds one DAO per config and registers it against its
 * entity class, so the base session can route generic calls. clear() empties those scopes, and the
 * getters return the same DAO object for the life of the session.
 */
package com.garridex.hr.management.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These configs are per-session copies, so identity caches set up or cleared here do not touch
     * the master's map or another session.
     */
    private final DaoConfig temp_master_userDaoConfig;
    private final DaoConfig temp_master_vehicleDaoConfig;
    private final DaoConfig temp_master_driverDaoConfig;
    private final DaoConfig temp_master_area_codeDaoConfig;
    private final DaoConfig temp_master_scanDaoConfig;
    private final DaoConfig temp_tr_acc_co_kp_plan_hDaoConfig;
    private final DaoConfig temp_tr_acc_co_kp_plan_dDaoConfig;

    private final temp_master_userDao temp_master_userDao;
    private final temp_master_vehicleDao temp_master_vehicleDao;
    private final temp_master_driverDao temp_master_driverDao;
    private final temp_master_area_codeDao temp_master_area_codeDao;
    private final temp_master_scanDao temp_master_scanDao;
    private final temp_tr_acc_co_kp_plan_hDao temp_tr_acc_co_kp_plan_hDao;
    private final temp_tr_acc_co_kp_plan_dDao temp_tr_acc_co_kp_plan_dDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() keeps sessions apart; calling initIdentityScope on the master's shared config
        // would give two sessions one entity cache. A class missing from the map makes get return
        // null, and this line then throws NullPointerException.
        temp_master_userDaoConfig = daoConfigMap.get(temp_master_userDao.class).clone();
        temp_master_userDaoConfig.initIdentityScope(type);

        temp_master_vehicleDaoConfig = daoConfigMap.get(temp_master_vehicleDao.class).clone();
        temp_master_vehicleDaoConfig.initIdentityScope(type);

        temp_master_driverDaoConfig = daoConfigMap.get(temp_master_driverDao.class).clone();
        temp_master_driverDaoConfig.initIdentityScope(type);

        temp_master_area_codeDaoConfig = daoConfigMap.get(temp_master_area_codeDao.class).clone();
        temp_master_area_codeDaoConfig.initIdentityScope(type);

        temp_master_scanDaoConfig = daoConfigMap.get(temp_master_scanDao.class).clone();
        temp_master_scanDaoConfig.initIdentityScope(type);

        temp_tr_acc_co_kp_plan_hDaoConfig = daoConfigMap.get(temp_tr_acc_co_kp_plan_hDao.class).clone();
        temp_tr_acc_co_kp_plan_hDaoConfig.initIdentityScope(type);

        temp_tr_acc_co_kp_plan_dDaoConfig = daoConfigMap.get(temp_tr_acc_co_kp_plan_dDao.class).clone();
        temp_tr_acc_co_kp_plan_dDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is scoped, since each DAO takes its config, and
        // with it the identity scope, when it is constructed.
        temp_master_userDao = new temp_master_userDao(temp_master_userDaoConfig, this);
        temp_master_vehicleDao = new temp_master_vehicleDao(temp_master_vehicleDaoConfig, this);
        temp_master_driverDao = new temp_master_driverDao(temp_master_driverDaoConfig, this);
        temp_master_area_codeDao = new temp_master_area_codeDao(temp_master_area_codeDaoConfig, this);
        temp_master_scanDao = new temp_master_scanDao(temp_master_scanDaoConfig, this);
        temp_tr_acc_co_kp_plan_hDao = new temp_tr_acc_co_kp_plan_hDao(temp_tr_acc_co_kp_plan_hDaoConfig, this);
        temp_tr_acc_co_kp_plan_dDao = new temp_tr_acc_co_kp_plan_dDao(temp_tr_acc_co_kp_plan_dDaoConfig, this);

        // Registration keys each DAO by its entity class, which lets the base session's generic
        // insert, update, delete and load methods find the right DAO from an entity object.
        registerDao(temp_master_user.class, temp_master_userDao);
        registerDao(temp_master_vehicle.class, temp_master_vehicleDao);
        registerDao(temp_master_driver.class, temp_master_driverDao);
        registerDao(temp_master_area_code.class, temp_master_area_codeDao);
        registerDao(temp_master_scan.class, temp_master_scanDao);
        registerDao(temp_tr_acc_co_kp_plan_h.class, temp_tr_acc_co_kp_plan_hDao);
        registerDao(temp_tr_acc_co_kp_plan_d.class, temp_tr_acc_co_kp_plan_dDao);
    }
    
    public void clear() {
        // Only the in-memory entity caches are emptied; database rows stay, so the next load of a
        // cached key rebuilds its object from the cursor.
        temp_master_userDaoConfig.clearIdentityScope();
        temp_master_vehicleDaoConfig.clearIdentityScope();
        temp_master_driverDaoConfig.clearIdentityScope();
        temp_master_area_codeDaoConfig.clearIdentityScope();
        temp_master_scanDaoConfig.clearIdentityScope();
        temp_tr_acc_co_kp_plan_hDaoConfig.clearIdentityScope();
        temp_tr_acc_co_kp_plan_dDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the one DAO created in the constructor, so every caller in this session shares its
     * identity scope.
     */
    public temp_master_userDao getTemp_master_userDao() {
        return temp_master_userDao;
    }

    public temp_master_vehicleDao getTemp_master_vehicleDao() {
        return temp_master_vehicleDao;
    }

    public temp_master_driverDao getTemp_master_driverDao() {
        return temp_master_driverDao;
    }

    public temp_master_area_codeDao getTemp_master_area_codeDao() {
        return temp_master_area_codeDao;
    }

    public temp_master_scanDao getTemp_master_scanDao() {
        return temp_master_scanDao;
    }

    public temp_tr_acc_co_kp_plan_hDao getTemp_tr_acc_co_kp_plan_hDao() {
        return temp_tr_acc_co_kp_plan_hDao;
    }

    public temp_tr_acc_co_kp_plan_dDao getTemp_tr_acc_co_kp_plan_dDao() {
        return temp_tr_acc_co_kp_plan_dDao;
    }

}
