/*
 * Loads the vehicle master list from the server into vMlMsVehicle as maps keyed by column name.
 * The overload with forced also keeps a local greenDAO table of vehicles. It reads that table
 * first and calls the server only when forced is true or the table is empty, then replaces the
 * table with the server rows. DAL_LoadVehicleMasterData reuses the same list for rows with DM_code
 * and DM_purpose.
 */
package BL.online

import DAL.external.ConnectionClass
import DAL.internal.DaoHandler
import android.content.Context
import com.garridex.hr.management.db.DaoSession
import com.garridex.hr.management.db.temp_master_vehicle
import com.garridex.hr.management.db.temp_master_vehicleDao
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import java.sql.Connection
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.SQLException
import java.sql.Statement

class Ms_Vehicle {
    internal lateinit var connectionClass: ConnectionClass
    /**
     * Every load method refills this list, so its map keys depend on which method ran last.
     */
    var vMlMsVehicle: MutableList<MutableMap<String, String>> = mutableListOf()
    private var daoSession: DaoSession? = null

    /**
     * Follows the same flow as the server branch of the forced overload, but without the cache.
     * Returns "1" after at least one row, "" for no rows, a fixed message without a connection,
     * and "err: " plus the exception text on SQLException.
     */
    fun DAL_LoadVehicleMaster(context: Context): String {
        connectionClass = ConnectionClass()
        var valReturn = ""
        vMlMsVehicle.clear()
        try {
            val con: Connection? = connectionClass.conn(context)
            if (con == null) {
                valReturn = "Tidak jaringan internet"
            } else con.use {
                val query = "exec Sp_drd_Get_Ms_Vehicle "
                val stmt: Statement = con.createStatement()
                val rs: ResultSet = stmt.executeQuery(query)
                vMlMsVehicle.clear()
                while (rs.next()) {
                    val mapGet = HashMap<String, String>()

                    mapGet["Vh_Code"] = rs.getString("Vh_Code")

                    mapGet["Vh_VhNoNew"] = rs.getString("Vh_VhNoNew")

                    mapGet["Vh_Brand"] = rs.getString("Vh_Brand")

                    mapGet["Vh_Type"] = rs.getString("Vh_Type")

                    mapGet["Vh_Tire"] = rs.getString("Vh_Tire")

                    vMlMsVehicle += mapGet
                    valReturn = "1"
                }
            }
            return valReturn
        } catch (ex: SQLException) {
            valReturn = "err: $ex"
            return valReturn
        }
    }

    /**
     * Example: with forced false and 3 cached rows, the result is 3 maps and "1", with no server
     * call. With forced true and a server that returns no rows, the result is "0" and an empty
     * table. Without a connection, the cache is left unchanged, the list is empty, and a fixed
     * message is returned.
     */
    fun DAL_LoadVehicleMaster(context: Context, forced: Boolean): String {
        var valReturn = ""
        connectionClass = ConnectionClass()
        vMlMsVehicle.clear()
        // The true argument tells greenDAO to create the table only if it does not already exist,
        // so repeated calls keep the existing table.
        temp_master_vehicleDao.createTable(DaoHandler.getDatabase(context), true)
        daoSession = DaoHandler.getInstance(context)

        var avhVehicle = daoSession!!.temp_master_vehicleDao.queryBuilder().list()
        // An empty table is mapped to null, so an empty cache takes the server path below just
        // like a missing one.
        val cachedVehicles = if (avhVehicle.isEmpty()) {
            null
        } else {
            avhVehicle
        }
        // Fetch from the server and refill the local cache when forced or nothing is cached yet
        if (forced || (cachedVehicles == null)) {
            try {
                val con: Connection? = connectionClass.conn(context)
                if (con == null) {
                    valReturn = "Tidak jaringan internet"
                    return valReturn

                } else con.use {
                    val query = "exec Sp_drd_Get_Ms_Vehicle "
                    val stmt: Statement = con.createStatement()
                    val rs: ResultSet = stmt.executeQuery(query)
                    vMlMsVehicle.clear()
                    // The old cache is deleted only after the query has run. Each row is then
                    // inserted with update_at set from universalAdapter.defaultDateTime(null), so
                    // the table matches the latest server result.
                    this.daoSession!!.temp_master_vehicleDao.deleteAll()
                    while (rs.next()) {
                        val mapGet = HashMap<String, String>()
                        val offlineData = temp_master_vehicle()
                        mapGet["Vh_Code"] = rs.getString("Vh_Code")

                        mapGet["Vh_VhNoNew"] = rs.getString("Vh_VhNoNew")

                        mapGet["Vh_Brand"] = rs.getString("Vh_Brand")

                        mapGet["Vh_Type"] = rs.getString("Vh_Type")

                        mapGet["Vh_Tire"] = rs.getString("Vh_Tire")

                        offlineData.update_at = universalAdapter.defaultDateTime(null)
                        offlineData.vh_Code = mapGet["Vh_Code"]
                        offlineData.vh_VhNoNew = mapGet["Vh_VhNoNew"]
                        offlineData.vh_Brand = mapGet["Vh_Brand"]
                        offlineData.vh_Type = mapGet["Vh_Type"]
                        offlineData.vh_Tire = mapGet["Vh_Tire"]
                        this.daoSession!!.temp_master_vehicleDao.insert(offlineData)

                        vMlMsVehicle += mapGet
                        valReturn = "1"
                    }
                    // valReturn is set only inside the loop, so an empty result would otherwise
                    // return "". This line turns that case into "0".
                    if (vMlMsVehicle.isEmpty()) {
                        valReturn = "0"
                    }
                    return valReturn
                }
            } catch (ex: SQLException) {
                valReturn = "err: $ex"
                return valReturn
            }
        } else {
            // Each cached entity is copied back into a map with the same keys the server path
            // uses, so callers get the same list shape from either source.
            var x = 0
            avhVehicle = cachedVehicles
            val length = avhVehicle.size
            while (x < length) {
                val mapGet = HashMap<String, String>()
                mapGet["Vh_Code"] = avhVehicle[x].vh_Code

                mapGet["Vh_VhNoNew"] = avhVehicle[x].vh_VhNoNew

                mapGet["Vh_Brand"] = avhVehicle[x].vh_Brand

                mapGet["Vh_Type"] = avhVehicle[x].vh_Type

                mapGet["Vh_Tire"] = avhVehicle[x].vh_Tire

                vMlMsVehicle += mapGet
                x++
            }
            if (vMlMsVehicle.isNotEmpty()) {
                valReturn = "1"
                return valReturn
            }
            valReturn = "0"
            return valReturn
        }
    }

    /**
     * dateStart and dateEnd are converted with toString and sent as the two procedure parameters.
     * Each returned row becomes a map of DM_code and DM_purpose. The return values follow the
     * first overload.
     */
    fun DAL_LoadVehicleMasterData(
        context: Context,
        vehNumber: Any,
        dateStart: Any,
        dateEnd: Any
    ): String {
        connectionClass = ConnectionClass()
        var valReturn = ""
        try {
            val con: Connection? = connectionClass.conn(context)
            if (con == null) {
                valReturn = "Tidak jaringan internet"
            } else con.use {
                val query = "exec Sp_drd_Get_Ms_Vehicle ?,?"
                val stmt: PreparedStatement = con.prepareStatement(query)
                stmt.setString(1, dateStart.toString())
                stmt.setString(2, dateEnd.toString())
                val rs: ResultSet = stmt.executeQuery()
                // The list is cleared only after the query runs. With no connection or an
                // SQLException, it keeps its previous contents.
                vMlMsVehicle.clear()
                while (rs.next()) {
                    val mapGet = HashMap<String, String>()
                    mapGet["DM_code"] = rs.getString("DM_code")

                    mapGet["DM_purpose"] = rs.getString("DM_purpose")

                    vMlMsVehicle += mapGet
                    valReturn = "1"
                }
            }
        } catch (ex: SQLException) {
            valReturn = "err: $ex"
        }
        return valReturn
    }


}
