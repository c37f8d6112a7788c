/*
 * Plain data holder for one row of the vehicle table: six String fields with getters and setters,
 * and no logic or checks of its own.
 */
package com.garridex.hr.management.db;

/**
 * Entity mapped to table TEMP_MASTER_VEHICLE.
 */
public class temp_master_vehicle {

    private String update_at;
    /**
     * Vh_Code is the value temp_master_vehicleDao uses as the row key.
     */
    private String Vh_Code;
    private String Vh_VhNoNew;
    private String Vh_Brand;
    private String Vh_Type;
    private String Vh_Tire;

    public temp_master_vehicle() {
    }

    /**
     * Sets only Vh_Code and leaves the other five fields null.
     */
    public temp_master_vehicle(String Vh_Code) {
        this.Vh_Code = Vh_Code;
    }

    /**
     * All six parameters are Strings taken in field order, so swapping two arguments still
     * compiles. Keep the order update_at, Vh_Code, Vh_VhNoNew, Vh_Brand, Vh_Type, Vh_Tire.
     */
    public temp_master_vehicle(String update_at, String Vh_Code, String Vh_VhNoNew, String Vh_Brand, String Vh_Type, String Vh_Tire) {
        this.update_at = update_at;
        this.Vh_Code = Vh_Code;
        this.Vh_VhNoNew = Vh_VhNoNew;
        this.Vh_Brand = Vh_Brand;
        this.Vh_Type = Vh_Type;
        this.Vh_Tire = Vh_Tire;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getVh_Code() {
        return Vh_Code;
    }

    public void setVh_Code(String Vh_Code) {
        this.Vh_Code = Vh_Code;
    }

    public String getVh_VhNoNew() {
        return Vh_VhNoNew;
    }

    public void setVh_VhNoNew(String Vh_VhNoNew) {
        this.Vh_VhNoNew = Vh_VhNoNew;
    }

    public String getVh_Brand() {
        return Vh_Brand;
    }

    public void setVh_Brand(String Vh_Brand) {
        this.Vh_Brand = Vh_Brand;
    }

    public String getVh_Type() {
        return Vh_Type;
    }

    public void setVh_Type(String Vh_Type) {
        this.Vh_Type = Vh_Type;
    }

    public String getVh_Tire() {
        return Vh_Tire;
    }

    public void setVh_Tire(String Vh_Tire) {
        this.Vh_Tire = Vh_Tire;
    }

}
