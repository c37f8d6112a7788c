/*
 * Runs the driver master stored procedure on a ConnectionClass connection and copies each returned
 * row into vMlMsDriver as a map keyed by column name. Callers read the list after
 * DAL_LoadDriverMaster returns "1".
 */
package BL.online

import DAL.external.ConnectionClass
import android.content.Context
import com.garridex.hr.management.db.DaoSession
import java.sql.Connection
import java.sql.ResultSet
import java.sql.SQLException
import java.sql.Statement

class Ms_Driver {
    internal lateinit var connectionClass: ConnectionClass
    var vMlMsDriver: MutableList<MutableMap<String, String>> = mutableListOf()
    private var daoSession: DaoSession? = null

    /**
     * Returns "1" after at least one row, "" when the query returns no rows, a fixed message when
     * no connection is available, and "err: " plus the exception text on SQLException. use closes
     * the connection.
     */
    fun DAL_LoadDriverMaster(context: Context): String {
        var valReturn = ""
        connectionClass = ConnectionClass()
        vMlMsDriver.clear()

        try {
            val con: Connection? = connectionClass.conn(context)
            if (con == null) {
                valReturn = "Tidak jaringan internet"
            } else con.use {
                val query = "exec Sp_drd_Get_Ms_Driver "
                val stmt: Statement = con.createStatement()
                val rs: ResultSet = stmt.executeQuery(query)
                vMlMsDriver.clear()
                while (rs.next()) {
                    val mapGet = HashMap<String, String>()

                    mapGet["Drv_Id"] = rs.getString("Drv_Id")

                    mapGet["Drv_FistName"] = rs.getString("Drv_FistName") ?: ""

                    mapGet["Drv_LastName"] = rs.getString("Drv_LastName") ?: ""

                    vMlMsDriver += mapGet
                    valReturn = "1"
                }
            }
        } catch (ex: SQLException) {
            valReturn = "err: $ex"
        }
        return valReturn
    }


}
