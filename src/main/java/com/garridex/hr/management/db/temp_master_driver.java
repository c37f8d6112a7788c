package com.garridex.hr.management.db;

/**
 * Entity mapped to table TEMP_MASTER_DRIVER.
 */
public class temp_master_driver {

    /**
     * This must be set before saving, because the column is NOT NULL and the DAO binds it as a
     * string.
     */
    private String update_at;
    /** Not-null value. */
    private String Drv_Id;
    /** Not-null value. */
    private String Drv_FistName;
    /** Not-null value. */
    private String Drv_LastName;

    public temp_master_driver() {
    }

    /**
     * Key-only constructor. update_at and both names stay null and must be set before the entity
     * is saved.
     */
    public temp_master_driver(String Drv_Id) {
        this.Drv_Id = Drv_Id;
    }

    /**
     * The argument order matches the column order that the DAO reads from a cursor.
     */
    public temp_master_driver(String update_at, String Drv_Id, String Drv_FistName, String Drv_LastName) {
        this.update_at = update_at;
        this.Drv_Id = Drv_Id;
        this.Drv_FistName = Drv_FistName;
        this.Drv_LastName = Drv_LastName;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    /** Not-null value. */
    public String getDrv_Id() {
        return Drv_Id;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setDrv_Id(String Drv_Id) {
        this.Drv_Id = Drv_Id;
    }

    /** Not-null value. */
    public String getDrv_FistName() {
        return Drv_FistName;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setDrv_FistName(String Drv_FistName) {
        this.Drv_FistName = Drv_FistName;
    }

    /** Not-null value. */
    public String getDrv_LastName() {
        return Drv_LastName;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setDrv_LastName(String Drv_LastName) {
        this.Drv_LastName = Drv_LastName;
    }

}
