package com.garridex.hr.management.modulCoCheckIn.activity

import DAL.internal.PreferenceUtils

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.budiyev.android.codescanner.CodeScannerView
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter
import java.util.ArrayList

class CoCheckInActivity : AppCompatActivity() {

    private lateinit var mZxScanner: CodeScannerView
    private lateinit var mBttxinQrHide: TextView
    private lateinit var mBttxVehNumber: TextView
    private lateinit var mTxAreacode: TextView
    private lateinit var mTxComcode: TextView
    private lateinit var mLyQrCode: ConstraintLayout

    private val oContext: CoCheckInActivity = this
    private var vTries: Int = 5
    private var vMacAddress: String? = null

    /**
     * These fields are shared by every instance and outlive the activity within the process, so
     * initData must reset each one rather than rely on defaults.
     */
    companion object {
        private val PERMISSION_REQUEST_CODE = 0;
        private var isContSes = false
        private var isStoped = false
        private var vApiToken = "NONE"
        private var vCurrCoTrackingHeaderCode = "NONE"
        private var vCurrCoTrackingHeaderTime = "NONE"
        private var vUser = "NONE"
        private var vAreacode = "NONE"
        private var vComcode = "NONE"
        private var _vehNumber = "NONE"
        private var vVehicleNumber = "NONE"
        private var vGroup = "NONE"
        private var vEmployeId = "NONE"
        private var vTempCoPlanCode = "NONE"
        private var vOmMainData: MutableList<Map<String, String>> = ArrayList()
    }


    // Loads the screen's data from stored preferences, shows the area and company codes,
    // and starts the scanner and the loading tasks.
    private fun initData() {

        // The header and its date are reset before the reads below. Moving these saves after those
        // reads would keep the previous session's values.
        PreferenceUtils.saveCoTrackingHeader(null, oContext)
        PreferenceUtils.saveCoTrackingHeaderDate(null, oContext)
        // A missing email, group, employee ID or token throws NullPointerException here. Area and
        // company codes fall back to "NONE" instead.
        vUser = PreferenceUtils.getEmail(oContext)!!
        vAreacode = PreferenceUtils.getUserAreacode(oContext) ?: "NONE"
        vComcode = PreferenceUtils.getUserComcode(oContext) ?: "NONE"
        vGroup = PreferenceUtils.getGroup(oContext)!!
        vEmployeId = PreferenceUtils.getEmployID(oContext)!!
        vApiToken = PreferenceUtils.getAccessToken(oContext)!!
        vCurrCoTrackingHeaderCode = PreferenceUtils.getCoTrackingHeader(oContext) ?: "NONE"
        vCurrCoTrackingHeaderTime = PreferenceUtils.getCoTrackingHeaderDate(oContext) ?: "NONE"
        vVehicleNumber = PreferenceUtils.getVehicleNumber(oContext) ?: "Pilih Mobil"
        vTempCoPlanCode = PreferenceUtils.getCoPlaCode(oContext) ?: "NONE"
        // The list is shared, so it is cleared to drop rows left by an earlier instance.
        vOmMainData.clear()

        _vehNumber = vVehicleNumber
        mBttxVehNumber.text = vVehicleNumber
        mTxAreacode.text = vAreacode
        mTxComcode.text = universalAdapter.areaDecoder(vAreacode)

        val ipace = universalDeviceAdapter.hasPermission(android.Manifest.permission.ACCESS_WIFI_STATE, oContext)
        if (ipace) {
            // vMacAddress stays null when the permission is not yet granted.
            vMacAddress = universalDeviceAdapter.getMacsAddress(oContext)
        } else {
            universalDeviceAdapter.requestPermission(android.Manifest.permission.ACCESS_WIFI_STATE, PERMISSION_REQUEST_CODE, this)
        }
        universalDeviceAdapter.setBrightnes(window, null)

        mLyQrCode.visibility = View.GONE
        mZxScanner.visibility = View.VISIBLE
        isStoped = true
        // This overrides the initial value of 5.
        vTries = 0
        mBttxinQrHide.visibility = View.GONE

        val cocode = PreferenceUtils.getCoCode(oContext) ?: "NONE"
        if (cocode != "NONE") {
            try {
                // Set before the task starts, so it is already true if starting fails. The catch
                // puts it back to false.
                isContSes = true
                val cocode = PreferenceUtils.getCoCode(oContext) ?: "NONE"
                DoLoadCoTransaction(cocode, "", true).execute()
            } catch (e: Exception) {
                isContSes = false
                Log.w("Error Cds", "Cannot find the specified code")
                universalAdapter.doBread("Tidak dapat memuat transaksi sebelumnya.", null, 0, this)
            }
        }
        doCheckCOTransaction()
        DoLoadMasterData(false).execute()
        doInitEmployeeInfo()
        doStartBackgroundTask()
        doCheckLocalDB()
        doShowScanner(true)

    }

}
