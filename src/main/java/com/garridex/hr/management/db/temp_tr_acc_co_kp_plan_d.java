/*
 * Plain data holder for one row of the plan-detail table: 24 String fields, each with a getter and
 * setter, and no logic. Every value is kept as text, whatever it names, so anything a caller wants
 * to compare or do arithmetic on must be parsed from these strings first. A null or empty string
 * passes through unchanged. Setters store exactly what they are given, with no trimming or checks,
 * and getters return the last value set or null.
 */
package com.garridex.hr.management.db;

/**
 * Entity mapped to table TEMP_TR_ACC_CO_KP_PLAN_D.
 */
public class temp_tr_acc_co_kp_plan_d {

    private String update_at;
    /**
     * Nothing in this class ties rec_comcode or rec_areacode to any other row or value. Any
     * matching against other codes is up to the caller.
     */
    private String rec_comcode;
    private String rec_areacode;
    /**
     * coplantruck_code_h and coplantruck_cocode are separate fields. The one-argument constructor
     * fills only coplantruck_cocode.
     */
    private String coplantruck_code_h;
    private String coplantruck_cocode;
    private String coplantruck_clientcode;
    /**
     * Because coplantruck_co_date is a String, sorting by it compares character by character. For
     * example, "10" sorts before "9" unless the values are zero-padded.
     */
    private String coplantruck_co_date;
    private String coplantruck_co_product;
    private String coplantruck_co_fromcode;
    private String coplantruck_co_tocode;
    private String coplantruck_co_route_vehicle_code;
    /**
     * coplantruck_co_product_qty is also a String. Joining "5" and "3" gives "53", not 8, so parse
     * the values before doing arithmetic.
     */
    private String coplantruck_co_product_qty;
    private String coplantruck_co_vehicle_plan;
    private String coplantruck_co_driver;
    private String coplantruck_co_helper;
    private String coplantruck_co_wincode;
    private String coplantruck_co_status;
    private String coplantruck_co_validatecode;
    private String coplantruck_co_statustrip;
    /**
     * The three cancel fields are independent. Setting one leaves the other two as they were, so a
     * caller that fills them must set all three itself.
     */
    private String coplantruck_co_datecancel;
    private String coplantruck_co_usercancel;
    private String coplantruck_co_reasoncancel;
    /**
     * coplantruck_co_week is text like every other field. Any week arithmetic needs parsing first,
     * and a null or empty value needs handling.
     */
    private String coplantruck_co_week;
    /**
     * api_tracking_status is the only field without a coplantruck_ or rec_ prefix. It is also the
     * last argument of the full constructor.
     */
    private String api_tracking_status;

    /**
     * Leaves all 24 fields null.
     */
    public temp_tr_acc_co_kp_plan_d() {
    }

    /**
     * Sets only coplantruck_cocode. Every other getter returns null until its setter runs.
     */
    public temp_tr_acc_co_kp_plan_d(String coplantruck_cocode) {
        this.coplantruck_cocode = coplantruck_cocode;
    }

    /**
     * All 24 parameters are Strings and are assigned in field order, so a swapped pair compiles
     * without any error. Pass the arguments in the order the fields are declared, from update_at
     * to api_tracking_status.
     */
    public temp_tr_acc_co_kp_plan_d(String update_at, String rec_comcode, String rec_areacode, String coplantruck_code_h, String coplantruck_cocode, String coplantruck_clientcode, String coplantruck_co_date, String coplantruck_co_product, String coplantruck_co_fromcode, String coplantruck_co_tocode, String coplantruck_co_route_vehicle_code, String coplantruck_co_product_qty, String coplantruck_co_vehicle_plan, String coplantruck_co_driver, String coplantruck_co_helper, String coplantruck_co_wincode, String coplantruck_co_status, String coplantruck_co_validatecode, String coplantruck_co_statustrip, String coplantruck_co_datecancel, String coplantruck_co_usercancel, String coplantruck_co_reasoncancel, String coplantruck_co_week, String api_tracking_status) {
        this.update_at = update_at;
        this.rec_comcode = rec_comcode;
        this.rec_areacode = rec_areacode;
        this.coplantruck_code_h = coplantruck_code_h;
        this.coplantruck_cocode = coplantruck_cocode;
        this.coplantruck_clientcode = coplantruck_clientcode;
        this.coplantruck_co_date = coplantruck_co_date;
        this.coplantruck_co_product = coplantruck_co_product;
        this.coplantruck_co_fromcode = coplantruck_co_fromcode;
        this.coplantruck_co_tocode = coplantruck_co_tocode;
        this.coplantruck_co_route_vehicle_code = coplantruck_co_route_vehicle_code;
        this.coplantruck_co_product_qty = coplantruck_co_product_qty;
        this.coplantruck_co_vehicle_plan = coplantruck_co_vehicle_plan;
        this.coplantruck_co_driver = coplantruck_co_driver;
        this.coplantruck_co_helper = coplantruck_co_helper;
        this.coplantruck_co_wincode = coplantruck_co_wincode;
        this.coplantruck_co_status = coplantruck_co_status;
        this.coplantruck_co_validatecode = coplantruck_co_validatecode;
        this.coplantruck_co_statustrip = coplantruck_co_statustrip;
        this.coplantruck_co_datecancel = coplantruck_co_datecancel;
        this.coplantruck_co_usercancel = coplantruck_co_usercancel;
        this.coplantruck_co_reasoncancel = coplantruck_co_reasoncancel;
        this.coplantruck_co_week = coplantruck_co_week;
        this.api_tracking_status = api_tracking_status;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getRec_comcode() {
        return rec_comcode;
    }

    public void setRec_comcode(String rec_comcode) {
        this.rec_comcode = rec_comcode;
    }

    public String getRec_areacode() {
        return rec_areacode;
    }

    public void setRec_areacode(String rec_areacode) {
        this.rec_areacode = rec_areacode;
    }

    public String getCoplantruck_code_h() {
        return coplantruck_code_h;
    }

    public void setCoplantruck_code_h(String coplantruck_code_h) {
        this.coplantruck_code_h = coplantruck_code_h;
    }

    /**
     * Returns null if the object came from the no-argument constructor and the setter has not run.
     */
    public String getCoplantruck_cocode() {
        return coplantruck_cocode;
    }

    public void setCoplantruck_cocode(String coplantruck_cocode) {
        this.coplantruck_cocode = coplantruck_cocode;
    }

    public String getCoplantruck_clientcode() {
        return coplantruck_clientcode;
    }

    public void setCoplantruck_clientcode(String coplantruck_clientcode) {
        this.coplantruck_clientcode = coplantruck_clientcode;
    }

    public String getCoplantruck_co_date() {
        return coplantruck_co_date;
    }

    public void setCoplantruck_co_date(String coplantruck_co_date) {
        this.coplantruck_co_date = coplantruck_co_date;
    }

    public String getCoplantruck_co_product() {
        return coplantruck_co_product;
    }

    public void setCoplantruck_co_product(String coplantruck_co_product) {
        this.coplantruck_co_product = coplantruck_co_product;
    }

    public String getCoplantruck_co_fromcode() {
        return coplantruck_co_fromcode;
    }

    public void setCoplantruck_co_fromcode(String coplantruck_co_fromcode) {
        this.coplantruck_co_fromcode = coplantruck_co_fromcode;
    }

    public String getCoplantruck_co_tocode() {
        return coplantruck_co_tocode;
    }

    public void setCoplantruck_co_tocode(String coplantruck_co_tocode) {
        this.coplantruck_co_tocode = coplantruck_co_tocode;
    }

    public String getCoplantruck_co_route_vehicle_code() {
        return coplantruck_co_route_vehicle_code;
    }

    public void setCoplantruck_co_route_vehicle_code(String coplantruck_co_route_vehicle_code) {
        this.coplantruck_co_route_vehicle_code = coplantruck_co_route_vehicle_code;
    }

    public String getCoplantruck_co_product_qty() {
        return coplantruck_co_product_qty;
    }

    public void setCoplantruck_co_product_qty(String coplantruck_co_product_qty) {
        this.coplantruck_co_product_qty = coplantruck_co_product_qty;
    }

    public String getCoplantruck_co_vehicle_plan() {
        return coplantruck_co_vehicle_plan;
    }

    public void setCoplantruck_co_vehicle_plan(String coplantruck_co_vehicle_plan) {
        this.coplantruck_co_vehicle_plan = coplantruck_co_vehicle_plan;
    }

    public String getCoplantruck_co_driver() {
        return coplantruck_co_driver;
    }

    public void setCoplantruck_co_driver(String coplantruck_co_driver) {
        this.coplantruck_co_driver = coplantruck_co_driver;
    }

    public String getCoplantruck_co_helper() {
        return coplantruck_co_helper;
    }

    public void setCoplantruck_co_helper(String coplantruck_co_helper) {
        this.coplantruck_co_helper = coplantruck_co_helper;
    }

    public String getCoplantruck_co_wincode() {
        return coplantruck_co_wincode;
    }

    public void setCoplantruck_co_wincode(String coplantruck_co_wincode) {
        this.coplantruck_co_wincode = coplantruck_co_wincode;
    }

    public String getCoplantruck_co_status() {
        return coplantruck_co_status;
    }

    public void setCoplantruck_co_status(String coplantruck_co_status) {
        this.coplantruck_co_status = coplantruck_co_status;
    }

    public String getCoplantruck_co_validatecode() {
        return coplantruck_co_validatecode;
    }

    public void setCoplantruck_co_validatecode(String coplantruck_co_validatecode) {
        this.coplantruck_co_validatecode = coplantruck_co_validatecode;
    }

    public String getCoplantruck_co_statustrip() {
        return coplantruck_co_statustrip;
    }

    public void setCoplantruck_co_statustrip(String coplantruck_co_statustrip) {
        this.coplantruck_co_statustrip = coplantruck_co_statustrip;
    }

    public String getCoplantruck_co_datecancel() {
        return coplantruck_co_datecancel;
    }

    public void setCoplantruck_co_datecancel(String coplantruck_co_datecancel) {
        this.coplantruck_co_datecancel = coplantruck_co_datecancel;
    }

    public String getCoplantruck_co_usercancel() {
        return coplantruck_co_usercancel;
    }

    public void setCoplantruck_co_usercancel(String coplantruck_co_usercancel) {
        this.coplantruck_co_usercancel = coplantruck_co_usercancel;
    }

    public String getCoplantruck_co_reasoncancel() {
        return coplantruck_co_reasoncancel;
    }

    public void setCoplantruck_co_reasoncancel(String coplantruck_co_reasoncancel) {
        this.coplantruck_co_reasoncancel = coplantruck_co_reasoncancel;
    }

    public String getCoplantruck_co_week() {
        return coplantruck_co_week;
    }

    public void setCoplantruck_co_week(String coplantruck_co_week) {
        this.coplantruck_co_week = coplantruck_co_week;
    }

    public String getApi_tracking_status() {
        return api_tracking_status;
    }

    /**
     * Stores the value as given. Passing null clears the field.
     */
    public void setApi_tracking_status(String api_tracking_status) {
        this.api_tracking_status = api_tracking_status;
    }

}
