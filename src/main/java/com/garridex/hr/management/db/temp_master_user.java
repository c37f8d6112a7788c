/*
 * Holds one record as a nullable Long id plus eight String values: two sync values, two
 * timestamps, creator and updater, comcode and areacode. It stores and returns them without any
 * checking or conversion.
 */
package com.garridex.hr.management.db;

public class temp_master_user {

    /**
     * A boxed Long, so it stays null when the object is built with the no-argument constructor.
     */
    private Long id;
    private String data_sync_status;
    /**
     * Dates and times here are plain text, and nothing in this class parses or validates them.
     */
    private String data_sync_date;
    private String update_at;
    private String create_at;
    private String create_by;
    private String update_by;
    private String comcode;
    private String areacode;

    public temp_master_user() {
    }

    /**
     * Sets only the id and leaves all eight String fields null.
     */
    public temp_master_user(Long id) {
        this.id = id;
    }

    /**
     * Takes the id first and then the eight Strings in field-declaration order; callers must pass
     * them in exactly this order.
     */
    public temp_master_user(Long id, String data_sync_status, String data_sync_date, String update_at, String create_at, String create_by, String update_by, String comcode, String areacode) {
        this.id = id;
        this.data_sync_status = data_sync_status;
        this.data_sync_date = data_sync_date;
        this.update_at = update_at;
        this.create_at = create_at;
        this.create_by = create_by;
        this.update_by = update_by;
        this.comcode = comcode;
        this.areacode = areacode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData_sync_status() {
        return data_sync_status;
    }

    public void setData_sync_status(String data_sync_status) {
        this.data_sync_status = data_sync_status;
    }

    public String getData_sync_date() {
        return data_sync_date;
    }

    public void setData_sync_date(String data_sync_date) {
        this.data_sync_date = data_sync_date;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public String getComcode() {
        return comcode;
    }

    public void setComcode(String comcode) {
        this.comcode = comcode;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

}
