package com.garridex.hr.management.modulCoCheckIn.activity

import BL.api.CoTrackingAPI

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CoCheckInActivity : AppCompatActivity() {

    private val oContext = this@CoCheckInActivity

    /**
     * Gives spaced output, e.g. "09 : 05 : 30".
     */
    private val dfTime = SimpleDateFormat("HH : mm : ss")

    private lateinit var mTxDate : TextView
    private lateinit var mTxTime : TextView
    private lateinit var mLoDialog: LoadingDialog

    private lateinit var oSfx : MediaPlayer
    private var vTries : Int = 5

    // Location Request
    private val locationRequest: LocationRequest = LocationRequest.create()
    /**
     * Only the first location of the first result is stored. Updates are then removed, so later
     * fixes never replace it.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                oGeoLocation = location
                LocationServices.getFusedLocationProviderClient(this@CoCheckInActivity).removeLocationUpdates(this)
                // break biar sekali loop aja
                break
            }
        }
    }


    // Scanner
    private lateinit var mSoftScanner: CodeScanner
    private lateinit var mTxTryAgain : TextView

    private lateinit var mtxQrCountdown : TextView
    private lateinit var mClQr : ConstraintLayout
    private lateinit var mExplQr: ExpandableLinearLayout
    private lateinit var mBttxinQrHide : TextView
    private lateinit var mIvQrError : ImageView

    /**
     * The KM text must be non-empty and parse as an Int. "12.5" or " 12" gets the invalid-input
     * error, while "-5" passes. The dialog is dismissed only after a valid value is sent, so it
     * stays open for correction.
     */
    private fun confirmKmInput(
        view: TextView,
        activity: CoCheckInActivity,
        dialog: AlertDialog,
        v3: View
    ) {
        val vCurrKm =view.text.toString()
        if (vCurrKm.isEmpty())
            universalAdapter.showError("Perhatian", "Tolong input KM sebelum konfirm", activity.oContext)
        else {
            if (vCurrKm.toIntOrNull() == null){
                universalAdapter.showError("Perhatian", "Input KM tidak valid", activity.oContext)
            }else{
                universalAdapter.letItVibrate(activity)
                // Mode 2 is set before the API call and kept in the shared companion state.
                isMode = 2
                // oMtEmploye!! throws if the employee map was never set.
                var API = CoTrackingAPI(
                    activity.oContext,
                    vApiToken,
                    oMtEmploye!!,
                    activity.mLoDialog
                )
                API.doNewConfirmCo(
                    vCurrCoTrackingHeaderCode,
                    vCurrCoTrackingHeaderCode,
                    vTempCoPlanCode,
                    vTempCoCode,
                    vAreacode, "PROSES_CO", "Pool - " + vAreacode, "NONE", vCurrKm
                )
                dialog.dismiss()
            }
        }
    }


    private fun initSoftScanner() {

        mSoftScanner.camera = CodeScanner.CAMERA_BACK
        mSoftScanner.formats = CodeScanner.ALL_FORMATS
        mSoftScanner.autoFocusMode = AutoFocusMode.CONTINUOUS
        // SINGLE mode stops the preview after one decode. The try-again label below restarts it.
        mSoftScanner.scanMode = ScanMode.SINGLE
        mSoftScanner.isAutoFocusEnabled = true
        mSoftScanner.isFlashEnabled = false
        mSoftScanner.isTouchFocusEnabled = true
        mSoftScanner.zoom = 2

        // The decode result is handled on the UI thread because it touches views and shows
        // dialogs.
        mSoftScanner.decodeCallback = DecodeCallback {
            runOnUiThread {
                val vCode = it.text
                val vType = it.barcodeFormat

                oSfx.start()
                mTxTryAgain.visibility = View.VISIBLE

                // The scan is blocked only when both vehicle fields are unset. A value in either
                // one lets it through.
                if (_vehNumber=="NONE" && vVehicleNumber=="Pilih Mobil"){
                    universalAdapter.showError("Terjadi Kesalahan","Silahkan pilih mobil terlebih dahulu", oContext)
                }
                else{
                    doScanCode(vCode, vType.toString())
                }
            }
        }

        mSoftScanner.errorCallback =
            ErrorCallback {
                runOnUiThread {
                    Toast.makeText(
                        this,
                        "Camera initialization error: ${it.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }


        // The preview cannot restart while the mock-location flag is set.
        mTxTryAgain.setOnClickListener {
            if (!isMockLocationTriggerd) {
                mSoftScanner.startPreview()
                mTxTryAgain.visibility = View.GONE
            }else{
                universalAdapter.showError("Tidak dapat Login", "Harap matikan \"Mock Location\" atau Fake GPS!", oContext)
            }
        }

        // Tapping the error icon clears the mock flag and resets the try counter to 5.
        mIvQrError.setOnClickListener {
            isMockLocationTriggerd = false
            vTries = 5
        }

    }

    /**
     * isExpanded is the current state. Passing false expands the scanner, and passing true
     * collapses it.
     */
    private fun doShowScanner(isExpanded:Boolean) {


        if (!isExpanded){
            mExplQr.expand()
            mTxTryAgain.visibility = View.VISIBLE


            mClQr.visibility = View.VISIBLE

            mtxQrCountdown.visibility = View.VISIBLE
            universalAdapter.doAnimateTvOrEt(mtxQrCountdown, null, oContext, "SnackI")
            mBttxinQrHide.text = "Hide Scanner"
        }else {
            mExplQr.collapse()
            mtxQrCountdown.visibility = View.GONE
            mSoftScanner.stopPreview()
            // The container is hidden 250 ms later, so the collapse runs while it is still
            // visible.
            Handler().postDelayed({
                mClQr.visibility = View.GONE
            }, 250)
            universalAdapter.doAnimateTvOrEt(mtxQrCountdown, null, oContext, "SnackO")
            mBttxinQrHide.text = "Show Scanner"
        }

    }

    /**
     * Checks run in this order: location present, then no mock location. A null code is ignored
     * without a message.
     */
    private fun doScanCode(_vCode:String?, _vType:String) {
        if (oGeoLocation == null) {
            universalAdapter.showError("Cannot CheckIn/ CheckOut", "Please be patient until we can determined your location.", oContext)
        }
        else{
            if (isMockLocationTriggerd) {
                universalAdapter.showError("Cannot CheckIn/ CheckOut", "Turn off \"Fake GPS/ Mock Location\" and try again.", oContext)
            }
            else{
                if (_vCode!=null) {
                    doConfirmCheckIn(_vCode, _vType)
                }
            }
        }
    }




    private fun initGetLocation() {

        var oListenerLocation : Location? = null

        // A permission request is made only when both fine and coarse are denied. Either one alone
        // is enough.
        if (ContextCompat.checkSelfPermission(oContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(oContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),1)
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // requestLocationUpdates throws SecurityException without permission. Any failure is
        // swallowed and the code falls through.
        try{
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    oListenerLocation = location
                }
            })
        }catch (ex:Exception){}
        if (oListenerLocation != null) {
            val oLat = oListenerLocation!!.latitude
            val oLng = oListenerLocation!!.longitude
        }else{
            // Updates are delivered on the calling thread's looper. locationCallback stores the
            // first fix in oGeoLocation.
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()
            )
        }
    }

    /**
     * Sets the date and time labels as a side effect and returns the df-formatted timestamp.
     */
    private fun doSetTimer(): String {
        val c: Date = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:dd.ddd")
        val df2 = universalAdapter.defaultDate(null)


        val formattedDate: String = df2

        val vTime = dfTime.format(c.time)
        val xVasda = df.format(c)

        mTxDate.text = formattedDate
        mTxTime.text = vTime

        return xVasda
    }

    /**
     * These fields are shared by every instance and stay for the whole process. A location or
     * token from an earlier screen remains until it is overwritten. "NONE" marks an unset value.
     */
    companion object {
        private var vApiToken: String = "NONE"
        private var oMtEmploye:LinkedTreeMap<String, String>? = null

        private var vCurrCoTrackingHeaderCode: String = "NONE"
        private var vAreacode: String = "NONE"
        private var vVehicleNumber: String = "NONE"

        /**
         * Scans are refused while this is null.
         */
        private var oGeoLocation: Location? = null

        private var isMode : Int = -1

        private var isMockLocationTriggerd:Boolean = false

        private var _vehNumber : String = "NONE"

        private var vTempCoCode : String ="NONE"
        private var vTempCoPlanCode : String ="NONE"
    }
}
