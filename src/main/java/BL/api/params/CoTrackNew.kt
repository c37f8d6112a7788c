/*
 * Holds one flat, immutable set of thirty nullable values and has no logic of its own beyond what
 * a Kotlin data class generates.
 */
package BL.api.params

/**
 * Every property is nullable and has no default, so each caller must pass all thirty arguments,
 * even if some are null. Equality, hashCode, toString and copy cover all of them. Only
 * tr_total_record is an Int, and times, coordinates and usr_km_input stay strings, so nothing is
 * parsed or checked here.
 */
data class CoTrackNew(

    val Tr_absen_Code: String?,

    val Time_Start: String?,

    val Time_Finish: String?,

    val tr_co_plan_code: String?,

    val tr_co_code: String?,

    val tr_user_area_code: String?,

    val tr_attendance_token_start: String?,

    val tr_attendance_token_finish: String?,

    val ms_user_code: String?,

    val ms_absen_status: String?,

    val tr_total_record: Int?,

    val ms_veh: String?,

    val rec_usercreated: String?,

    val rec_userupdate: String?,

    val rec_status: String?,

    val usr_emp_areacode: String?,

    val usr_emp_id: String?,

    val usr_emp_name: String?,

    val usr_attendance_token: String?,

    val usr_attendance_device_mac: String?,

    val usr_attendance_device_name: String?,

    val usr_attendance_device_ip: String?,

    val usr_attendance_latlong: String?,

    val usr_attendance_address: String?,

    val usr_attendance_time: String?,

    val usr_attendance_type: String?,

    val transaction_id: String?,

    val usr_attendance_barloc: String?,

    val usr_attendance_barlatlong: String?,

    val usr_km_input: String?,
)
