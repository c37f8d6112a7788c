package com.garridex.hr.management.db;

/**
 * Entity mapped to table TEMP_MASTER_AREA_CODE.
 */
public class temp_master_area_code {

    /**
     * This must be set before saving, because the column is NOT NULL and the DAO binds it as a
     * string.
     */
    private String update_at;
    /** Not-null value. */
    private String area_code;
    /** Not-null value. */
    private String area_com_code;
    /** Not-null value. */
    private String area_description;
    /**
     * This is a primitive int, so it is 0 when never set and can never be null.
     */
    private int area_status;

    public temp_master_area_code() {
    }

    /**
     * Key-only constructor. The other not-null fields stay null and must be set before the entity
     * is saved.
     */
    public temp_master_area_code(String area_code) {
        this.area_code = area_code;
    }

    /**
     * The argument order matches the column order that the DAO reads from a cursor.
     */
    public temp_master_area_code(String update_at, String area_code, String area_com_code, String area_description, int area_status) {
        this.update_at = update_at;
        this.area_code = area_code;
        this.area_com_code = area_com_code;
        this.area_description = area_description;
        this.area_status = area_status;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    /** Not-null value. */
    public String getArea_code() {
        return area_code;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    /** Not-null value. */
    public String getArea_com_code() {
        return area_com_code;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setArea_com_code(String area_com_code) {
        this.area_com_code = area_com_code;
    }

    /** Not-null value. */
    public String getArea_description() {
        return area_description;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setArea_description(String area_description) {
        this.area_description = area_description;
    }

    public int getArea_status() {
        return area_status;
    }

    public void setArea_status(int area_status) {
        this.area_status = area_status;
    }

}
