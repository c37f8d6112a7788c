/*
 * Holds one scan record as nineteen String values with no key field, and is stored and read
 * through temp_master_scanDao. The full constructor takes its values in the same order as the
 * table columns. That is also the order in which the DAO's first readEntity passes cursor values,
 * so adding, removing or reordering a parameter must be matched there and in the DAO's Properties
 * indexes. The DAO's second readEntity uses the setters to refresh an object that already exists
 * from a cursor row.
 */
package com.garridex.hr.management.db;

public class temp_master_scan {

    /**
     * Every field must be non-null before the object is inserted. The DAO binds each one with
     * bindString into a NOT NULL column, and Android's bindString rejects a null value.
     */
    private String rec_usercreated;
    private String rec_userupdate;
    /**
     * Unlike every other field, this name starts with a capital letter. The DAO maps it to the
     * column TR_ABSEN__CODE, spelled with two underscores.
     */
    private String Tr_absen_Code;
    private String rec_status;
    private String tr_co_code;
    private String usr_emp_areacode;
    private String usr_emp_id;
    private String usr_emp_name;
    private String usr_attendance_token;
    private String usr_attendance_device_mac;
    private String usr_attendance_device_name;
    private String usr_attendance_device_ip;
    private String usr_attendance_latlong;
    private String usr_attendance_addresscode;
    private String usr_attendance_time;
    private String usr_attendance_type;
    private String usr_attendance_barloc;
    private String usr_attendance_barlatlong;
    private String transaction_id;

    /**
     * Leaves all nineteen fields null, so the object cannot be inserted until every setter has
     * been called with a value.
     */
    public temp_master_scan() {
    }

    /**
     * Parameters follow the column order 0 to 18. For example, the seventh argument, usr_emp_id,
     * comes from cursor column offset + 6 in the DAO's readEntity.
     */
    public temp_master_scan(String rec_usercreated, String rec_userupdate, String tr_absen_Code, String rec_status, String tr_co_code, String usr_emp_areacode, String usr_emp_id, String usr_emp_name, String usr_attendance_token, String usr_attendance_device_mac, String usr_attendance_device_name, String usr_attendance_device_ip, String usr_attendance_latlong, String usr_attendance_addresscode, String usr_attendance_time, String usr_attendance_type, String usr_attendance_barloc, String usr_attendance_barlatlong, String transaction_id) {
        this.rec_usercreated = rec_usercreated;
        this.rec_userupdate = rec_userupdate;
        // This works without "this." only because the field Tr_absen_Code and the parameter
        // tr_absen_Code differ in case. Writing tr_absen_Code = tr_absen_Code would assign the
        // parameter to itself and leave the field null.
        Tr_absen_Code = tr_absen_Code;
        this.rec_status = rec_status;
        this.tr_co_code = tr_co_code;
        this.usr_emp_areacode = usr_emp_areacode;
        this.usr_emp_id = usr_emp_id;
        this.usr_emp_name = usr_emp_name;
        this.usr_attendance_token = usr_attendance_token;
        this.usr_attendance_device_mac = usr_attendance_device_mac;
        this.usr_attendance_device_name = usr_attendance_device_name;
        this.usr_attendance_device_ip = usr_attendance_device_ip;
        this.usr_attendance_latlong = usr_attendance_latlong;
        this.usr_attendance_addresscode = usr_attendance_addresscode;
        this.usr_attendance_time = usr_attendance_time;
        this.usr_attendance_type = usr_attendance_type;
        this.usr_attendance_barloc = usr_attendance_barloc;
        this.usr_attendance_barlatlong = usr_attendance_barlatlong;
        // transaction_id is the last value, column 18, matching the last column in the DAO's
        // CREATE TABLE statement.
        this.transaction_id = transaction_id;
    }

    public String getRec_usercreated() {
        return rec_usercreated;
    }

    /**
     * None of the setters check for null or format, so any text, or null, is accepted and only
     * fails later when it is bound for insert.
     */
    public void setRec_usercreated(String rec_usercreated) {
        this.rec_usercreated = rec_usercreated;
    }

    public String getRec_userupdate() {
        return rec_userupdate;
    }

    public void setRec_userupdate(String rec_userupdate) {
        this.rec_userupdate = rec_userupdate;
    }

    public String getTr_absen_Code() {
        return Tr_absen_Code;
    }

    /**
     * Assigns without "this." for the same case-difference reason as the constructor.
     */
    public void setTr_absen_Code(String tr_absen_Code) {
        Tr_absen_Code = tr_absen_Code;
    }

    public String getRec_status() {
        return rec_status;
    }

    public void setRec_status(String rec_status) {
        this.rec_status = rec_status;
    }

    public String getTr_co_code() {
        return tr_co_code;
    }

    public void setTr_co_code(String tr_co_code) {
        this.tr_co_code = tr_co_code;
    }

    public String getUsr_emp_areacode() {
        return usr_emp_areacode;
    }

    public void setUsr_emp_areacode(String usr_emp_areacode) {
        this.usr_emp_areacode = usr_emp_areacode;
    }

    public String getUsr_emp_id() {
        return usr_emp_id;
    }

    public void setUsr_emp_id(String usr_emp_id) {
        this.usr_emp_id = usr_emp_id;
    }

    public String getUsr_emp_name() {
        return usr_emp_name;
    }

    public void setUsr_emp_name(String usr_emp_name) {
        this.usr_emp_name = usr_emp_name;
    }

    public String getUsr_attendance_token() {
        return usr_attendance_token;
    }

    public void setUsr_attendance_token(String usr_attendance_token) {
        this.usr_attendance_token = usr_attendance_token;
    }

    public String getUsr_attendance_device_mac() {
        return usr_attendance_device_mac;
    }

    public void setUsr_attendance_device_mac(String usr_attendance_device_mac) {
        this.usr_attendance_device_mac = usr_attendance_device_mac;
    }

    public String getUsr_attendance_device_name() {
        return usr_attendance_device_name;
    }

    public void setUsr_attendance_device_name(String usr_attendance_device_name) {
        this.usr_attendance_device_name = usr_attendance_device_name;
    }

    public String getUsr_attendance_device_ip() {
        return usr_attendance_device_ip;
    }

    public void setUsr_attendance_device_ip(String usr_attendance_device_ip) {
        this.usr_attendance_device_ip = usr_attendance_device_ip;
    }

    public String getUsr_attendance_latlong() {
        return usr_attendance_latlong;
    }

    public void setUsr_attendance_latlong(String usr_attendance_latlong) {
        this.usr_attendance_latlong = usr_attendance_latlong;
    }

    public String getUsr_attendance_addresscode() {
        return usr_attendance_addresscode;
    }

    public void setUsr_attendance_addresscode(String usr_attendance_addresscode) {
        this.usr_attendance_addresscode = usr_attendance_addresscode;
    }

    public String getUsr_attendance_time() {
        return usr_attendance_time;
    }

    /**
     * The time is kept as plain text, and nothing here parses or validates it.
     */
    public void setUsr_attendance_time(String usr_attendance_time) {
        this.usr_attendance_time = usr_attendance_time;
    }

    public String getUsr_attendance_type() {
        return usr_attendance_type;
    }

    public void setUsr_attendance_type(String usr_attendance_type) {
        this.usr_attendance_type = usr_attendance_type;
    }

    public String getUsr_attendance_barloc() {
        return usr_attendance_barloc;
    }

    public void setUsr_attendance_barloc(String usr_attendance_barloc) {
        this.usr_attendance_barloc = usr_attendance_barloc;
    }

    public String getUsr_attendance_barlatlong() {
        return usr_attendance_barlatlong;
    }

    public void setUsr_attendance_barlatlong(String usr_attendance_barlatlong) {
        this.usr_attendance_barlatlong = usr_attendance_barlatlong;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    /**
     * The last setter the DAO's in-place readEntity calls, with cursor column offset + 18.
     */
    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
