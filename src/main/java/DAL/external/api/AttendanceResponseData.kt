/*
 * Gson-mapped reply from insert_hal, carrying separate data_h and data_d maps.
 */
package DAL.external.api

data class AttendanceResponseData (
    val message: String,
    val data_h: com.google.gson.internal.LinkedTreeMap<String,String>,
    val data_d: com.google.gson.internal.LinkedTreeMap<String,String>,
    val Tr_absen_Code : String,
    val success: Boolean
)
