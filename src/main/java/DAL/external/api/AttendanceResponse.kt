/*
 * Gson-mapped reply from attendance and tracking posts, with a success flag.
 */
package DAL.external.api

data class AttendanceResponse (
    val message: String,
    val data: com.google.gson.internal.LinkedTreeMap<String,String>,
    val Tr_absen_Code : String,
    val success: Boolean
)
