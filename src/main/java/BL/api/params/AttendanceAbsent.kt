/*
 * Holds the fields of an attendance absence record; every field is nullable, so any of them may be
 * left out.
 */
package BL.api.params

data class AttendanceAbsent(
    val Tr_absen_Code: String?,
    val Time_in: String?,
    val Time_out: String?,
    val Tr_attendance_token_in: String?,
    val Tr_attendance_token_out: String?,

    val ms_user_code: String?,
    val Ms_Absen_Status: String?,
    val usr_attendance_force_out: Boolean?,
    val device_mac_address: String?,
    val device_ip: String?
)
