/*
 * Holds one record of 16 text values as a plain mutable object. The no-argument constructor leaves
 * every field null, while the all-argument constructor fills the fields in declaration order. Each
 * field has a getter and a setter that store and return the reference as given. No method
 * validates, trims or converts input, so null or empty strings pass through unchanged, and date,
 * hour and code values stay as raw text for callers to interpret.
 */
package com.garridex.hr.management.db;

/**
 * Has no equality logic of its own: equals and hashCode come from Object, so two instances with
 * identical field values are still unequal.
 */
public class temp_tr_acc_co_kp_plan_h {
    private String update_at;
    private String rec_usercreated;
    private String rec_status;
    private String rec_comcode;
    private String rec_areacode;
    private String kpcoplan_code;
    private String kpcoplan_co_code;
    private String kpcoplan_route_plan_code;
    private String kpcoplan_vehicle_plan_code;
    private String kpcoplan_driver_plan_code;
    /**
     * Stored as text like every other field, so any arithmetic on it needs parsing by the caller,
     * which must handle null or non-numeric values.
     */
    private String kpcoplan_houradd;
    private String kpcoplan_clientcode;
    /**
     * Start and end dates are kept as strings, so comparing them as strings gives a correct date
     * order only if callers keep one fixed, sortable format.
     */
    private String kpcoplan_startdate;
    private String kpcoplan_enddate;
    private String kpcoplan_type;
    private String invoice;

    /**
     * Leaves all 16 fields null until setters are called.
     */
    public temp_tr_acc_co_kp_plan_h() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order. Because all of them are String,
     * passing two in the wrong order still compiles and mixes up fields, for example swapping
     * kpcoplan_startdate and kpcoplan_enddate.
     */
    public temp_tr_acc_co_kp_plan_h(String update_at, String rec_usercreated, String rec_status, String rec_comcode, String rec_areacode, String kpcoplan_code, String kpcoplan_co_code, String kpcoplan_route_plan_code, String kpcoplan_vehicle_plan_code, String kpcoplan_driver_plan_code, String kpcoplan_houradd, String kpcoplan_clientcode, String kpcoplan_startdate, String kpcoplan_enddate, String kpcoplan_type, String invoice) {
        this.update_at = update_at;
        this.rec_usercreated = rec_usercreated;
        this.rec_status = rec_status;
        this.rec_comcode = rec_comcode;
        this.rec_areacode = rec_areacode;
        this.kpcoplan_code = kpcoplan_code;
        this.kpcoplan_co_code = kpcoplan_co_code;
        this.kpcoplan_route_plan_code = kpcoplan_route_plan_code;
        this.kpcoplan_vehicle_plan_code = kpcoplan_vehicle_plan_code;
        this.kpcoplan_driver_plan_code = kpcoplan_driver_plan_code;
        this.kpcoplan_houradd = kpcoplan_houradd;
        this.kpcoplan_clientcode = kpcoplan_clientcode;
        this.kpcoplan_startdate = kpcoplan_startdate;
        this.kpcoplan_enddate = kpcoplan_enddate;
        this.kpcoplan_type = kpcoplan_type;
        this.invoice = invoice;
    }

    /**
     * Returns the stored reference directly, which is null if the no-argument constructor was used
     * and this field was never set.
     */
    public String getUpdate_at() {
        return update_at;
    }

    /**
     * Replaces the value without any check, so null is accepted.
     */
    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getRec_usercreated() {
        return rec_usercreated;
    }

    public void setRec_usercreated(String rec_usercreated) {
        this.rec_usercreated = rec_usercreated;
    }

    public String getRec_status() {
        return rec_status;
    }

    public void setRec_status(String rec_status) {
        this.rec_status = rec_status;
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

    public String getKpcoplan_code() {
        return kpcoplan_code;
    }

    public void setKpcoplan_code(String kpcoplan_code) {
        this.kpcoplan_code = kpcoplan_code;
    }

    public String getKpcoplan_co_code() {
        return kpcoplan_co_code;
    }

    public void setKpcoplan_co_code(String kpcoplan_co_code) {
        this.kpcoplan_co_code = kpcoplan_co_code;
    }

    public String getKpcoplan_route_plan_code() {
        return kpcoplan_route_plan_code;
    }

    public void setKpcoplan_route_plan_code(String kpcoplan_route_plan_code) {
        this.kpcoplan_route_plan_code = kpcoplan_route_plan_code;
    }

    public String getKpcoplan_vehicle_plan_code() {
        return kpcoplan_vehicle_plan_code;
    }

    public void setKpcoplan_vehicle_plan_code(String kpcoplan_vehicle_plan_code) {
        this.kpcoplan_vehicle_plan_code = kpcoplan_vehicle_plan_code;
    }

    public String getKpcoplan_driver_plan_code() {
        return kpcoplan_driver_plan_code;
    }

    public void setKpcoplan_driver_plan_code(String kpcoplan_driver_plan_code) {
        this.kpcoplan_driver_plan_code = kpcoplan_driver_plan_code;
    }

    public String getKpcoplan_houradd() {
        return kpcoplan_houradd;
    }

    public void setKpcoplan_houradd(String kpcoplan_houradd) {
        this.kpcoplan_houradd = kpcoplan_houradd;
    }

    public String getKpcoplan_clientcode() {
        return kpcoplan_clientcode;
    }

    public void setKpcoplan_clientcode(String kpcoplan_clientcode) {
        this.kpcoplan_clientcode = kpcoplan_clientcode;
    }

    public String getKpcoplan_startdate() {
        return kpcoplan_startdate;
    }

    public void setKpcoplan_startdate(String kpcoplan_startdate) {
        this.kpcoplan_startdate = kpcoplan_startdate;
    }

    public String getKpcoplan_enddate() {
        return kpcoplan_enddate;
    }

    public void setKpcoplan_enddate(String kpcoplan_enddate) {
        this.kpcoplan_enddate = kpcoplan_enddate;
    }

    public String getKpcoplan_type() {
        return kpcoplan_type;
    }

    public void setKpcoplan_type(String kpcoplan_type) {
        this.kpcoplan_type = kpcoplan_type;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }
}
