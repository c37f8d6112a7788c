/*
 * Pulls company-plan header and detail rows from a remote SQL database through stored procedures.
 * Each row becomes a string map keyed by column name, and the maps are kept in public lists; most
 * loads also save each row through local_tr_acc_co_kp_plan. Every method builds a fresh
 * ConnectionClass, asks it for a connection, binds area code, company code and a third code as
 * string parameters, and walks the result set. Callers read vTrCoPlanH, vTrCoPlanD or vTrCoPlanApi
 * after a call returns, so what a list holds depends on which methods ran and in what order.
 * Results come back as a string: "1" for rows, "0" for none, a fixed text when no connection is
 * available, or the procedure name with the SQLException.
 */
package BL.online

import BL.local.local_tr_acc_co_kp_plan
import DAL.external.ConnectionClass
import android.content.Context
import com.garridex.hr.management.db.DaoSession
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import java.sql.SQLException

/**
 * Each method runs blocking JDBC calls on the calling thread and returns only after the whole
 * result set has been read.
 */
class Tr_acc_co_kp_plan {
    /**
     * Header rows from DAL_LoadCoPlanH, one map per row with sixteen keys, update_at included.
     * Both DAL_LoadCoPlanH and DAL_UpdateCoPlanDByCoCode empty it when they start.
     */
    var vTrCoPlanH: MutableList<MutableMap<String, String>> = mutableListOf()
    /**
     * Detail rows. DAL_LoadCoPlanD and DAL_LoadCoPlanDByCoCode clear it and fill it with their
     * rows; DAL_Load_Tracking appends here.
     */
    var vTrCoPlanD: MutableList<MutableMap<String, String>> = mutableListOf()
    /**
     * Rows returned by the update procedure, keyed areacode, cocode and apistats rather than by
     * their column names. Only DAL_UpdateCoPlanDByCoCode adds to it, and no method here clears it,
     * so rows from earlier updates stay in the list.
     */
    var vTrCoPlanApi: MutableList<MutableMap<String, String>> = mutableListOf()

    private var daoSession: DaoSession? = null

    /**
     * lateinit, but every method assigns a new ConnectionClass before using it. Reading it before
     * any method has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var connectionClass: ConnectionClass

    /**
     * Loads header rows for one area, company and code. Each row is saved locally and then added
     * to vTrCoPlanH.
     */
    fun DAL_LoadCoPlanH(context: Context, areacode: String, comcode: String, code: String):String{
        var msg = "NONE"
        connectionClass = ConnectionClass()
        // The list is cleared before connecting, so after a no-network result or an SQLException
        // it is empty and holds no stale rows.
        vTrCoPlanH.clear()
        try{
            val con = connectionClass.conn(context)
            if (con == null){
                msg = "Tidak jaringan internet"
            }else con.use {
                val stmt = con.prepareStatement("exec Sp_drd_get_tr_acc_co_kp_plan_h_main ?,?,?")
                stmt.setString(1, areacode)
                stmt.setString(2, comcode)
                stmt.setString(3, code)
                val resultSet =  stmt.executeQuery()

                while (resultSet.next()){
                    val map = hashMapOf<String, String>()
                    // update_at does not come from the database. It is the value of
                    // universalAdapter.defaultDateTime(null), computed again for each row.
                    map["update_at"] = universalAdapter.defaultDateTime(null)
                    map["rec_usercreated"] = resultSet.getString("rec_usercreated")
                    map["rec_status"] = resultSet.getString("rec_status")
                    map["rec_comcode"] = resultSet.getString("rec_comcode")
                    map["rec_areacode"] = resultSet.getString("rec_areacode")
                    map["kpcoplan_code"] = resultSet.getString("kpcoplan_code")
                    map["kpcoplan_co_code"] = resultSet.getString("kpcoplan_co_code")
                    map["kpcoplan_route_plan_code"] = resultSet.getString("kpcoplan_route_plan_code")
                    map["kpcoplan_vehicle_plan_code"] = resultSet.getString("kpcoplan_vehicle_plan_code")
                    map["kpcoplan_driver_plan_code"] = resultSet.getString("kpcoplan_driver_plan_code")
                    map["kpcoplan_houradd"] = resultSet.getString("kpcoplan_houradd")
                    map["kpcoplan_clientcode"] = resultSet.getString("kpcoplan_clientcode")
                    map["kpcoplan_startdate"] = resultSet.getString("kpcoplan_startdate")
                    map["kpcoplan_enddate"] = resultSet.getString("kpcoplan_enddate")
                    map["kpcoplan_type"] = resultSet.getString("kpcoplan_type")
                    map["invoice"] = resultSet.getString("invoice")

                    //save local plan
                    val local = local_tr_acc_co_kp_plan()
                    // Every value is passed with !!, invoice included, so a null in any column
                    // throws a NullPointerException. The catch handles only SQLException, so that
                    // exception leaves the method after the earlier rows have already been saved
                    // and listed.
                    local.DAO_save_co_plan_h(context,
                        map["update_at"]!!,
                        map["rec_usercreated"]!!,
                        map["rec_status"]!!,
                        map["rec_comcode"]!!,
                        map["rec_areacode"]!!,
                        map["kpcoplan_code"]!!,
                        map["kpcoplan_co_code"]!!,
                        map["kpcoplan_route_plan_code"]!!,
                        map["kpcoplan_vehicle_plan_code"]!!,
                        map["kpcoplan_driver_plan_code"]!!,
                        map["kpcoplan_houradd"]!!,
                        map["kpcoplan_clientcode"]!!,
                        map["kpcoplan_startdate"]!!,
                        map["kpcoplan_enddate"]!!,
                        map["kpcoplan_type"]!!,
                        map["invoice"]!!
                        )

                    // Rows are added only after their local save returns, so a failing save stops
                    // the loop before its row reaches the list.
                    vTrCoPlanH.add(map)
                }
                // Because the list was cleared first, this reflects only the current call. Three
                // rows give "1" and an empty result set gives "0".
                msg = if(vTrCoPlanH.isEmpty()){
                    "0"
                }else{
                    "1"
                }
            }

        }catch (e: SQLException){
            // The error text is the procedure name followed by the exception's string form.
            // Callers can tell it apart from "0", "1" and "NONE" only by its content.
            msg = "Sp_drd_get_tr_acc_co_kp_plan_h_main: $e"
        }
        return msg
    }


    /**
     * Loads the detail list for one area, company and code through the _d_main_list procedure.
     * Each row is saved with DAO_save_co_plan_d and then added to vTrCoPlanD.
     */
    fun DAL_LoadCoPlanD(context: Context, areacode: String, comcode: String, code: String):String{
        var msg = "NONE"
        connectionClass = ConnectionClass()
        // Clearing here replaces whatever DAL_LoadCoPlanDByCoCode or DAL_Load_Tracking left in the
        // shared detail list.
        vTrCoPlanD.clear()
        try{
            val con = connectionClass.conn(context)
            if (con == null){
                msg = "Tidak jaringan internet"
            }else con.use {
                val stmt = con.prepareStatement("exec Sp_drd_get_tr_acc_co_kp_plan_d_main_list ?,?,?")
                stmt.setString(1, areacode)
                stmt.setString(2, comcode)
                stmt.setString(3, code)
                val resultSet =  stmt.executeQuery()

                while (resultSet.next()){
                    val map = hashMapOf<String, String>()
                    // As in the header load, update_at comes from the client, so the detail rows
                    // saved in one call share the same source for that value.
                    map["update_at"] = universalAdapter.defaultDateTime(null)
                    map["rec_comcode"] = resultSet.getString("rec_comcode")
                    map["rec_areacode"] = resultSet.getString("rec_areacode")
                    map["coplantruck_code_h"] = resultSet.getString("coplantruck_code_h")
                    map["coplantruck_cocode"] = resultSet.getString("coplantruck_cocode")
                    map["coplantruck_clientcode"] = resultSet.getString("coplantruck_clientcode")
                    map["coplantruck_co_date"] = resultSet.getString("coplantruck_co_date")
                    map["coplantruck_co_product"] = resultSet.getString("coplantruck_co_product")
                    map["coplantruck_co_fromcode"] = resultSet.getString("coplantruck_co_fromcode")
                    map["coplantruck_co_tocode"] = resultSet.getString("coplantruck_co_tocode")
                    map["coplantruck_co_route_vehicle_code"] = resultSet.getString("coplantruck_co_route_vehicle_code")
                    map["coplantruck_co_product_qty"] = resultSet.getString("coplantruck_co_product_qty")
                    map["coplantruck_co_vehicle_plan"] = resultSet.getString("coplantruck_co_vehicle_plan")
                    map["coplantruck_co_driver"] = resultSet.getString("coplantruck_co_driver")
                    map["coplantruck_co_helper"] = resultSet.getString("coplantruck_co_helper")
                    map["coplantruck_co_wincode"] = resultSet.getString("coplantruck_co_wincode")
                    map["coplantruck_co_status"] = resultSet.getString("coplantruck_co_status")
                    map["coplantruck_co_validatecode"] = resultSet.getString("coplantruck_co_validatecode")
                    map["coplantruck_co_statustrip"] = resultSet.getString("coplantruck_co_statustrip")
                    map["coplantruck_co_datecancel"] = resultSet.getString("coplantruck_co_datecancel")
                    map["coplantruck_co_usercancel"] = resultSet.getString("coplantruck_co_usercancel")
                    map["coplantruck_co_reasoncancel"] = resultSet.getString("coplantruck_co_reasoncancel")
                    map["coplantruck_co_week"] = resultSet.getString("coplantruck_co_week")
                    map["api_tracking_status"] = resultSet.getString("api_tracking_status")

                    //save local plan
                    val local = local_tr_acc_co_kp_plan()
                    // Like DAL_Load_Tracking, this sends the three cancel values as nullable and
                    // all other values with !!. A null in any other column throws out of the
                    // method, because it is not an SQLException.
                    local.DAO_save_co_plan_d(context,
                        map["update_at"]!!,
                        map["rec_comcode"]!!,
                        map["rec_areacode"]!!,
                        map["coplantruck_code_h"]!!,
                        map["coplantruck_cocode"]!!,
                        map["coplantruck_clientcode"]!!,
                        map["coplantruck_co_date"]!!,
                        map["coplantruck_co_product"]!!,
                        map["coplantruck_co_fromcode"]!!,
                        map["coplantruck_co_tocode"]!!,
                        map["coplantruck_co_route_vehicle_code"]!!,
                        map["coplantruck_co_product_qty"]!!,
                        map["coplantruck_co_vehicle_plan"]!!,
                        map["coplantruck_co_driver"]!!,
                        map["coplantruck_co_helper"]!!,
                        map["coplantruck_co_wincode"]!!,
                        map["coplantruck_co_status"]!!,
                        map["coplantruck_co_validatecode"]!!,
                        map["coplantruck_co_statustrip"]!!,
                        map["coplantruck_co_datecancel"],
                        map["coplantruck_co_usercancel"],
                        map["coplantruck_co_reasoncancel"],
                        map["coplantruck_co_week"]!!,
                        map["api_tracking_status"]!!
                    )

                    vTrCoPlanD.add(map)
                }
                // "1" means at least one row was read and saved. "0" means the procedure returned
                // nothing.
                msg = if(vTrCoPlanD.isEmpty()){
                    "0"
                }else{
                    "1"
                }
            }

        }catch (e: SQLException){
            // This error text is distinct from the header load's, because it names the
            // _d_main_list procedure.
            msg = "Sp_drd_get_tr_acc_co_kp_plan_d_main_list: $e"
        }
        return msg
    }


    /**
     * Reads detail rows for one code through Sp_drd_get_tr_acc_co_kp_plan_d_by_co_code into
     * vTrCoPlanD. It builds the same twenty-four keys as the other detail loads but saves nothing
     * locally.
     */
    fun DAL_LoadCoPlanDByCoCode(force:Boolean,context: Context, areacode: String, comcode: String, co_plan_code_d: String):String{
        var msg = "NONE"
        connectionClass = ConnectionClass()
        // Clearing first makes the "0"/"1" result describe only this query, unlike
        // DAL_Load_Tracking, which uses the same procedure.
        vTrCoPlanD.clear()
        try{
            val con = connectionClass.conn(context)
            if (con == null){
                msg = "Tidak jaringan internet"
            }else con.use {
                val stmt = con.prepareStatement("exec Sp_drd_get_tr_acc_co_kp_plan_d_by_co_code ?,?,?")
                stmt.setString(1, areacode)
                stmt.setString(2, comcode)
                stmt.setString(3, co_plan_code_d)
                val resultSet =  stmt.executeQuery()

                while (resultSet.next()){
                    val map = hashMapOf<String, String>()
                    map["update_at"] = universalAdapter.defaultDateTime(null)
                    map["rec_comcode"] = resultSet.getString("rec_comcode")
                    map["rec_areacode"] = resultSet.getString("rec_areacode")
                    map["coplantruck_code_h"] = resultSet.getString("coplantruck_code_h")
                    map["coplantruck_cocode"] = resultSet.getString("coplantruck_cocode")
                    map["coplantruck_clientcode"] = resultSet.getString("coplantruck_clientcode")
                    map["coplantruck_co_date"] = resultSet.getString("coplantruck_co_date")
                    map["coplantruck_co_product"] = resultSet.getString("coplantruck_co_product")
                    map["coplantruck_co_fromcode"] = resultSet.getString("coplantruck_co_fromcode")
                    map["coplantruck_co_tocode"] = resultSet.getString("coplantruck_co_tocode")
                    map["coplantruck_co_route_vehicle_code"] = resultSet.getString("coplantruck_co_route_vehicle_code")
                    map["coplantruck_co_product_qty"] = resultSet.getString("coplantruck_co_product_qty")
                    map["coplantruck_co_vehicle_plan"] = resultSet.getString("coplantruck_co_vehicle_plan")
                    map["coplantruck_co_driver"] = resultSet.getString("coplantruck_co_driver")
                    map["coplantruck_co_helper"] = resultSet.getString("coplantruck_co_helper")
                    map["coplantruck_co_wincode"] = resultSet.getString("coplantruck_co_wincode")
                    map["coplantruck_co_status"] = resultSet.getString("coplantruck_co_status")
                    map["coplantruck_co_validatecode"] = resultSet.getString("coplantruck_co_validatecode")
                    map["coplantruck_co_statustrip"] = resultSet.getString("coplantruck_co_statustrip")
                    map["coplantruck_co_datecancel"] = resultSet.getString("coplantruck_co_datecancel")
                    map["coplantruck_co_usercancel"] = resultSet.getString("coplantruck_co_usercancel")
                    map["coplantruck_co_reasoncancel"] = resultSet.getString("coplantruck_co_reasoncancel")
                    map["coplantruck_co_week"] = resultSet.getString("coplantruck_co_week")
                    map["api_tracking_status"] = resultSet.getString("api_tracking_status")

                    // The maps are stored without any !! checks, so null column values go into the
                    // list as they are and callers must expect them.
                    vTrCoPlanD.add(map)
                }
                msg = if(vTrCoPlanD.isEmpty()){
                    "0"
                }else{
                    "1"
                }
            }

        }catch (e: SQLException){
            // This is the same error text that DAL_Load_Tracking produces, so the message alone
            // does not tell which of the two failed.
            msg = "Sp_drd_get_tr_acc_co_kp_plan_d_by_co_code: $e"
        }
        return msg
    }


    /**
     * Runs the update procedure for one code inside a manual transaction, sending apistats as the
     * fourth parameter. It collects the rows that the procedure returns into vTrCoPlanApi. It
     * commits only if rows came back and otherwise rolls back.
     */
    fun DAL_UpdateCoPlanDByCoCode(context: Context, areacode: String, comcode: String, code: String, apistats:Int):String{
        var msg = "NONE"
        connectionClass = ConnectionClass()
        var spName = "NONE"
        // This empties the header list even though this method writes to vTrCoPlanApi, so header
        // rows loaded earlier are gone after an update.
        vTrCoPlanH.clear()
        // The connection is obtained outside the try so that con can be seen in catch and finally,
        // where it is rolled back and closed. Because of this it is not wrapped in use.
        val con = connectionClass.conn(context)

        try{
            if (con == null){
                msg = "Tidak jaringan internet"
            }else{
                // With auto-commit off, the procedure's changes last only if the commit below
                // runs.
                con.autoCommit = false
                // spName is set only here. If setting autoCommit throws, the error text reads "er:
                // NONE : ...".
                spName =  "Sp_drd_update_tr_acc_co_kp_plan_d_by_co_code"

                val query =  "exec Sp_drd_update_tr_acc_co_kp_plan_d_by_co_code ?,?,?,?"
                val stmt = con.prepareStatement(query)
                stmt.setString(1, areacode)
                stmt.setString(2, comcode)
                stmt.setString(3, code)
                // The Int is sent as text, so apistats 2 is bound as "2".
                stmt.setString(4, apistats.toString())
                // executeQuery is used because the procedure returns the affected rows, which are
                // read right after.
                val resultSet = stmt.executeQuery()

                if (resultSet.next()){
                    // do-while because the if already moved the cursor onto the first row. A plain
                    // while(next()) would skip that row.
                    do {
                        val map = hashMapOf<String, String>()
                        map["areacode"] = resultSet.getString("rec_areacode")
                        map["cocode"] = resultSet.getString("coplantruck_cocode")
                        map["apistats"] = resultSet.getString("api_tracking_status")

                        vTrCoPlanApi.add(map)
                    }while(
                        resultSet.next()
                    )

                    // The commit happens only after every returned row has been copied into
                    // vTrCoPlanApi.
                    con.commit()
                    msg = "1"

                }else{
                    // An empty result counts as no update: the work is rolled back and "0" is
                    // returned.
                    msg = "0"
                    con.rollback()
                }
            }

        }catch (exception: SQLException){
            // Any SQLException from prepare, execute, read or commit rolls back, so none of the
            // procedure's changes are kept. Rows already added to vTrCoPlanApi stay there.
            con?.rollback()
            msg = "er: ${spName} : ${exception}"
        }finally {
            // autoCommit is restored and the connection closed on every path, including success,
            // the empty result and SQLException.
            con?.autoCommit = true
            con?.close()
        }
        return msg
    }


    //dari tracking
    fun DAL_Load_Tracking(context: Context, areacode: String, comcode: String, trAbsenCode: String):String{
        // Loads tracking detail rows by trAbsenCode through the same by-co-code procedure. Each
        // row is saved locally, and the rows are appended to vTrCoPlanD without clearing it first.
        var msg = "NONE"
        connectionClass = ConnectionClass()
        try{
            val con = connectionClass.conn(context)
            if (con == null){
                msg = "Tidak jaringan internet"
            }else con.use {
                // trAbsenCode fills the third slot, the one that DAL_LoadCoPlanDByCoCode fills
                // with co_plan_code_d.
                val stmt = con.prepareStatement("exec Sp_drd_get_tr_acc_co_kp_plan_d_by_co_code ?,?,?")
                stmt.setString(1, areacode)
                stmt.setString(2, comcode)
                stmt.setString(3, trAbsenCode)
                val resultSet =  stmt.executeQuery()

                while (resultSet.next()){
                    val map = hashMapOf<String, String>()
                    map["update_at"] = universalAdapter.defaultDateTime(null)
                    map["rec_comcode"] = resultSet.getString("rec_comcode")
                    map["rec_areacode"] = resultSet.getString("rec_areacode")
                    map["coplantruck_code_h"] = resultSet.getString("coplantruck_code_h")
                    map["coplantruck_cocode"] = resultSet.getString("coplantruck_cocode")
                    map["coplantruck_clientcode"] = resultSet.getString("coplantruck_clientcode")
                    map["coplantruck_co_date"] = resultSet.getString("coplantruck_co_date")
                    map["coplantruck_co_product"] = resultSet.getString("coplantruck_co_product")
                    map["coplantruck_co_fromcode"] = resultSet.getString("coplantruck_co_fromcode")
                    map["coplantruck_co_tocode"] = resultSet.getString("coplantruck_co_tocode")
                    map["coplantruck_co_route_vehicle_code"] = resultSet.getString("coplantruck_co_route_vehicle_code")
                    map["coplantruck_co_product_qty"] = resultSet.getString("coplantruck_co_product_qty")
                    map["coplantruck_co_vehicle_plan"] = resultSet.getString("coplantruck_co_vehicle_plan")
                    map["coplantruck_co_driver"] = resultSet.getString("coplantruck_co_driver")
                    map["coplantruck_co_helper"] = resultSet.getString("coplantruck_co_helper")
                    map["coplantruck_co_wincode"] = resultSet.getString("coplantruck_co_wincode")
                    map["coplantruck_co_status"] = resultSet.getString("coplantruck_co_status")
                    map["coplantruck_co_validatecode"] = resultSet.getString("coplantruck_co_validatecode")
                    map["coplantruck_co_statustrip"] = resultSet.getString("coplantruck_co_statustrip")
                    map["coplantruck_co_datecancel"] = resultSet.getString("coplantruck_co_datecancel")
                    map["coplantruck_co_usercancel"] = resultSet.getString("coplantruck_co_usercancel")
                    map["coplantruck_co_reasoncancel"] = resultSet.getString("coplantruck_co_reasoncancel")
                    map["coplantruck_co_week"] = resultSet.getString("coplantruck_co_week")
                    map["api_tracking_status"] = resultSet.getString("api_tracking_status")

                    //save local plan
                    val local = local_tr_acc_co_kp_plan()
                    // Every field but the three cancel columns, which stay null on a trip that
                    // was not cancelled, is passed with !!. A null in any other column ends the
                    // loop with a NullPointerException, and rows already saved stay saved.
                    local.DAO_save_co_plan_d(context,
                        map["update_at"]!!,
                        map["rec_comcode"]!!,
                        map["rec_areacode"]!!,
                        map["coplantruck_code_h"]!!,
                        map["coplantruck_cocode"]!!,
                        map["coplantruck_clientcode"]!!,
                        map["coplantruck_co_date"]!!,
                        map["coplantruck_co_product"]!!,
                        map["coplantruck_co_fromcode"]!!,
                        map["coplantruck_co_tocode"]!!,
                        map["coplantruck_co_route_vehicle_code"]!!,
                        map["coplantruck_co_product_qty"]!!,
                        map["coplantruck_co_vehicle_plan"]!!,
                        map["coplantruck_co_driver"]!!,
                        map["coplantruck_co_helper"]!!,
                        map["coplantruck_co_wincode"]!!,
                        map["coplantruck_co_status"]!!,
                        map["coplantruck_co_validatecode"]!!,
                        map["coplantruck_co_statustrip"]!!,
                        map["coplantruck_co_datecancel"],
                        map["coplantruck_co_usercancel"],
                        map["coplantruck_co_reasoncancel"],
                        map["coplantruck_co_week"]!!,
                        map["api_tracking_status"]!!
                    )



                    // Because nothing clears the list here, a row that DAL_LoadCoPlanD already
                    // loaded can appear twice after this call.
                    vTrCoPlanD.add(map)
                }
                // The check covers the whole list, not just this query. If two rows are left from
                // an earlier load and this query returns none, the result is still "1".
                msg = if(vTrCoPlanD.isEmpty()){
                    "0"
                }else{
                    "1"
                }
            }

        }catch (e: SQLException){
            // This has the same text as DAL_LoadCoPlanDByCoCode's error, because both methods call
            // the same procedure.
            msg = "Sp_drd_get_tr_acc_co_kp_plan_d_by_co_code: $e"
        }
        return msg
    }


}
