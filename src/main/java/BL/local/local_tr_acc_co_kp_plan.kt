/*
 * Reads and writes the locally stored CO plan header and detail rows through the database DAOs,
 * and turns them into string maps for callers. Each read clears the shared entity list and map
 * list, then loads every stored row with loadAll. It may then filter in memory by area, company
 * and plan or CO code, and copies each kept entity into a map keyed by property name. The filtered
 * header and detail reads fall back to the server loader only when the local table holds no rows
 * at all, and then take over its list. Results are strings: "1" for rows found or written, "0" for
 * none, or the method name and exception text.
 */
package BL.local

import BL.online.Tr_acc_co_kp_plan
import DAL.external.ConnectionClass
import DAL.internal.DaoHandler
import android.content.Context
import com.garridex.hr.management.db.temp_tr_acc_co_kp_plan_d
import com.garridex.hr.management.db.temp_tr_acc_co_kp_plan_dDao
import com.garridex.hr.management.db.temp_tr_acc_co_kp_plan_h
import com.garridex.hr.management.db.temp_tr_acc_co_kp_plan_hDao
import java.sql.SQLException

/**
 * The four lists are plain mutable fields with no locking, so two calls running at once on one
 * instance would clear and fill the same lists.
 */
class local_tr_acc_co_kp_plan {

    internal lateinit var connectionClass: ConnectionClass

    /**
     * One server loader per instance; its vTrCoPlanH and vTrCoPlanD lists receive rows fetched
     * when the local tables are empty, and the filtered reads adopt those lists directly.
     */
    private val trAccCoKpPlan = Tr_acc_co_kp_plan()

    /**
     * Header rows as maps keyed by the entity's property names, such as "kpcoplan_code"; every
     * header read clears and refills this list, so callers must read it before the next call.
     */
    var mCoPlanH = mutableListOf<MutableMap<String, String>>()
    /**
     * Header entities exactly as returned by loadAll, before any filtering; the maps in mCoPlanH
     * are built from these.
     */
    var mTempCoPlanH = mutableListOf<temp_tr_acc_co_kp_plan_h>()
    /**
     * Detail rows as maps; the unfiltered, filtered and by-CO detail reads all write here, so the
     * last one called decides its content.
     */
    var mCoPlanD = mutableListOf<MutableMap<String, String>>()
    /**
     * Detail entities as loaded; DAO_update_co_plan_d also reloads this list, replacing whatever
     * an earlier read stored.
     */
    var mTempCoPlanD = mutableListOf<temp_tr_acc_co_kp_plan_d>()

    /**
     * Loads every stored header row without filtering and returns "1" if at least one exists, "0"
     * if the table is empty. Every exception inside the try is caught and returned as text, so the
     * declared SQLException never reaches callers as a throw from that body.
     */
    @Throws(SQLException::class)
    fun DAO_get_co_plan_h(context: Context): String {
        var result = ""
        try {
            // Both lists are cleared first so rows from an earlier call never mix with this load.
            mTempCoPlanH.clear()
            mCoPlanH.clear()

            val temp_tr_acc_co_kp_plan_hDao = DaoHandler.getInstance(context).temp_tr_acc_co_kp_plan_hDao

            mTempCoPlanH.addAll(temp_tr_acc_co_kp_plan_hDao.loadAll())

            // Each entity gets its own new HashMap, so a caller changing one map does not touch
            // the entity or the other rows.
            for (i in 0 until mTempCoPlanH.size) {
                val addItem: MutableMap<String, String> = HashMap()
                addItem["update_at"] = mTempCoPlanH[i].update_at;
                addItem["rec_usercreated"] = mTempCoPlanH[i].rec_usercreated;
                addItem["rec_status"] = mTempCoPlanH[i].rec_status;
                addItem["rec_comcode"] = mTempCoPlanH[i].rec_comcode;
                addItem["rec_areacode"] = mTempCoPlanH[i].rec_areacode;
                addItem["kpcoplan_code"] = mTempCoPlanH[i].kpcoplan_code;
                addItem["kpcoplan_co_code"] = mTempCoPlanH[i].kpcoplan_co_code;
                addItem["kpcoplan_route_plan_code"] = mTempCoPlanH[i].kpcoplan_route_plan_code;
                addItem["kpcoplan_vehicle_plan_code"] = mTempCoPlanH[i].kpcoplan_vehicle_plan_code;
                addItem["kpcoplan_driver_plan_code"] = mTempCoPlanH[i].kpcoplan_driver_plan_code;
                addItem["kpcoplan_houradd"] = mTempCoPlanH[i].kpcoplan_houradd;
                addItem["kpcoplan_clientcode"] = mTempCoPlanH[i].kpcoplan_clientcode;
                addItem["kpcoplan_startdate"] = mTempCoPlanH[i].kpcoplan_startdate;
                addItem["kpcoplan_enddate"] = mTempCoPlanH[i].kpcoplan_enddate;
                addItem["kpcoplan_type"] = mTempCoPlanH[i].kpcoplan_type;
                addItem["invoice"] = mTempCoPlanH[i].invoice;
                mCoPlanH.add(addItem);
            }

            // Example: three stored rows give "1"; an empty table gives "0".
            result = if (mCoPlanH.isNotEmpty()) {
                "1"
            } else {
                "0"
            }

        } catch (e: Exception) {
            // The anonymous object is created inside this method, so enclosingMethod names it, and
            // the result is that name, a colon and the exception's toString.
            return "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
        return result
    }

    /**
     * Returns the header rows matching one area code, company code and plan code. Matching is done
     * in memory over all stored rows with exact, case-sensitive string equality.
     */
    fun DAO_get_co_plan_h(force: Boolean, context: Context, areacode: String, comcode: String, co_plan_code_h: String): String {
        var result = ""
        try {
            mTempCoPlanH.clear()
            mCoPlanH.clear()

            val instance = DaoHandler.getInstance(context)

            // With force true the header table is dropped and recreated empty, so the load below
            // finds no rows and the server path always runs.
            if (force) {
                // At this point the name refers to the imported DAO class, not the local value
                // declared further down, so these are class-level calls that take the database
                // handle.
                temp_tr_acc_co_kp_plan_hDao.dropTable(instance.database, true);
                temp_tr_acc_co_kp_plan_hDao.createTable(instance.database, true);
            }

            val temp_tr_acc_co_kp_plan_hDao = instance.temp_tr_acc_co_kp_plan_hDao

            mTempCoPlanH.addAll(temp_tr_acc_co_kp_plan_hDao.loadAll())

            // The branch only decides where the rows come from; the "1" it yields is replaced by
            // the emptiness check that follows.
            result = if (mTempCoPlanH.isNotEmpty()) {
                for (i in 0 until mTempCoPlanH.size) {
                    // Example: with areacode "A1", comcode "C1" and plan code "P7", a stored row
                    // with area "A1", company "C1" and plan "P8" is skipped; only rows equal on
                    // all three fields are copied.
                    if (mTempCoPlanH[i].rec_areacode == areacode &&
                            mTempCoPlanH[i].rec_comcode == comcode &&
                            mTempCoPlanH[i].kpcoplan_code == co_plan_code_h
                    ) {
                        val addItem: MutableMap<String, String> = HashMap()
                        addItem["update_at"] = mTempCoPlanH[i].update_at;
                        addItem["rec_usercreated"] = mTempCoPlanH[i].rec_usercreated;
                        addItem["rec_status"] = mTempCoPlanH[i].rec_status;
                        addItem["rec_comcode"] = mTempCoPlanH[i].rec_comcode;
                        addItem["rec_areacode"] = mTempCoPlanH[i].rec_areacode;
                        addItem["kpcoplan_code"] = mTempCoPlanH[i].kpcoplan_code;
                        addItem["kpcoplan_co_code"] = mTempCoPlanH[i].kpcoplan_co_code;
                        addItem["kpcoplan_route_plan_code"] = mTempCoPlanH[i].kpcoplan_route_plan_code;
                        addItem["kpcoplan_vehicle_plan_code"] = mTempCoPlanH[i].kpcoplan_vehicle_plan_code;
                        addItem["kpcoplan_driver_plan_code"] = mTempCoPlanH[i].kpcoplan_driver_plan_code;
                        addItem["kpcoplan_houradd"] = mTempCoPlanH[i].kpcoplan_houradd;
                        addItem["kpcoplan_clientcode"] = mTempCoPlanH[i].kpcoplan_clientcode;
                        addItem["kpcoplan_startdate"] = mTempCoPlanH[i].kpcoplan_startdate;
                        addItem["kpcoplan_enddate"] = mTempCoPlanH[i].kpcoplan_enddate;
                        addItem["kpcoplan_type"] = mTempCoPlanH[i].kpcoplan_type;
                        addItem["invoice"] = mTempCoPlanH[i].invoice;
                        mCoPlanH.add(addItem);
                    }
                }
                "1"
            } else {
                // No local rows: load them from the server instead
                val statusCode = trAccCoKpPlan.DAL_LoadCoPlanH(context, areacode, comcode, co_plan_code_h)
                // The loader's "0" and "1" are both accepted, so an empty server answer is not an
                // error; any other status is returned as "<method>: GET_ONLINE_DATA: <status>" and
                // mCoPlanH stays empty.
                if ((statusCode != "0") && (statusCode != "1")) {
                    return "${object {}.javaClass.enclosingMethod?.name}: GET_ONLINE_DATA: $statusCode"
                }
                // Plain reference assignment, so mCoPlanH and trAccCoKpPlan.vTrCoPlanH are then
                // the same list. A later clear() at the top of this method empties that list too.
                mCoPlanH = trAccCoKpPlan.vTrCoPlanH
                "1"
            }

            // If local rows exist but none match, this yields "0" and the server is not asked,
            // because the fallback runs only when the whole local table is empty.
            result = if (mCoPlanH.isNotEmpty()) {
                "1"
            } else {
                "0"
            }

        } catch (e: Exception) {
            return "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
        return result
    }

    /**
     * Loads every stored detail row unfiltered, copying all fields including api_tracking_status
     * into mCoPlanD, and returns "1" or "0" depending on whether any row exists.
     */
    @Throws(SQLException::class)
    fun DAO_get_co_plan_d(context: Context): String {
        var result = ""
        try {
            mTempCoPlanD.clear()
            mCoPlanD.clear()

            val temp_tr_acc_co_kp_plan_dDao = DaoHandler.getInstance(context).temp_tr_acc_co_kp_plan_dDao

            mTempCoPlanD.addAll(temp_tr_acc_co_kp_plan_dDao.loadAll())

            // Uses the same key set as the map built by DAO_get_co_plan_d_by_co, so maps from
            // either read can be handled alike.
            for (i in 0 until mTempCoPlanD.size) {
                val addItem: MutableMap<String, String> = HashMap()
                addItem["update_at"] = mTempCoPlanD[i].update_at;
                addItem["rec_comcode"] = mTempCoPlanD[i].rec_comcode;
                addItem["rec_areacode"] = mTempCoPlanD[i].rec_areacode;
                addItem["coplantruck_code_h"] = mTempCoPlanD[i].coplantruck_code_h;
                addItem["coplantruck_cocode"] = mTempCoPlanD[i].coplantruck_cocode;
                addItem["coplantruck_clientcode"] = mTempCoPlanD[i].coplantruck_clientcode;
                addItem["coplantruck_co_date"] = mTempCoPlanD[i].coplantruck_co_date;
                addItem["coplantruck_co_product"] = mTempCoPlanD[i].coplantruck_co_product;
                addItem["coplantruck_co_fromcode"] = mTempCoPlanD[i].coplantruck_co_fromcode;
                addItem["coplantruck_co_tocode"] = mTempCoPlanD[i].coplantruck_co_tocode;
                addItem["coplantruck_co_route_vehicle_code"] = mTempCoPlanD[i].coplantruck_co_route_vehicle_code;
                addItem["coplantruck_co_product_qty"] = mTempCoPlanD[i].coplantruck_co_product_qty;
                addItem["coplantruck_co_vehicle_plan"] = mTempCoPlanD[i].coplantruck_co_vehicle_plan;
                addItem["coplantruck_co_driver"] = mTempCoPlanD[i].coplantruck_co_driver;
                addItem["coplantruck_co_helper"] = mTempCoPlanD[i].coplantruck_co_helper;
                addItem["coplantruck_co_wincode"] = mTempCoPlanD[i].coplantruck_co_wincode;
                addItem["coplantruck_co_status"] = mTempCoPlanD[i].coplantruck_co_status;
                addItem["coplantruck_co_validatecode"] = mTempCoPlanD[i].coplantruck_co_validatecode;
                addItem["coplantruck_co_statustrip"] = mTempCoPlanD[i].coplantruck_co_statustrip;
                addItem["coplantruck_co_datecancel"] = mTempCoPlanD[i].coplantruck_co_datecancel;
                addItem["coplantruck_co_usercancel"] = mTempCoPlanD[i].coplantruck_co_usercancel;
                addItem["coplantruck_co_reasoncancel"] = mTempCoPlanD[i].coplantruck_co_reasoncancel;
                addItem["coplantruck_co_week"] = mTempCoPlanD[i].coplantruck_co_week;
                addItem["api_tracking_status"] = mTempCoPlanD[i].api_tracking_status;
                mCoPlanD.add(addItem);
            }

            result = if (mCoPlanD.isNotEmpty()) {
                "1"
            } else {
                "0"
            }

        } catch (e: Exception) {
            return "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
        return result
    }

    /**
     * Returns the detail rows of one header plan code within an area and company, filtered by
     * coplantruck_code_h, with the same server fallback as the filtered header read.
     */
    fun DAO_get_co_plan_d(force: Boolean, context: Context, areacode: String, comcode: String, co_plan_code_h: String): String {
        var result = ""
        try {
            mTempCoPlanD.clear()
            mCoPlanD.clear()

            val instance = DaoHandler.getInstance(context)

            // Dropping and recreating the detail table here also empties what
            // DAO_get_co_plan_d_by_co and DAO_update_co_plan_d read afterwards, since all of them
            // load the same table.
            if (force) {
                temp_tr_acc_co_kp_plan_dDao.dropTable(instance.database, true);
                temp_tr_acc_co_kp_plan_dDao.createTable(instance.database, true);
            }

            val temp_tr_acc_co_kp_plan_dDao = instance.temp_tr_acc_co_kp_plan_dDao

            mTempCoPlanD.addAll(temp_tr_acc_co_kp_plan_dDao.loadAll())

            // As in the header read, a non-empty table with no matching rows ends in "0" without a
            // server request.
            result = if (mTempCoPlanD.isNotEmpty()) {
                for (i in 0 until mTempCoPlanD.size) {
                    if (mTempCoPlanD[i].rec_areacode == areacode &&
                            mTempCoPlanD[i].rec_comcode == comcode &&
                            mTempCoPlanD[i].coplantruck_code_h == co_plan_code_h
                    ) {
                        val addItem: MutableMap<String, String> = HashMap()
                        addItem["update_at"] = mTempCoPlanD[i].update_at;
                        addItem["rec_comcode"] = mTempCoPlanD[i].rec_comcode;
                        addItem["rec_areacode"] = mTempCoPlanD[i].rec_areacode;
                        addItem["coplantruck_code_h"] = mTempCoPlanD[i].coplantruck_code_h;
                        addItem["coplantruck_cocode"] = mTempCoPlanD[i].coplantruck_cocode;
                        addItem["coplantruck_clientcode"] = mTempCoPlanD[i].coplantruck_clientcode;
                        addItem["coplantruck_co_date"] = mTempCoPlanD[i].coplantruck_co_date;
                        addItem["coplantruck_co_product"] = mTempCoPlanD[i].coplantruck_co_product;
                        addItem["coplantruck_co_fromcode"] = mTempCoPlanD[i].coplantruck_co_fromcode;
                        addItem["coplantruck_co_tocode"] = mTempCoPlanD[i].coplantruck_co_tocode;
                        addItem["coplantruck_co_route_vehicle_code"] = mTempCoPlanD[i].coplantruck_co_route_vehicle_code;
                        addItem["coplantruck_co_product_qty"] = mTempCoPlanD[i].coplantruck_co_product_qty;
                        addItem["coplantruck_co_vehicle_plan"] = mTempCoPlanD[i].coplantruck_co_vehicle_plan;
                        addItem["coplantruck_co_driver"] = mTempCoPlanD[i].coplantruck_co_driver;
                        addItem["coplantruck_co_helper"] = mTempCoPlanD[i].coplantruck_co_helper;
                        addItem["coplantruck_co_wincode"] = mTempCoPlanD[i].coplantruck_co_wincode;
                        addItem["coplantruck_co_status"] = mTempCoPlanD[i].coplantruck_co_status;
                        addItem["coplantruck_co_validatecode"] = mTempCoPlanD[i].coplantruck_co_validatecode;
                        addItem["coplantruck_co_statustrip"] = mTempCoPlanD[i].coplantruck_co_statustrip;
                        addItem["coplantruck_co_datecancel"] = mTempCoPlanD[i].coplantruck_co_datecancel;
                        addItem["coplantruck_co_usercancel"] = mTempCoPlanD[i].coplantruck_co_usercancel;
                        addItem["coplantruck_co_reasoncancel"] = mTempCoPlanD[i].coplantruck_co_reasoncancel;
                        addItem["coplantruck_co_week"] = mTempCoPlanD[i].coplantruck_co_week;
                        mCoPlanD.add(addItem);
                    }
                }
                "1"
            } else {
                // No local rows: load them from the server instead
                val statusCode = trAccCoKpPlan.DAL_LoadCoPlanD(context, areacode, comcode, co_plan_code_h)
                // Same status rule as the header read: "0" or "1" continue, and anything else is
                // returned as error text with mCoPlanD left empty.
                if ((statusCode != "0") && (statusCode != "1")) {
                    return "${object {}.javaClass.enclosingMethod?.name}: GET_ONLINE_DATA: $statusCode"
                }
                // mCoPlanD now shares its list object with trAccCoKpPlan.vTrCoPlanD.
                mCoPlanD = trAccCoKpPlan.vTrCoPlanD
                "1"
            }

            result = if (mCoPlanD.isNotEmpty()) {
                "1"
            } else {
                "0"
            }

        } catch (e: Exception) {
            return "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
        return result
    }

    /**
     * Returns the detail rows of one CO code, matching coplantruck_cocode instead of the header
     * code. It has no server fallback, so when nothing matches locally the result is "0".
     */
    fun DAO_get_co_plan_d_by_co(force: Boolean, context: Context, areacode: String, comcode: String, co_plan_code_d: String): String {
        var result = ""
        try {
            mTempCoPlanD.clear()
            mCoPlanD.clear()

            val instance = DaoHandler.getInstance(context)

            // With force true the table is left empty, so this call then always returns "0".
            if (force) {
                temp_tr_acc_co_kp_plan_dDao.dropTable(instance.database, true);
                temp_tr_acc_co_kp_plan_dDao.createTable(instance.database, true);
            }

            val temp_tr_acc_co_kp_plan_dDao = instance.temp_tr_acc_co_kp_plan_dDao

            mTempCoPlanD.addAll(temp_tr_acc_co_kp_plan_dDao.loadAll())

            // The guard only skips the loop; an empty table already leaves mCoPlanD empty and the
            // check below gives "0".
            if (mTempCoPlanD.isNotEmpty()) {
                for (i in 0 until mTempCoPlanD.size) {
                    if (mTempCoPlanD[i].rec_areacode == areacode &&
                            mTempCoPlanD[i].rec_comcode == comcode &&
                            mTempCoPlanD[i].coplantruck_cocode == co_plan_code_d
                    ) {
                        val addItem: MutableMap<String, String> = HashMap()
                        addItem["update_at"] = mTempCoPlanD[i].update_at;
                        addItem["rec_comcode"] = mTempCoPlanD[i].rec_comcode;
                        addItem["rec_areacode"] = mTempCoPlanD[i].rec_areacode;
                        addItem["coplantruck_code_h"] = mTempCoPlanD[i].coplantruck_code_h;
                        addItem["coplantruck_cocode"] = mTempCoPlanD[i].coplantruck_cocode;
                        addItem["coplantruck_clientcode"] = mTempCoPlanD[i].coplantruck_clientcode;
                        addItem["coplantruck_co_date"] = mTempCoPlanD[i].coplantruck_co_date;
                        addItem["coplantruck_co_product"] = mTempCoPlanD[i].coplantruck_co_product;
                        addItem["coplantruck_co_fromcode"] = mTempCoPlanD[i].coplantruck_co_fromcode;
                        addItem["coplantruck_co_tocode"] = mTempCoPlanD[i].coplantruck_co_tocode;
                        addItem["coplantruck_co_route_vehicle_code"] = mTempCoPlanD[i].coplantruck_co_route_vehicle_code;
                        addItem["coplantruck_co_product_qty"] = mTempCoPlanD[i].coplantruck_co_product_qty;
                        addItem["coplantruck_co_vehicle_plan"] = mTempCoPlanD[i].coplantruck_co_vehicle_plan;
                        addItem["coplantruck_co_driver"] = mTempCoPlanD[i].coplantruck_co_driver;
                        addItem["coplantruck_co_helper"] = mTempCoPlanD[i].coplantruck_co_helper;
                        addItem["coplantruck_co_wincode"] = mTempCoPlanD[i].coplantruck_co_wincode;
                        addItem["coplantruck_co_status"] = mTempCoPlanD[i].coplantruck_co_status;
                        addItem["coplantruck_co_validatecode"] = mTempCoPlanD[i].coplantruck_co_validatecode;
                        addItem["coplantruck_co_statustrip"] = mTempCoPlanD[i].coplantruck_co_statustrip;
                        addItem["coplantruck_co_datecancel"] = mTempCoPlanD[i].coplantruck_co_datecancel;
                        addItem["coplantruck_co_usercancel"] = mTempCoPlanD[i].coplantruck_co_usercancel;
                        addItem["coplantruck_co_reasoncancel"] = mTempCoPlanD[i].coplantruck_co_reasoncancel;
                        addItem["coplantruck_co_week"] = mTempCoPlanD[i].coplantruck_co_week;
                        addItem["api_tracking_status"] = mTempCoPlanD[i].api_tracking_status;
                        mCoPlanD.add(addItem);
                    }
                }
            }

            result = if (mCoPlanD.isNotEmpty()) {
                "1"
            } else {
                "0"
            }

        } catch (e: Exception) {
            return "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
        return result
    }

    /**
     * Builds one header entity from the arguments and inserts it, returning "1" once insert
     * completes or the method name and exception text. Nothing here looks for an existing row with
     * the same codes, so whether a repeat is accepted depends on the DAO and table.
     */
    @Throws(SQLException::class)
    fun DAO_save_co_plan_h(
        context: Context,
        update_at: String,
        rec_usercreated: String,
        rec_status: String,
        rec_comcode: String,
        rec_areacode: String,
        kpcoplan_code: String,
        kpcoplan_co_code: String,
        kpcoplan_route_plan_code: String,
        kpcoplan_vehicle_plan_code: String,
        kpcoplan_driver_plan_code: String,
        kpcoplan_houradd: String,
        kpcoplan_clientcode: String,
        kpcoplan_startdate: String,
        kpcoplan_enddate: String,
        kpcoplan_type: String,
        invoice: String): String {
        try {
            val temp_tr_acc_co_kp_plan_hDao = DaoHandler.getInstance(context).temp_tr_acc_co_kp_plan_hDao

            // Every field is set from the argument of the same name; no value is derived or
            // defaulted here.
            val item = temp_tr_acc_co_kp_plan_h()
            item.update_at = update_at
            item.rec_usercreated = rec_usercreated
            item.rec_status = rec_status
            item.rec_comcode = rec_comcode
            item.rec_areacode = rec_areacode
            item.kpcoplan_code = kpcoplan_code
            item.kpcoplan_co_code = kpcoplan_co_code
            item.kpcoplan_route_plan_code = kpcoplan_route_plan_code
            item.kpcoplan_vehicle_plan_code = kpcoplan_vehicle_plan_code
            item.kpcoplan_driver_plan_code = kpcoplan_driver_plan_code
            item.kpcoplan_houradd = kpcoplan_houradd
            item.kpcoplan_clientcode = kpcoplan_clientcode
            item.kpcoplan_startdate = kpcoplan_startdate
            item.kpcoplan_enddate = kpcoplan_enddate
            item.kpcoplan_type = kpcoplan_type
            item.invoice = invoice
            temp_tr_acc_co_kp_plan_hDao.insert(item)
        } catch (e: Exception) {
            return "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
        return "1"
    }

    /**
     * Inserts one detail row built from the arguments, with the same result strings as
     * DAO_save_co_plan_h.
     */
    @Throws(SQLException::class)
    fun DAO_save_co_plan_d(
        context: Context,
        update_at: String,
        rec_comcode: String,
        rec_areacode: String,
        coplantruck_code_h: String,
        coplantruck_cocode: String,
        coplantruck_clientcode: String,
        coplantruck_co_date: String,
        coplantruck_co_product: String,
        coplantruck_co_fromcode: String,
        coplantruck_co_tocode: String,
        coplantruck_co_route_vehicle_code: String,
        coplantruck_co_product_qty: String,
        coplantruck_co_vehicle_plan: String,
        coplantruck_co_driver: String,
        coplantruck_co_helper: String,
        coplantruck_co_wincode: String,
        coplantruck_co_status: String,
        coplantruck_co_validatecode: String,
        coplantruck_co_statustrip: String,
        coplantruck_co_datecancel: String?,
        coplantruck_co_usercancel: String?,
        coplantruck_co_reasoncancel: String?,
        coplantruck_co_week: String,
        api_tracking_status: String
    ): String {
        try {
            val temp_tr_acc_co_kp_plan_dDao = DaoHandler.getInstance(context).temp_tr_acc_co_kp_plan_dDao

            val item = temp_tr_acc_co_kp_plan_d()
            item.update_at = update_at
            item.rec_comcode = rec_comcode
            item.rec_areacode = rec_areacode
            item.coplantruck_code_h = coplantruck_code_h
            item.coplantruck_cocode = coplantruck_cocode
            item.coplantruck_clientcode = coplantruck_clientcode
            item.coplantruck_co_date = coplantruck_co_date
            item.coplantruck_co_product = coplantruck_co_product
            item.coplantruck_co_fromcode = coplantruck_co_fromcode
            item.coplantruck_co_tocode = coplantruck_co_tocode
            item.coplantruck_co_route_vehicle_code = coplantruck_co_route_vehicle_code
            item.coplantruck_co_product_qty = coplantruck_co_product_qty
            item.coplantruck_co_vehicle_plan = coplantruck_co_vehicle_plan
            item.coplantruck_co_driver = coplantruck_co_driver
            item.coplantruck_co_helper = coplantruck_co_helper
            item.coplantruck_co_wincode = coplantruck_co_wincode
            item.coplantruck_co_status = coplantruck_co_status
            item.coplantruck_co_validatecode = coplantruck_co_validatecode
            item.coplantruck_co_statustrip = coplantruck_co_statustrip
            // The three cancel fields are the only nullable parameters, so a row can be saved with
            // null in them.
            item.coplantruck_co_datecancel = coplantruck_co_datecancel
            item.coplantruck_co_usercancel = coplantruck_co_usercancel
            item.coplantruck_co_reasoncancel = coplantruck_co_reasoncancel
            item.coplantruck_co_week = coplantruck_co_week
            item.api_tracking_status = api_tracking_status

            temp_tr_acc_co_kp_plan_dDao.insert(item);
        } catch (e: Exception) {
            return "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
        return "1"
    }

    /**
     * Sets api_tracking_status on the stored detail rows of one area and CO code. The status is
     * stored as text.
     */
    @Throws(SQLException::class)
    fun DAO_update_co_plan_d(
        context: Context,
        rec_areacode: String,
        coplantruck_cocode: String,
        api_tracking_status: Int): String {
        // Stays "0" when no stored row matches, so an empty table reports "0" rather than an error.
        var strResult = "0"
        // Loads the whole detail table into the shared mTempCoPlanD, replacing any entity list a
        // prior read left there, while mCoPlanD keeps its earlier maps.
        try {
            val temp_tr_acc_co_kp_plan_dDao = DaoHandler.getInstance(context).temp_tr_acc_co_kp_plan_dDao

            mTempCoPlanD.clear()
            mTempCoPlanD.addAll(temp_tr_acc_co_kp_plan_dDao.loadAll())

            for (i in 0 until mTempCoPlanD.size) {
                val item = mTempCoPlanD[i]
                // Rows must match both area and CO code. Company code is not compared, so rows
                // with the same CO code under another company in the same area are updated too.
                if (item.rec_areacode != rec_areacode || item.coplantruck_cocode != coplantruck_cocode) continue
                // Example: a status of 2 is stored as "2".
                item.api_tracking_status = api_tracking_status.toString();
                // Each matching row is written by its own updateInTx call, so if a later write
                // throws, rows already written keep the new status while the method returns the
                // error text.
                temp_tr_acc_co_kp_plan_dDao.updateInTx(item);
                strResult = "1"
            }

        } catch (e: Exception) {
            // The error text replaces any "1" that earlier matches had already set.
            strResult = "${object {}.javaClass.enclosingMethod?.name}: $e"
        }
        return strResult
    }
}
