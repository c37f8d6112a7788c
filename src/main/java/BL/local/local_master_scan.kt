/*
 * Keeps attendance scan records in a local database table and hands them to callers as plain
 * string maps. Dao_load_scan reads every row of the table through the DaoHandler session, keeps
 * the rows whose co code matches, and copies each one into a map in mCoScan. DAO_save_co_scan
 * builds one temp_master_scan entity from its arguments and inserts it. Neither method throws;
 * each reports its outcome as a status string. Saving does not update the in-memory lists, so
 * callers must load again to see a new row.
 */
package BL.local

import DAL.internal.DaoHandler
import android.content.Context
import com.garridex.hr.management.db.DaoSession
import com.garridex.hr.management.db.temp_master_scan
import com.garridex.hr.management.db.temp_master_scanDao

class local_master_scan {
    /**
     * Holds every row from the last load, not only the ones matching the requested co code.
     */
    var mTempCoScan : MutableList<temp_master_scan> = ArrayList()
    /**
     * One map per matching row. Callers must use the exact keys written below, such as
     * "Tr_absen_Code" and "usr_attendance_addresscode".
     */
    var mCoScan : MutableList<Map<String,String>> = ArrayList()

    // Loads the stored scans of one co code into mCoScan; "1" if any were found, "0" if none,
    // otherwise "<method name>: <exception>".
    fun Dao_load_scan(tr_co_code : String , context: Context):String{
        try {
            // Both lists are cleared first so that repeated loads do not pile up old rows. If an
            // exception occurs partway through, the lists can be left partly filled.
            mCoScan.clear()
            mTempCoScan.clear()
            val ds : temp_master_scanDao = DaoHandler.getInstance(context).temp_master_scanDao
            // The whole table is read and filtered in memory, so the cost grows with the total row
            // count rather than the number of matches.
            mTempCoScan.addAll(ds.loadAll())

            for (i in 0 until mTempCoScan.size) {
                // Kotlin == compares string content and handles null, so a row whose co code is
                // null never matches a non-null argument.
                if (mTempCoScan.get(i).tr_co_code == tr_co_code) {
                    val map : MutableMap<String,String> = HashMap()

                    map["rec_usercreated"] = mTempCoScan.get(i).rec_usercreated
                    map["rec_userupdate"] = mTempCoScan.get(i).rec_userupdate
                    map["Tr_absen_Code"] = mTempCoScan.get(i).tr_absen_Code
                    map["rec_status"] = mTempCoScan.get(i).rec_status
                    map["tr_co_code"] = mTempCoScan.get(i).tr_co_code
                    map["usr_emp_areacode"] = mTempCoScan.get(i).usr_emp_areacode
                    map["usr_emp_id"] = mTempCoScan.get(i).usr_emp_id
                    map["usr_emp_name"] = mTempCoScan.get(i).usr_emp_name
                    map["usr_attendance_token"] = mTempCoScan.get(i).usr_attendance_token
                    map["usr_attendance_device_mac"] = mTempCoScan.get(i).usr_attendance_device_mac
                    map["usr_attendance_device_name"] = mTempCoScan.get(i).usr_attendance_device_name
                    map["usr_attendance_device_ip"] = mTempCoScan.get(i).usr_attendance_device_ip
                    map["usr_attendance_latlong"] = mTempCoScan.get(i).usr_attendance_latlong
                    map["usr_attendance_addresscode"] = mTempCoScan.get(i).usr_attendance_addresscode
                    map["usr_attendance_time"] = mTempCoScan.get(i).usr_attendance_time
                    map["usr_attendance_type"] = mTempCoScan.get(i).usr_attendance_type
                    map["usr_attendance_barloc"] = mTempCoScan.get(i).usr_attendance_barloc
                    map["usr_attendance_barlatlong"] = mTempCoScan.get(i).usr_attendance_barlatlong
                    map["transaction_id"] = mTempCoScan.get(i).transaction_id

                    mCoScan.add(map)
                }
            }


            // For example, if three rows are loaded and two match, mCoScan holds two maps and the
            // method returns "1".
            return if (mCoScan.size > 0) {
                "1"
            } else {
                "0"
            }
        }catch (e : Exception){
            // The anonymous object's enclosing method names this function, which gives text such
            // as "Dao_load_scan: java.lang.NullPointerException". The safe call yields "null" as
            // the name if no method can be resolved.
            return "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
    }

    // Inserts one scan record; "1" on success, otherwise "<method name>: <exception>".
    fun DAO_save_co_scan(context: Context, Tr_absen_Code: String, Time_Start: String,
                     Time_Finish: String, tr_co_plan_code: String, tr_co_code: String,
                     tr_user_area_code: String, tr_attendance_token_start: String, tr_attendance_token_finish: String,
                     ms_user_code: String?, ms_absen_status: String, tr_total_record: Int,
                     ms_veh: String, rec_usercreated: String?, rec_userupdate: String?,
                     rec_status: String, usr_emp_areacode: String, usr_emp_id: String?,
                     usr_emp_name: String?, usr_attendance_token: String,
                     usr_attendance_device_mac: String, usr_attendance_device_name: String?,
                     usr_attendance_device_ip: String, usr_attendance_latlong: String,
                     usr_attendance_address: String, usr_attendance_time: String,
                     usr_attendance_type: String, transaction_id: String,
                     usr_attendance_barloc : String,usr_attendance_barlatlong:String
    ): String {
        return try {
            val daoSession: DaoSession = DaoHandler.getInstance(context)

            // Entity fields that are not set below keep the default values of temp_master_scan.
            val co_scan = temp_master_scan()
            co_scan.rec_usercreated = rec_usercreated
            co_scan.rec_userupdate = rec_userupdate
            co_scan.tr_absen_Code = Tr_absen_Code
            co_scan.rec_status = rec_status
            co_scan.tr_co_code = tr_co_code
            co_scan.usr_emp_areacode = usr_emp_areacode
            co_scan.usr_emp_id = usr_emp_id
            co_scan.usr_emp_name = usr_emp_name
            co_scan.usr_attendance_token = usr_attendance_token
            co_scan.usr_attendance_device_mac = usr_attendance_device_mac
            co_scan.usr_attendance_device_name = usr_attendance_device_name
            co_scan.usr_attendance_device_ip = usr_attendance_device_ip
            co_scan.usr_attendance_latlong = usr_attendance_latlong
            // The address argument is stored in the addresscode field, and Dao_load_scan returns
            // it under that key.
            co_scan.usr_attendance_addresscode = usr_attendance_address
            co_scan.usr_attendance_time = usr_attendance_time
            co_scan.usr_attendance_type = usr_attendance_type
            co_scan.usr_attendance_barloc = usr_attendance_barloc
            co_scan.usr_attendance_barlatlong = usr_attendance_barlatlong
            co_scan.transaction_id = transaction_id
            // A failed insert is caught below and returned as text. The new row only appears in
            // mCoScan after the next Dao_load_scan.
            daoSession.temp_master_scanDao.insert(co_scan)
            "1"
        } catch (e: Exception) {
             "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
    }
}
