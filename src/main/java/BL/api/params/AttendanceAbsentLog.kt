/*
 * Holds nineteen nullable string fields and neither parses nor checks them, so times, coordinates
 * and identifiers stay raw text and any of them may be null.
 */
package BL.api.params

/**
 * As a data class, its equals, hashCode, copy and componentN cover all nineteen fields, so two
 * instances match only when every field, nulls included, matches.
 */
data class AttendanceAbsentLog(
        val rec_usercreated: String?,
        val rec_userupdate: String?,
        val rec_datecreated: String?,
        val rec_dateupdate: String?,
        val rec_status: String?,
        val usr_emp_areacode: String?,
        val usr_emp_id: String?,
        val usr_emp_name: String?,
        val usr_attendance_token: String?,
        val usr_attendance_device_gen: String?,
        val usr_attendance_device_mac: String?,
        val usr_attendance_device_name: String?,
        val usr_attendance_device_ip: String?,
        val usr_attendance_latlong: String?,
        val usr_attendance_address: String?,
        val usr_attendance_time: String?,
        val usr_attendance_type: String?,
        val transaction_id : String?,
        val Tr_absen_Code : String?
)
