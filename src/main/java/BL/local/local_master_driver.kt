/*
 * Reads every stored driver entity into mTempDriver and turns each one into a string map in
 * mDrive. The keys are update_at, Drv_Id, Drv_FistName and Drv_LastName. The result is "1" when
 * rows were found and "0" when the table is empty. On failure it is the method name followed by
 * the exception text. The two-argument overload runs the same load.
 */
package BL.local

import DAL.external.ConnectionClass
import DAL.internal.DaoHandler
import android.content.Context
import com.garridex.hr.management.db.temp_master_driver
import java.sql.SQLException

class local_master_driver {
    internal lateinit var connectionClass: ConnectionClass
    var mTempDriver:MutableList<temp_master_driver> = ArrayList()
    /**
     * Rebuilt in the same order as mTempDriver, so index i in both lists describes the same
     * driver.
     */
    var mDrive:MutableList<Map<String, String>> = ArrayList()
    @Throws(SQLException::class)
    fun DAO_get_driver_data(context: Context): String {

        var result=""
        try {
            // Clearing first makes repeated calls replace the lists rather than append to them.
            mTempDriver.clear()
            this.mDrive.clear()
            val temp_master_driverDao=DaoHandler.getInstance(context)
                .getTemp_master_driverDao()

            mTempDriver.addAll(temp_master_driverDao.loadAll())

            for (i in 0 until mTempDriver.size)
            {
                val datanum: MutableMap<String, String> = HashMap()

                datanum["update_at"] = mTempDriver.get(i).update_at
                datanum["Drv_Id"] = mTempDriver.get(i).drv_Id
                datanum["Drv_FistName"] = mTempDriver.get(i).drv_FistName
                datanum["Drv_LastName"] = mTempDriver.get(i).drv_LastName
                mDrive.add(datanum)

            }
            // Any non-empty table gives "1", whatever the row count.
            result = if (mDrive.size > 0) "1" else "0"
        }
        catch (ex: Exception)
        {
            // error text is prefixed with the name of this method
            val methodName = object {}.javaClass.enclosingMethod?.name
            result="${methodName}: $ex"
        }

        return result
    }
    /**
     * The same load as the one-argument overload: employee_code does not filter the rows.
     */
    @Throws(SQLException::class)
    fun DAO_get_driver_data(context: Context, employee_code: String): String = DAO_get_driver_data(context)
}
