/*
 * Holds one attendance entry as nullable strings: employee and area, device identity, location,
 * time and type, with no parsing or validation.
 */
package BL.api.params

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the null
 * ones.
 */
data class CoTrackingLog (
    val rec_usercreated: String?,
    val rec_userupdate : String?,
    val Tr_absen_Code: String?,
    val rec_status: String?,
    val tr_co_code: String?,
    val usr_emp_areacode : String?,
    val usr_emp_id: String?,
    val usr_emp_name : String?,
    val usr_attendance_token : String?,
    val usr_attendance_device_mac : String?,
    val usr_attendance_device_name : String?,
    val usr_attendance_device_ip : String?,
    val usr_attendance_latlong : String?,
    val usr_attendance_address : String?,
    val usr_attendance_time : String?,
    val usr_attendance_type : String?,
    val transaction_id: String?,
    val usr_attendance_barloc: String?,
    val usr_attendance_barlatlong: String?
)
