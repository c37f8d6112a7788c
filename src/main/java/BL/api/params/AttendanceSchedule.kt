/*
 * Holds twelve nullable string fields without parsing them, so dates and times stay raw text.
 */
package BL.api.params

/**
 * Has a Tr_absen_Code field as AttendanceAbsentLog does, and its generated equality covers all
 * twelve fields.
 */
data class AttendanceSchedule(
        val rec_usercreated: String?,
        val Tr_emp_vs_sked_head_code : String?,
        val Tr_emp_vs_sked_code : String?,
        val Date_sked : String?,
        val Ms_emp_code : String?,
        val Sked_Time_in : String?,
        val Sked_Time_out : String?,
        val Act_time_in : String?,
        val Act_time_Out : String?,
        val Status_absen_app_in : String?,
        val Status_absen_app_out : String?,
        val Tr_absen_Code : String?
)
