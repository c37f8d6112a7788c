/*
 * Loads and saves area-code rows in the local table reached through DaoHandler. The load method
 * refills mTempAreaCode with every stored entity, then rebuilds mAreaCode as one string map per
 * row, so callers should read mAreaCode after the call returns "1". The save method inserts one
 * new entity built from its arguments. Both methods catch every Exception and return a status
 * string instead of throwing.
 */
package BL.local

import DAL.external.ConnectionClass
import DAL.internal.DaoHandler
import android.content.Context
import com.garridex.hr.management.db.temp_master_area_code
import java.sql.SQLException

class local_master_area_code{

    internal lateinit var connectionClass: ConnectionClass
    /**
     * Entities from the latest load; cleared at the start of each load, so rows from earlier calls
     * never remain.
     */
    var mTempAreaCode:MutableList<temp_master_area_code> = ArrayList()
    /**
     * One map per entity, in the same order as mTempAreaCode; area_status is stored as its string
     * form, so 2 becomes "2".
     */
    var mAreaCode:MutableList<Map<String, String>> = ArrayList()

    @Throws(SQLException::class)
    fun DAO_get_employee_area_code(context: Context): String {

        var result=""
        try {
            // Both lists are cleared before the query, so if loading fails partway they may hold
            // only some rows or none.
            mTempAreaCode.clear()
            this.mAreaCode.clear()
            val temp_master_area_codeDao=DaoHandler.getInstance(context)
                .getTemp_master_area_codeDao()

            mTempAreaCode.addAll(temp_master_area_codeDao.loadAll())

            for (i in 0 until mTempAreaCode.size)
            {
                val datanum: MutableMap<String, String> = HashMap()

                datanum["update_at"] = mTempAreaCode.get(i).update_at
                datanum["area_code"] = mTempAreaCode.get(i).area_code
                datanum["area_com_code"] = mTempAreaCode.get(i).area_com_code
                datanum["area_description"] = mTempAreaCode.get(i).area_description
                datanum["area_status"] = mTempAreaCode.get(i).area_status.toString()
                mAreaCode.add(datanum)

            }
            // Only reports whether rows exist: three rows give "1" and an empty table gives "0".
            result = if (mAreaCode.size > 0) "1" else "0"
        }
        catch (ex: Exception)
        {
            // error text is prefixed with the name of this method
            // The anonymous object's enclosing method is this function, so its name prefixes the
            // message.
            val methodName = object {}.javaClass.enclosingMethod?.name
            // Any text other than "1" or "0" is an error message, made of the method name and the
            // exception's string form.
            result="${methodName}: $ex"
        }

        return result
    }

    @Throws(SQLException::class)
    fun DAO_save_area_code(context: Context, update_at: String, area_code: String, area_com_code: String, area_description: String, area_status: Int): String
    {
        var result = ""
        try {
            val daoSession = DaoHandler.getInstance(context)
            val tempData = temp_master_area_code()
            tempData.update_at=update_at
            tempData.area_code=area_code
            tempData.area_com_code=area_com_code
            tempData.area_description=area_description
            tempData.area_status=area_status
            // Each call inserts a new row.
            daoSession.getTemp_master_area_codeDao().insert(tempData)
            result = "1"
        }
        catch (ex : Exception)
        {
            // error text is prefixed with the name of this method
            val methodName = object {}.javaClass.enclosingMethod?.name
            result="${methodName}: $ex"
        }
        return result
    }
}
