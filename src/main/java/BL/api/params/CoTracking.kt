/*
 * Holds fourteen nullable values, thirteen strings and one integer, as one immutable record with
 * data-class equality and copying.
 */
package BL.api.params

/**
 * No property has a default, so every constructor call must pass all fourteen arguments, using
 * null where a value is absent.
 */
data class CoTracking (
    val Tr_absen_Code:String?,
    val Time_Start:String?,
    val Time_Finish:String?,
    val tr_co_plan_code:String?,
    val tr_co_code:String?,
    val tr_user_area_code:String?,
    val tr_attendance_token_start:String?,
    val tr_attendance_token_finish:String?,
    val ms_user_code:String?,
    val ms_absen_status:String?,
    val tr_total_record:Int?,
    val device_mac_address:String?,
    val device_ip:String?,
    val ms_veh:String?
)
