/*
 * Builds the home screen from employee and app-version data placed in the companion before launch,
 * then fills three live panels: the last attendance session, today's shift and the chosen CO area.
 * Session results arrive through a callback that is moved onto the UI thread. Shift and area
 * requests are instead polled every 200 ms through whenDone on the main-looper handler, until the
 * API object's result flag turns true. onCreate must find the views before the loads start,
 * because every result writes into the lateinit text fields, and onResume reloads the session each
 * time the screen comes back.
 */
package com.garridex.hr.management.modulUniversal.main

import BL.api.EmployeeAPI
import BL.api.SessionAttendanceAPI
import BL.local.local_master_area_code
import DAL.external.api.ApiInstance
import DAL.internal.PreferenceUtils
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garridex.hr.management.R
import com.garridex.hr.management.modulAbsent.activity.CheckInActivity
import com.garridex.hr.management.modulCoCheckIn.activity.CoCheckInActivity
import com.garridex.hr.management.modulFeedback.activity.FeedbackActivity
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout
import com.garridex.hr.management.modulUniversal.main.settings.MaintenanceModeActivity
import com.garridex.hr.management.modulUniversal.main.settings.SettingActivity
import com.garridex.hr.management.modulUniversal.main.settings.UpdaterActivity
import com.google.gson.internal.LinkedTreeMap

/**
 * The home screen after login: who is logged in, the open attendance session, today's shift, the CO
 * area, and the way into every other screen. LoginActivity hands over the employee and app-version data.
 */
class DashboardActivity : AppCompatActivity() {

    /**
     * Process-wide slots written by other screens. onCreate and doLoadShiftSchedule unwrap
     * vLtmEmployeeData with !!, so starting this screen without it throws. oMtEmployeSchedule
     * holds the last successful shift, or null after a failed load.
     */
    companion object {
        var vLtmEmployeeData: LinkedTreeMap<String, String>? = null
        var vLtmAppVersion: LinkedTreeMap<String, String>? = null
        var oMtEmployeSchedule: LinkedTreeMap<String, String>? = null
    }

    /**
     * Bound to the main looper, so whenDone's actions run on the UI thread and may touch views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var vApiToken: String
    private lateinit var mTxAccChecked: TextView
    private lateinit var mTxAccCheckedDate: TextView
    private lateinit var mTxSchedule: TextView
    private lateinit var mTxAreacode: TextView
    private lateinit var mPrgAreacode: ImageView
    private lateinit var mExplCoInfo: ExpandableLinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dashboard_activity)
        vApiToken = PreferenceUtils.getAccessToken(this)!!
        val employee = vLtmEmployeeData!!

        findViewById<TextView>(R.id.tx_dashboard_title).text = getString(R.string.app_name)
        findViewById<TextView>(R.id.tx_dashboard_greetings).text = universalAdapter.greetingsWord()
        findViewById<TextView>(R.id.tx_dashboard_greetings_date).text = universalAdapter.defaultDate(null, true)
        findViewById<TextView>(R.id.ly_dashboard_text_connection_info).text = "Connected to : ${ApiInstance.DOMAIN}"
        findViewById<TextView>(R.id.tx_dashboard_emp_name).text = employee["emp_name"]
        findViewById<TextView>(R.id.tx_dashboard_emp_account_type).text = employee["emp_aksesuser"] ?: "-"
        findViewById<TextView>(R.id.tx_dashboard_company).text = universalAdapter.dbName(ApiInstance.CORP.toString())
        findViewById<TextView>(R.id.tx_co_check_in_driver_name).text = employee["emp_name"]

        mTxAccChecked = findViewById(R.id.tx_dashboard_acc_checked_in)
        mTxAccCheckedDate = findViewById(R.id.tx_dashboard_acc_checked_date)
        mTxSchedule = findViewById(R.id.tx_dashboard_emp_schedule)
        mTxAreacode = findViewById(R.id.tx_co_check_in_driver_areacode)
        mPrgAreacode = findViewById(R.id.prgiv_co_check_in_driver_data)
        mExplCoInfo = findViewById(R.id.exply_co_check_in_info)
        mTxAreacode.text = PreferenceUtils.getUserAreacode(this) ?: "Pilih Area"
        mPrgAreacode.visibility = View.GONE

        initListener()
        doShowAppVersion()
        // The session also reloads in onResume, which follows onCreate, so on first start it is
        // requested twice.
        doLoadLastSession()
        doLoadShiftSchedule()
    }

    override fun onResume() {
        super.onResume()
        doLoadLastSession()
    }

    private fun initListener() {
        val explEmployee = findViewById<ExpandableLinearLayout>(R.id.exply_)
        findViewById<LinearLayout>(R.id.btly_dashboard_employee_info).setOnClickListener {
            if (explEmployee.isExpanded) explEmployee.collapse() else explEmployee.expand()
        }
        findViewById<LinearLayout>(R.id.btly_dashboard_absent).setOnClickListener {
            startActivity(Intent(this, CheckInActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.btly_dashboard_co_check_in).setOnClickListener {
            if (mExplCoInfo.isExpanded) mExplCoInfo.collapse() else mExplCoInfo.expand()
        }
        findViewById<TextView>(R.id.tx_co_check_in_enter).setOnClickListener {
            startActivity(Intent(this, CoCheckInActivity::class.java))
        }
        findViewById<ImageView>(R.id.btiv_co_check_in_driver_areacode).setOnClickListener { doLoadArea() }
        findViewById<LinearLayout>(R.id.btly_dashboard_feedback).setOnClickListener {
            // FeedbackActivity reads the employee from its own companion, so the map is handed
            // over just before the start.
            FeedbackActivity.vLtmEmployeeData = vLtmEmployeeData
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.btiv_dashboard_settings).setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.ly_dashboard_update).setOnClickListener {
            startActivity(Intent(this, UpdaterActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.ly_dashboard_acc_refresh).setOnClickListener { doLoadLastSession() }
        findViewById<TextView>(R.id.iv_dashboard_emp_schedule_refresh).setOnClickListener { doLoadShiftSchedule() }
        findViewById<TextView>(R.id.bttx_dashboard_maintenance_close_app).setOnClickListener { finishAffinity() }
    }

    /** The update panel shows when the server's version is newer; "app_maintenance" = "1" puts the app in maintenance. */
    private fun doShowAppVersion() {
        val appVersion = vLtmAppVersion ?: return
        val installed = packageManager.getPackageInfo(packageName, 0).versionName
        val latest = appVersion["app_version"]
        // Both strings pass through UpdaterActivity.versionNumber so they compare as numbers. A
        // missing server version leaves the update panel hidden.
        if (latest != null && UpdaterActivity.versionNumber(latest) > UpdaterActivity.versionNumber(installed)) {
            findViewById<TextView>(R.id.tx_dashboard_update).text = "Versi baru $latest tersedia. Tekan untuk update."
            findViewById<LinearLayout>(R.id.ly_dashboard_update).visibility = View.VISIBLE
        }
        // Maintenance hides the main panel, shows the maintenance one and also opens
        // MaintenanceModeActivity on top. The version check above still runs first.
        if (appVersion["app_maintenance"] == "1") {
            findViewById<LinearLayout>(R.id.ly_dashboard_main).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly_dashboard_maintenance).visibility = View.VISIBLE
            startActivity(Intent(this, MaintenanceModeActivity::class.java))
        }
    }

    private fun doLoadLastSession() {
        val oSession = SessionAttendanceAPI()
        // The callback may arrive off the UI thread, hence runOnUiThread. The outcome is read from
        // oSession's fields afterward rather than passed in.
        oSession.doCheckLastSession(this, vLtmEmployeeData, vApiToken) {
            runOnUiThread {
                val session = oSession.vLtmTempLastSession
                // Any of these cases shows the not-checked-in text and clears the date: no result,
                // a failed response or a null session.
                if (oSession.apiHasResult && oSession.apiResponsesSuccess && session != null) {
                    mTxAccChecked.text = "Checked in : ${session["Tr_absen_Code"]}"
                    mTxAccCheckedDate.text = session["Time_in"]
                } else {
                    mTxAccChecked.text = "Belum check in."
                    mTxAccCheckedDate.text = ""
                }
            }
        }
    }

    private fun doLoadShiftSchedule() {
        val employee = vLtmEmployeeData!!
        val oEmployeeApi = EmployeeAPI()
        // The placeholder stays until the poll below sees a result, so a request that never
        // answers leaves it showing.
        mTxSchedule.text = "Checking Shift Schedule..."
        // The employee id is required. A missing division or subdivision is sent as an empty
        // string, together with today's date from defaultDate.
        oEmployeeApi.doGetEmployeeShiftSchedule(this, employee["id"]!!, employee["emp_iddivision"] ?: "",
            employee["emp_subdivision"] ?: "", universalAdapter.defaultDate(null), vApiToken)
        // The request gives no callback here, so completion is detected by polling
        // apiScheduleHasResult.
        whenDone({ oEmployeeApi.apiScheduleHasResult }) {
            val schedule = oEmployeeApi.vLtmTempEmployeeShecdule
            // The schedule is kept only on success, so a result with data but a failed flag still
            // clears it. With Sked_Desc Shift A, Time_in 07:00 and Time_out 16:00, the label reads
            // Shift A : 07:00 - 16:00.
            oMtEmployeSchedule = if (oEmployeeApi.vTempEmployeeShecduleIsSuccess) schedule else null
            mTxSchedule.text = oMtEmployeSchedule?.let { "${it["Sked_Desc"]} : ${it["Time_in"]} - ${it["Time_out"]}" }
                ?: "Jadwal shift belum terdaftar."
        }
    }

    /** Areas come from the server into the local table; the pick is saved for the CO screen. */
    private fun doLoadArea() {
        // The progress image shows from the request until the poll sees a result, whether or not
        // areas came back.
        mPrgAreacode.visibility = View.VISIBLE
        val oEmployeeApi = EmployeeAPI()
        // A stored group is required; without it this throws before any request is made.
        oEmployeeApi.doGetEmployeeArea(this, PreferenceUtils.getGroup(this)!!, vApiToken)
        whenDone({ oEmployeeApi.apiHasResult }) {
            mPrgAreacode.visibility = View.GONE
            val oLocalArea = local_master_area_code()
            // Any return other than "1" is treated as no areas: the error shows the API's own
            // message and the dialog is skipped.
            if (oLocalArea.DAO_get_employee_area_code(this) != "1") {
                universalAdapter.showError("Perhatian!", "Tidak ada area. ${oEmployeeApi.apiResponsesMsg}", this)
                return@whenDone
            }
            val areas = oLocalArea.mAreaCode
            val dialogView = layoutInflater.inflate(R.layout.login_areacode_dialog, null)
            val spinner = dialogView.findViewById<Spinner>(R.id.Area_code_list)
            spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                areas.map { "${it["area_code"]} | ${it["area_description"]}" })
            AlertDialog.Builder(this).setTitle("Pilih Area").setView(dialogView)
                .setPositiveButton("Ya") { _, _ ->
                    val area = areas[spinner.selectedItemPosition]
                    // The area code and its com code are saved together, and the label updates at
                    // once without a reload.
                    PreferenceUtils.saveUserAreacode(area["area_code"], this)
                    PreferenceUtils.saveUserComcode(area["area_com_code"], this)
                    mTxAreacode.text = area["area_code"]
                }
                .setNegativeButton("Batal", null)
                .show()
        }
    }

    private fun whenDone(isDone: () -> Boolean, action: () -> Unit) {
        // Each check is a fresh post 200 ms later, so the UI thread never blocks. It re-posts
        // until isDone is true, then runs action exactly once, with no limit on the number of
        // polls.
        handler.postDelayed({ if (isDone()) action() else whenDone(isDone, action) }, 200)
    }
}
