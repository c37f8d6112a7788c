/*
 * Drives the CO tracking screen. It restores the session from PreferenceUtils and loads the
 * vehicle list and any saved CO plan in AsyncTasks. It then accepts CO codes, typed or scanned as
 * CODE_128, and QR checkpoint scans. A loaded plan sets ApiStats, the numeric stage that picks the
 * labels, the buttons and the action of the confirm button. QR scans and KM dialogs send events
 * through CoTrackingAPI, and a one-second UI polling thread watches companion flags and hands
 * pending results, by isMode, to doCheckAPIResultAbsent or doCheckAPIResultCOPlan. Session state
 * sits in companion variables, so it outlives any one activity instance until resetData clears it.
 */
package com.garridex.hr.management.modulCoCheckIn.activity

import BL.api.CoTrackingAPI
import BL.local.local_master_scan
import BL.local.local_tr_acc_co_kp_plan
import BL.online.Ms_Vehicle
import BL.online.Tr_acc_co_kp_plan
import DAL.internal.DaoHandler
import DAL.internal.PreferenceUtils
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.bumptech.glide.Glide
import com.garridex.hr.management.R
import com.garridex.hr.management.db.DaoFunction
import com.garridex.hr.management.db.DaoSession
import com.garridex.hr.management.db.temp_master_scanDao
import com.garridex.hr.management.db.temp_tr_acc_co_kp_plan_dDao
import com.garridex.hr.management.db.temp_tr_acc_co_kp_plan_hDao
import com.garridex.hr.management.modulUniversal.DataAdapter.barcodeAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.UniversalConfirmDialog
import com.garridex.hr.management.modulUniversal.main.DashboardActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.internal.LinkedTreeMap
import com.google.zxing.BarcodeFormat
import com.ncorti.slidetoact.SlideToActView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CoCheckInActivity : AppCompatActivity(){

    /**
     * Process-wide session state, shared by every instance of the activity and by its inner tasks.
     * Unset strings hold the literal "NONE" and unset ints hold -1, and the checks throughout
     * compare against those exact literals, so new fields must follow the same convention to be
     * recognised. vVehicleNumber can also hold "Pilih Mobil", which the vehicle checks treat as no
     * vehicle chosen.
     */
    companion object{
        var isContSes: Boolean = false
        var isCountdownActive: Boolean = false
        var isMainApiRes: Boolean = false
        var isMasterLoadingFinished: Boolean = false
        var isMockLocationTriggerd: Boolean = false
        var isReGenereateActive: Boolean = false
        var isStoped: Boolean = false
        var oApiRequestResponsesData: LinkedTreeMap<String, String>? = null
        var oGeoLocation: Location? = null
        var oMtEmploye: LinkedTreeMap<String, String>? = null
        var vApiHasResponses: Boolean = false
        var vApiLocalStats: Boolean = false
        var vApiRequestSuccess: Boolean = false
        var vCoTracking: Int = 0
        var vGeoLocationAvailable: Boolean = false
        var vScannedType: BarcodeFormat? = null
        /**
         * Selects the result handler in the polling loop: 1 goes to doCheckAPIResultAbsent for QR
         * checkpoint events, and 2 or 3 go to doCheckAPIResultCOPlan. The loop sets it back to -1
         * after each dispatch, so it has to be set before the request whose result it should
         * route.
         */
        var isMode: Int = -1
        /**
         * Stage of the loaded CO, copied from the plan row's api_tracking_status and advanced by
         * the result handlers. doLoadStatsCo maps 1 to 13 to labels. On the confirm button, 0
         * takes the start-tracking path, 12 the finished path, and every other value, including
         * the initial -1, the resume dialog. DoUpdateCoTransaction writes the current value back
         * for vTempCoCode.
         */
        var ApiStats: Int = -1
        var vScannedCode: String = "NONE"
        var vApiToken: String = "NONE"
        /**
         * Header code of the running tracking. DoLoadMasterMainData fills it from the first
         * main-data row and saves it in preferences. While it is "NONE", the vehicle may be
         * changed and tracking may be started. Once it is set, the start and resume paths refuse
         * and the access-checked layout is shown.
         */
        var vCurrCoTrackingHeaderCode: String = "NONE"
        var vCurrCoTrackingHeaderTime: String = "NONE"
        var vUser: String = "NONE"
        var vAreacode: String = "NONE"
        var vComcode: String = "NONE"
        /**
         * _vehNumber and vVehicleNumber are kept equal by the TextWatcher on mBttxVehNumber, and
         * different checks read one or the other.
         */
        var _vehNumber: String = "NONE"
        var vVehicleNumber: String = "NONE"
        var vGroup: String = "NONE"
        var vEmployeId: String = "NONE"
        var vStatsCo: String = "NONE"
        var vTempCoCode: String = "NONE"
        var vTempKmAwlInpt: String = "NONE"
        var vTempKmAkrInpt: String = "NONE"
        var vTempCoPlanCode: String = "NONE"
        var vTempBaseToken: String = "NONE"
        var vTempCoordinates: String = "NONE"
        var vTempEventType: String = "NONE"
        var vTempLocation: String = "NONE"
        var vTempAddress: String = "NONE"
        var vTempCode: String = "NONE"
        var vApiRequestMessage: String = "NONE"
        /**
         * Picker entries built by getTempMasterVehicle: index 0 is a placeholder, and each later
         * entry is "Vh_VhNoNew | Vh_Code" from one row of vOmMtVehicle.
         */
        var oMtVehicle: ArrayList<String> = ArrayList()
        var vOmMtVehicle: MutableList<MutableMap<String, String>> = ArrayList()
        var vMsDriver: ArrayList<String> = ArrayList()
        var vOmMtDriver: MutableList<Map<String, String>> = ArrayList()
        var vMlTrCoPlanH: MutableList<Map<String, String>> = ArrayList()
        var vMlTrCoPlanD: MutableList<MutableMap<String, String>> = ArrayList()
        /**
         * Rows copied from oApiMainTrack by DoLoadMasterMainData. Only initData and resetData
         * clear the list, so repeated loads append to it, and row 0 stays the first row added
         * since the last clear.
         */
        var vOmMainData: MutableList<Map<String, Any>> = ArrayList()
        var oApiMainTrack: List<Map<String, String>> = ArrayList()
        var vOmLocCo: MutableList<Map<String, String>> = ArrayList()
        val PERMISSION_REQUEST_CODE = 123
    }

    /**
     * One builder is reused by the log out, upload, resume and finish confirmations. Each use sets
     * the message and both buttons again, which replaces the previous listeners before show
     * creates a new dialog.
     */
    private lateinit var builder: AlertDialog.Builder
    private var doubleBackToExitPressedOnce: Boolean = false

    //variabel button
    private lateinit var mBtivSetVehNumber: ImageView
    private lateinit var mBttxLogOut: TextView
    private lateinit var mBttxQr: TextView
    private lateinit var mBttxSubit: TextView
    private lateinit var mBttxVehNumber: TextView
    private lateinit var mBttxinHistory: TextView
    private lateinit var mBttxinQrHide: TextView
    private lateinit var mBttxinVehNumber: TextView

    //layout
    private lateinit var mClQr: ConstraintLayout
    private lateinit var mExplQr: ExpandableLinearLayout
    private lateinit var mIvAlertImage: ImageView
    private lateinit var mIvQr: ImageView
    private lateinit var mIvQrError: ImageView
    private lateinit var mLCoTracking: LinearLayout
    private lateinit var mLInformation: LinearLayout
    private lateinit var mLoDialog: LoadingDialog
    private lateinit var mLyAccessChecked: LinearLayout
    private lateinit var mLyAlertDialog: LinearLayout
    private lateinit var mLyKmAkhir: TextView
    private lateinit var mLyQrCode: ConstraintLayout
    private lateinit var mLyTitle: LinearLayout
    private lateinit var mLykmAwal: TextView
    private lateinit var mPbarQr: ProgressBar
    private lateinit var mPbarVehNumber: ImageView
    private lateinit var mS2ACoPlanEnd: SlideToActView

    //buddiyev
    private lateinit var mSoftScanner: CodeScanner
    private lateinit var mSvMain: ScrollView
    private lateinit var mTCoNotFound: TextView
    private lateinit var mTxAccessChecked: TextView
    private lateinit var mTxAccessCheckedTime: TextView
    private lateinit var mTxAlertDate: TextView
    private lateinit var mTxAlertMessage: TextView
    private lateinit var mTxAreacode: TextView
    private lateinit var mTxCoCode: TextView
    private lateinit var mTxCoInpt: EditText
    private lateinit var mTxCoPlanConfirm: TextView
    private lateinit var mTxCoPlanDate: TextView
    private lateinit var mTxCoPlanDriver: TextView
    private lateinit var mTxCoPlanFrom: TextView
    private lateinit var mTxCoPlanMuatan: TextView
    private lateinit var mTxCoPlanRoute: TextView
    private lateinit var mTxCoPlanSave: TextView
    private lateinit var mTxCoPlanTo: TextView
    private lateinit var mTxCoPlanVehicle: TextView
    private lateinit var mTxCoStatsId: TextView
    private lateinit var mTxComcode: TextView
    private lateinit var mTxDate: TextView
    private lateinit var mTxDiv: TextView
    private lateinit var mTxFinishCo: TextView
    private lateinit var mTxKmInptAkr: EditText
    private lateinit var mTxKmInptAwl: EditText
    private lateinit var mTxName: TextView
    private lateinit var mTxSubDiv: TextView
    private lateinit var mTxTime: TextView
    private lateinit var mTxTryAgain: TextView
    private lateinit var mVwQr: View
    private lateinit var mZxScanner: CodeScannerView
    private lateinit var mtxQrCountdown: TextView
    private lateinit var oSfx: MediaPlayer
    private lateinit var olocManager: LocationManager
    /**
     * The one-second polling thread started by doStartBackgroundTask. It loops until it is
     * interrupted.
     */
    private var thread: Thread? = null

    //local variabel
    val oContext: CoCheckInActivity = this
    /**
     * Clock format for mTxTime, with spaces around the colons, for example 09 : 05 : 30.
     */
    val dfTime = SimpleDateFormat("HH : mm : ss")
    /**
     * Countdown for the missing-location message. On each polling tick where location is marked
     * available but oGeoLocation is still null, the error shows only if the value is exactly 0,
     * and the value then drops by one. Starting from 5, the first five such ticks stay quiet and
     * the sixth shows the error; negative values stay quiet. initData sets 0, while mBttxQr and
     * mIvQrError set 5.
     */
    var vTries: Int = 5
    val const_default_timer: Int = 30
    val oMsVeh = Ms_Vehicle()
    val oLocalCoPlan = local_tr_acc_co_kp_plan()
    /**
     * Data-layer object shared by DoLoadCoTransaction, which loads the plan rows into its
     * vTrCoPlanD, and by DoUpdateCoTransaction, which writes ApiStats back through it.
     */
    val trAccCoKpPlan = Tr_acc_co_kp_plan()
    val oLocalScan = local_master_scan()
    var vMacAddress: String = "NONE"
    val vMockupID: String = universalDeviceAdapter.getMockupID()
    val vDeviceName: String = universalDeviceAdapter.getDeviceName()

    //location stuff
    // updates every 10 s, at most every 5 s, high accuracy priority
    private val locationRequest: LocationRequest = LocationRequest().apply {
        interval = 10000L
        fastestInterval = 5000L
        priority = 100
    }
    /**
     * Records each fix in oGeoLocation and marks the location available, which the polling loop waits for.
     */
    private val locationCallback = CoCheckInLocationCallback()

    /**
     * The order matters. initVar binds the lateinit views that everything else touches. initData
     * restores the session and starts the loaders and the polling thread. Listeners are attached
     * only after initData has set the initial texts, so those first setText calls do not reach the
     * vehicle TextWatcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.co_check_in_activity)
        initVar()
        initData()
        initListener()
        initGetLocation()
    }

    /**
     * The preview restarts on each resume because onPause releases the camera.
     */
    override fun onResume() {
        mSoftScanner.startPreview()
        super.onResume()
    }

    /**
     * Scanner release and the brightness reset are wrapped so that an exception is only logged and
     * super.onPause is still reached, which Android requires of every onPause override.
     */
    override fun onPause() {
        try {
            mSoftScanner.releaseResources()
            // reset the window brightness
            universalDeviceAdapter.setBrightnes(window, null)
        } catch (e: Exception) {
            Log.i("timerError", "$e")
        }
        super.onPause()
    }

    //================================================================================ init Var
    private fun initVar() {

        //init request
        builder = android.app.AlertDialog.Builder(this)

        //init sound
        oSfx = MediaPlayer.create(this, R.raw.snd_scan_beep)
        // initVar binds every lateinit view and helper. Reading any of them before this runs
        // throws UninitializedPropertyAccessException, which is why onCreate calls initVar first.
        olocManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        //init loading
        mLoDialog = LoadingDialog(this)

        //================================================================================ variable layout
        //top
        mTxCoStatsId = findViewById(R.id.tx_co_co_stats_id)
        mTxTryAgain = findViewById(R.id.iv_co_check_in_try_again)
        mIvQrError = findViewById(R.id.iv_co_check_in_error)

        // The CodeScanner has to wrap the view before initSoftScanner configures it at the end of
        // initVar.
        mZxScanner = findViewById(R.id.zx_co_check_in_scanner)
        mSoftScanner = CodeScanner(this, mZxScanner)

        mSvMain = findViewById(R.id.sv_co_check_in_main)

        //car number
        mBttxVehNumber = findViewById(R.id.bttx_co_check_in_veh_number)
        mPbarVehNumber = findViewById(R.id.prgiv_co_check_in_veh_num)
        mBtivSetVehNumber = findViewById<ImageView>(R.id.btiv_co_check_in_set_veh_number)

        //alert
        mLyAlertDialog = findViewById(R.id.ly_co_check_in_alert_dialog)
        mTxAlertMessage = findViewById(R.id.tx_co_check_in_allert_message)
        mTxAlertDate = findViewById(R.id.tx_co_check_in_allert_date)
        mIvAlertImage = findViewById(R.id.iv_co_check_in_alert_image)

        //QrCode
        mLyTitle = findViewById(R.id.ly_co_check_in_title)
        mLyQrCode = findViewById(R.id.ly_co_check_in_qr_code)
        mBttxinQrHide = findViewById(R.id.bttx_co_check_in_qr_hide)

        //information
        mTxDate = findViewById(R.id.tx_co_check_in_date)
        mTxTime = findViewById(R.id.tx_co_check_in_time)
        mTxName = findViewById(R.id.tx_co_check_in_name)
        mTxDiv = findViewById(R.id.tx_co_check_in_div)
        mTxSubDiv = findViewById(R.id.tx_co_check_in_sub_div)
        mTxAreacode = findViewById(R.id.tx_co_check_in_areacode)
        mTxComcode = findViewById(R.id.tx_co_check_in_comcode)
        // Uses the same id as mBttxVehNumber, so both fields refer to the one vehicle button.
        mBttxinVehNumber = findViewById(R.id.bttx_co_check_in_veh_number)
        mLInformation = findViewById(R.id.ly_co_check_in_information)

        //co plan
        mTxCoCode = findViewById(R.id.tx_co_check_in_co_code)
        mTxCoPlanDriver = findViewById(R.id.tx_co_check_in_co_plan_driver)
        mTxCoPlanVehicle = findViewById(R.id.tx_co_check_in_co_plan_vehicle_number)
        mTxCoPlanRoute = findViewById(R.id.tx_co_check_in_co_plan_route)
        mTxCoPlanMuatan = findViewById(R.id.tx_co_check_in_co_plan_muatan)
        mTxCoPlanFrom = findViewById(R.id.tx_co_check_in_co_plan_from)
        mTxCoPlanTo = findViewById(R.id.tx_co_check_in_co_plan_to)
        mTxCoPlanDate = findViewById(R.id.tx_co_check_in_co_plan_date)

        //button co Plan
        mTxCoPlanConfirm = findViewById(R.id.bttx_co_check_in_co_plan_confirm)
        mTxCoPlanSave = findViewById(R.id.bttx_co_check_in_co_plan_save)

        //end co plan
        mS2ACoPlanEnd = findViewById(R.id.s2a_co_check_in_co_plan_end)
        mTxFinishCo = findViewById(R.id.s2a_co_check_in_co_plan_fins)

        //button
        mBttxinHistory = findViewById(R.id.bttx_co_check_in_history)
        mBttxLogOut = findViewById(R.id.bttx_co_check_in_log_out)

        //bottom
        mTCoNotFound = findViewById(R.id.tx_co_check_in_co_not_found)

        //input
        mTxCoInpt = findViewById(R.id.tx_co_code_inpt)

        mLykmAwal = findViewById(R.id.ly_km_awal)
        mTxKmInptAwl = findViewById(R.id.tx_co_km_awal)

        mLyKmAkhir = findViewById(R.id.ly_km_akhir)
        mTxKmInptAkr = findViewById(R.id.tx_co_km_akhir)
        mBttxSubit = findViewById(R.id.tx_co_code_sbmt)

        //tracking
        mLCoTracking = findViewById(R.id.ly_co_check_in_co_tracking)
        mLyAccessChecked = findViewById(R.id.ly_co_check_in_acc_checked)
        mTxAccessChecked = findViewById(R.id.tx_co_check_in_acc_checked_in)
        mTxAccessCheckedTime = findViewById(R.id.tx_co_check_in_acc_checked_date)



        //button qr scanner
        mBttxQr = findViewById(R.id.bttx_co_check_in_qr)
        mExplQr = findViewById(R.id.exply_co_check_in_qr)
        mClQr = findViewById(R.id.cly_co_check_in_qr)
        mVwQr = findViewById(R.id.vw_co_check_in_qr)
        mPbarQr = findViewById(R.id.pbar_co_check_in_qr)
        mIvQr = findViewById(R.id.iv_co_check_in_qr)
        mtxQrCountdown = findViewById(R.id.tx_co_check_in_qr_count_down)

        // Runs last because it attaches listeners to mTxTryAgain and mIvQrError, which must
        // already be bound.
        initSoftScanner()
    }


    // Loads the screen's data from stored preferences, shows the area and company codes,
    // and starts the scanner and the loading tasks.
    private fun initData() {

        // The header code and date preferences are saved as null before they are read back below,
        // with "NONE" as the fallback when the read returns null.
        PreferenceUtils.saveCoTrackingHeader(null, oContext)
        PreferenceUtils.saveCoTrackingHeaderDate(null, oContext)
        // The email, group, employee id and token are read with !!, so a missing preference throws
        // and onCreate fails.
        vUser = PreferenceUtils.getEmail(oContext)!!
        vAreacode = PreferenceUtils.getUserAreacode(oContext) ?: "NONE"
        vComcode = PreferenceUtils.getUserComcode(oContext) ?: "NONE"
        vGroup = PreferenceUtils.getGroup(oContext)!!
        vEmployeId = PreferenceUtils.getEmployID(oContext)!!
        vApiToken = PreferenceUtils.getAccessToken(oContext)!!
        vCurrCoTrackingHeaderCode = PreferenceUtils.getCoTrackingHeader(oContext) ?: "NONE"
        vCurrCoTrackingHeaderTime = PreferenceUtils.getCoTrackingHeaderDate(oContext) ?: "NONE"
        // "Pilih Mobil" is the placeholder that the submit, confirm and scan checks treat as no
        // vehicle chosen.
        vVehicleNumber = PreferenceUtils.getVehicleNumber(oContext) ?: "Pilih Mobil"
        vTempCoPlanCode = PreferenceUtils.getCoPlanCode(oContext) ?: "NONE"
        vOmMainData.clear()

        _vehNumber = vVehicleNumber
        mBttxVehNumber.text = vVehicleNumber
        mTxAreacode.text = vAreacode
        // The company label shows universalAdapter.areaDecoder applied to the area code, not
        // vComcode.
        mTxComcode.text = universalAdapter.areaDecoder(vAreacode)

        // The MAC address is read only when the wifi-state permission is already granted.
        // Otherwise the permission is requested and vMacAddress keeps "NONE" for this run.
        val vHasWifiStatePermission = universalDeviceAdapter.hasPermission(android.Manifest.permission.ACCESS_WIFI_STATE, oContext)
        if (vHasWifiStatePermission) {
            vMacAddress = universalDeviceAdapter.getMacsAddress(oContext)
        } else {
            universalDeviceAdapter.requestPermission(android.Manifest.permission.ACCESS_WIFI_STATE, PERMISSION_REQUEST_CODE, this)
        }
        universalDeviceAdapter.setBrightnes(window, null)

        mLyQrCode.visibility = View.GONE
        mZxScanner.visibility = View.VISIBLE
        // isStoped is set here and again by the polling loop on errors. Because vTries starts at
        // 0, the first tick that finds location available without a fix shows the error at once.
        isStoped = true
        vTries = 0
        mBttxinQrHide.visibility = View.GONE

        // A saved CO code means an earlier session. It is reloaded with _force true so that the
        // result handlers rebuild the screen. The try covers only construction and execute, which
        // runs onPreExecute synchronously; failures in the background step come back as result
        // text instead.
        val cocode = PreferenceUtils.getCoCode(oContext) ?: "NONE"
        if (cocode != "NONE") {
            try {
                isContSes = true
                val cocode = PreferenceUtils.getCoCode(oContext) ?: "NONE"
                // onPostExecute is posted to the main thread and runs after onCreate returns. By
                // then doInitEmployeeInfo, called below, has filled oMtEmploye, which the reload's
                // doCheckAPIResultMain reads with !!.
                DoLoadCoTransaction(cocode, "", true).execute()
            } catch (e: Exception) {
                isContSes = false
                Log.w("Error Cds", "Cannot find the specified code")
                universalAdapter.doBread("Tidak dapat memuat transaksi sebelumnya.", null, 0, this)
            }
        }
        // Lays out the screen from the current companion vTempCoCode, which is "NONE" in a fresh
        // process. When a reload finishes, its handlers call doCheckCOTransaction again with the
        // loaded code.
        doCheckCOTransaction()
        // Loads the vehicle master for the picker. _force false is passed to the data layer
        // unchanged.
        DoLoadMasterData(false).execute()
        doInitEmployeeInfo()
        doStartBackgroundTask()
        doCheckLocalDB()
        // Passing true takes the collapse branch, so the scanner starts hidden and the user opens
        // it with the show/hide button.
        doShowScanner(true)

    }

    private fun initListener() {
        // Restarts the missing-location countdown from 5 ticks.
        mBttxQr.setOnClickListener { vTries = 5 }
        // The vehicle may be changed only while no CO code is loaded or no tracking header exists.
        // The dialog receives mBttxVehNumber, and the TextWatcher below saves whatever text that
        // button then holds.
        mBttxVehNumber.setOnClickListener { view ->
            if (vTempCoCode == "NONE" || vTempCoCode == "" || vCurrCoTrackingHeaderCode == "NONE") {
                val availableVeh = UniversalConfirmDialog()
                availableVeh.doConfirmDialog(oMtVehicle, mBttxVehNumber, oContext, this, 1)

            } else {
                universalAdapter.doBread(
                    "Tidak bisa merubah nomor mobil setelah memuai pengiriman CO",
                    view, 1, oContext
                )
            }
        }
        mBttxVehNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Keeps both vehicle fields and the saved preference equal to the button text after
            // every change.
            override fun afterTextChanged(editable: Editable?) {
                _vehNumber = mBttxVehNumber.text.toString()
                vVehicleNumber = mBttxVehNumber.text.toString()
                PreferenceUtils.saveVehicleNumber(_vehNumber, oContext)
            }
        })
        // Passes the current expanded state, so each tap flips the scanner panel.
        mBttxinQrHide.setOnClickListener {
            doShowScanner(mExplQr.isExpanded)
        }
        mBttxinHistory.setOnClickListener {
            startActivity(Intent(this, CoCheckInHistoryActivity::class.java))
        }
        // Log out asks first. The positive button clears the plan code, CO code, vehicle and
        // header preferences, then resetData clears memory and drops the transaction tables before
        // the activity finishes. The negative button does nothing.
        mBttxLogOut.setOnClickListener { view ->
            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        PreferenceUtils.saveCoPlanCode(null, oContext)
                        PreferenceUtils.saveCoCode(null, oContext)
                        PreferenceUtils.saveVehicleNumber(null, oContext)
                        PreferenceUtils.saveCoTrackingHeader(null, oContext)
                        PreferenceUtils.saveCoTrackingHeaderDate(null, oContext)
                        resetData()
                        finish()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {}
                }
            }
            builder.setMessage("Yakin ingin log out dari sesi ini ? ")
                .setPositiveButton("Ya, Log out", dialogClickListener)
                .setNegativeButton("Batal", dialogClickListener)
                .show()

        }
        // Manual CO entry. The typed code is loaded like a scanned CODE_128 code, with _force
        // false. isMode is set to 2 before validation, and a vehicle must be chosen: both "NONE"
        // and "Pilih Mobil" are refused. The typed starting KM is passed as _kmAwlinpt and kept in
        // vTempKmAwlInpt when the load succeeds.
        mBttxSubit.setOnClickListener { view ->
            val vCoDatInpt = mTxCoInpt.text.toString()
            val vCoKmInpt = mTxKmInptAwl.text.toString()
            isMode = 2
            if (vCoDatInpt == "") {
                    universalAdapter.showError(
                        "Perhatian!",
                        "Tolong Masukan Nomer CO.",
                        oContext
                    )
            } else if (vVehicleNumber == "NONE") {
                universalAdapter.showError(
                    "Perhatian!",
                    "Tolong pilih Nomor mobil yang akan di pakai sebelum memulai proses CO.",
                    oContext
                )
            } else if (vVehicleNumber == "Pilih Mobil") {
                universalAdapter.showError(
                    "Perhatian!",
                    "Tolong pilih Nomor mobil yang akan di pakai sebelum memulai proses CO.",
                    oContext
                )
            } else {
                DoLoadCoTransaction(vCoDatInpt, vCoKmInpt, false).execute()
            }
        }

        // Upload asks for confirmation, then DoSaveLocal sends the local data behind the loading
        // dialog.
        mTxCoPlanSave.setOnClickListener { view ->
            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> DoSaveLocal().execute()
                    DialogInterface.BUTTON_NEGATIVE -> {}
                }
            }
            builder.setMessage("Yakin Ingin Upload Data ke Server ? ")
                .setPositiveButton("Ya, Upload", dialogClickListener)
                .setNegativeButton("Batal", dialogClickListener)
                .show()
        }
        // Acts on the current stage. ApiStats 0 (loaded but never processed) starts tracking
        // through a vehicle check, a confirm dialog and the KM dialog. 12 requests main data and
        // re-shows the finished state. Any other value asks whether to resume and, if allowed,
        // rebuilds the screen with message Resume.
        mTxCoPlanConfirm.setOnClickListener { view ->
            when (ApiStats) {
                0 -> {
                        if (_vehNumber == "NONE" || vVehicleNumber == "NONE" || vVehicleNumber == "Pilih Mobil") {
                            universalAdapter.showError(
                                "Perhatian!",
                                "Tolong pilih Nomor mobil yang akan di pakai sebelum memulai proses CO.",
                                oContext
                            )
                        } else {
                            // Compares the chosen vehicle with the vehicle in plan row 0. A
                            // mismatch only shows a warning and does not return, so the confirm
                            // dialog below still opens.
                            if (_vehNumber != vMlTrCoPlanD[0]["coplantruck_co_vehicle_plan"]) {
                                universalAdapter.showError(
                                    "Perhatian!",
                                    "Nomor mobil yang di tentukan di CO plan berbeda dengan Nomor mobil yang dipilih akan di pakai!",
                                    oContext
                                )
                            }

                            val dialogClickListener =
                                DialogInterface.OnClickListener { dialog, which ->
                                    when (which) {
                                        DialogInterface.BUTTON_POSITIVE -> {
                                            universalAdapter.letItVibrate(this)
                                            // Starting is refused once a tracking header exists,
                                            // because a header means this CO was already started.
                                            if (vCurrCoTrackingHeaderCode != "NONE") {
                                                universalAdapter.showError(
                                                    "Perhatian!",
                                                    "Tindakan Tidak Valid.\nKode co ini sudah perah diproses dengan kode: $vCurrCoTrackingHeaderCode\nMohon dibuka ulang aplikasi dan logut, untuk merefresh data!.",
                                                    oContext
                                                )
                                            } else {
                                                val builder = AlertDialog.Builder(this)
                                                val view: View = layoutInflater.inflate(
                                                    R.layout.qrco_scan_confirm_dialog,
                                                    null
                                                )
                                                val btLy_Cancel_ClId: LinearLayout =
                                                    view.findViewById(R.id.ly_dashboard_cancel)
                                                val bttx_fragment_cancel_ClId: TextView =
                                                    view.findViewById(R.id.btiv_dashboard_cancel)
                                                val mBttxMenuChekInClId: TextView =
                                                    view.findViewById(R.id.bttx_check_in_in)
                                                val mBttxMenuChekOutClId: TextView =
                                                    view.findViewById(R.id.bttx_check_in_out)
                                                val mBttxMenuConfirmClId: TextView =
                                                    view.findViewById(R.id.bttx_check_in_confirm)
                                                val mBtLyBttxMenuClId: LinearLayout =
                                                    view.findViewById(R.id.btly_dashboard_button)
                                                val mBttxKmClId: TextView = view.findViewById(R.id.bttx_km_input)
                                                mBttxMenuChekInClId.isHapticFeedbackEnabled = true
                                                mBttxMenuChekOutClId.isHapticFeedbackEnabled = true
                                                mBttxMenuConfirmClId.isHapticFeedbackEnabled = true
                                                mBttxMenuConfirmClId.text = "Mulai Co Tracking"

                                                val color = universalAdapter.getCoStatsCol(vTempEventType)
                                                val menuColor = oContext.resources.getColorStateList(color)
                                                mBtLyBttxMenuClId.backgroundTintList = menuColor
                                                builder.setView(view)

                                                val dialog = builder.create()
                                                dialog.setCancelable(false)
                                                dialog.show()
                                                bttx_fragment_cancel_ClId.setOnClickListener { dialog.dismiss() }
                                                mBttxMenuConfirmClId.setOnClickListener {
                                                    // Requires a non-empty plan code, CO code and area,
                                                    // then a non-empty KM text.
                                                    if (vTempCoPlanCode != "" && vTempCoCode != "" && vAreacode != "") {
                                                        if (!mBttxKmClId.text.isNullOrEmpty()) {
                                                            // Accepts a KM of at least 100: "150" goes on to
                                                            // confirmKmInput, while "99" or "0" shows an error
                                                            // and keeps the dialog open.
                                                            if (mBttxKmClId.text.toString() != "0" &&
                                                                mBttxKmClId.text.toString().toInt() >= 100) {
                                                                // Starts the tracking (PROSES_CO) with this KM.
                                                                confirmKmInput(mBttxKmClId, this, dialog, view)
                                                            } else {
                                                                universalAdapter.showError(
                                                                    "Attentiom!",
                                                                    "Input KM tidak boleh 0 atau tidak bisa kurang dari 100",
                                                                    oContext
                                                                )
                                                            }
                                                        } else {
                                                            universalAdapter.showError(
                                                                "Attentiom!",
                                                                "Km input harap untuk di isi untuk melanjutkan.",
                                                                oContext
                                                            )
                                                        }
                                                    } else {
                                                        universalAdapter.showError(
                                                            "Attentiom!",
                                                            "Data tidak valid, coba keluar dan masuk kembali ke aplikasi, untuk memperbaharui data.",
                                                            oContext
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        DialogInterface.BUTTON_NEGATIVE -> {}
                                    }
                                }
                            builder.setMessage("Pastikan sudah benar kode CO yang ingin di proses ? ")
                                .setPositiveButton("Sudah sesuai, Lanjut", dialogClickListener)
                                .setNegativeButton("Batal", dialogClickListener)
                                .show()
                        }
                }
                // vApiRequestMessage is set between the two calls so that doCheckAPIResultCOPlan
                // takes its Done case. doCheckAPIResultMain only starts a request.
                12 -> {
                    doCheckAPIResultMain()
                    vApiRequestMessage = "Done"
                    doCheckAPIResultCOPlan()
                }
                else -> {
                    // Resume is refused when no vehicle is set or a header code already exists.
                    // Otherwise it requests main data and rebuilds the screen through the Resume
                    // case.
                    val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                universalAdapter.letItVibrate(this)
                                if (vVehicleNumber == "NONE") {
                                    universalAdapter.showError(
                                        "Perhatian!",
                                        "Tolong pilih Nomor mobil yang akan di pakai sebelum memulai proses CO.",
                                        oContext
                                    )
                                } else if (vCurrCoTrackingHeaderCode != "NONE") {
                                    universalAdapter.showError(
                                        "Attention!",
                                        "Action Not Valid.\nThis CO already have Head code: $vCurrCoTrackingHeaderCode\nPlease re-open the app for getting a new data.",
                                        oContext
                                    )
                                } else {
                                    doCheckAPIResultMain()
                                    vApiRequestMessage = "Resume"
                                    doCheckAPIResultCOPlan()
                                }
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {}
                        }
                    }
                    builder.setMessage("Proses code CO sudah sampai '${vStatsCo}', ingin melanjutkan ? ")
                        .setPositiveButton("Ya, Lanjut", dialogClickListener)
                        .setNegativeButton("Batal", dialogClickListener)
                        .show()
                }
            }
        }

        mS2ACoPlanEnd.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // The completion animation stays off until the KM is validated. Every cancel
                    // or invalid path calls resetSlider so the slider can be used again.
                    mS2ACoPlanEnd.isAnimateCompletion = false
                    val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                val builder = AlertDialog.Builder(this@CoCheckInActivity)
                                val view: View = layoutInflater.inflate(R.layout.qrco_scan_confirm_dialog, null)
                                val btLy_Cancel_ClId: LinearLayout = view.findViewById(R.id.ly_dashboard_cancel)
                                val bttx_fragment_cancel_ClId: TextView = view.findViewById(R.id.btiv_dashboard_cancel)
                                val mBttxMenuChekInClId: TextView = view.findViewById(R.id.bttx_check_in_in)
                                val mBttxMenuChekOutClId: TextView = view.findViewById(R.id.bttx_check_in_out)
                                val mBttxMenuConfirmClId: TextView = view.findViewById(R.id.bttx_check_in_confirm)
                                val mBtLyBttxMenuClId: LinearLayout = view.findViewById(R.id.btly_dashboard_button)
                                val mBttxKmClId: TextView = view.findViewById(R.id.bttx_km_input)
                                mBttxMenuChekInClId.isHapticFeedbackEnabled = true
                                mBttxMenuChekOutClId.isHapticFeedbackEnabled = true
                                mBttxMenuConfirmClId.isHapticFeedbackEnabled = true
                                mBttxMenuConfirmClId.text = "Selesai Co"
                                val color = universalAdapter.getCoStatsCol(vTempEventType)
                                val menuColor = oContext.resources.getColorStateList(color)
                                mBtLyBttxMenuClId.backgroundTintList = menuColor
                                builder.setView(view)
                                val dialog = builder.create()
                                dialog.setCancelable(false)
                                dialog.show()
                                bttx_fragment_cancel_ClId.setOnClickListener {
                                    dialog.dismiss()
                                    mS2ACoPlanEnd.resetSlider()
                                }
                                mBttxMenuConfirmClId.setOnClickListener {
                                    val vEnCoKmStr = mBttxKmClId.text.toString()
                                    // An empty or non-numeric KM shows an error, resets the slider
                                    // and leaves the KM dialog open.
                                    if (vEnCoKmStr.isEmpty()) {
                                        universalAdapter.showError(
                                            "Perhatian",
                                            "Tolong input KM sebelum konfirm",
                                            oContext
                                        )
                                        mS2ACoPlanEnd.resetSlider()
                                        return@setOnClickListener
                                    } else {
                                        val vInpCoKm = vEnCoKmStr.toIntOrNull()
                                        if (vInpCoKm == null) {
                                            universalAdapter.showError(
                                                "Perhatian",
                                                "Input KM tidak valid",
                                                oContext
                                            )
                                            mS2ACoPlanEnd.resetSlider()
                                            return@setOnClickListener
                                        }
                                    }
                                    // Reached only with a parseable KM. Unlike the start dialog
                                    // there is no lower bound, so "5" is sent. The first argument
                                    // is the literal "NONE" where the QR path sends the raw
                                    // scanned code. isMode 2 routes the next polling dispatch to
                                    // doCheckAPIResultCOPlan.
                                    mS2ACoPlanEnd.animate()
                                    mS2ACoPlanEnd.isAnimateCompletion = true
                                    universalAdapter.letItVibrate(this@CoCheckInActivity)
                                    isMode = 2
                                    val endTracking = CoTrackingAPI(
                                        oContext,
                                        vApiToken,
                                        oMtEmploye!!,
                                        mLoDialog
                                    )
                                    endTracking.doNewConfirmCo(
                                        "NONE",
                                        vCurrCoTrackingHeaderCode,
                                        vTempCoPlanCode,
                                        vTempCoCode,
                                        vAreacode,
                                        "FINISH_CO",
                                        "Pool - $vAreacode",
                                        "NONE",
                                        vEnCoKmStr
                                    )
                                    dialog.dismiss()
                                }
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                mS2ACoPlanEnd.resetSlider()
                            }
                        }
                    }
                    builder.setMessage("Selesaikan Proses Pengiriman ? ")
                        .setPositiveButton("Ya", dialogClickListener)
                        .setNegativeButton("Batal", dialogClickListener)
                        .show()
                }
            }
        // Resetting the slider triggers no action of its own.
        mS2ACoPlanEnd.onSlideResetListener = object : SlideToActView.OnSlideResetListener {
            override fun onSlideReset(view: SlideToActView) { }
        }
    }

    /**
     * Checks the KM again, showing an error and keeping the dialog open for empty or non-numeric
     * text, then sends a PROSES_CO event with the typed KM. The caller gets here only while
     * vCurrCoTrackingHeaderCode is "NONE", so the first two arguments are both "NONE" on that
     * path. isMode 2 routes the next dispatch to doCheckAPIResultCOPlan, and the dialog closes
     * only after the request starts.
     */
    private fun confirmKmInput(
        view: TextView,
        activity: CoCheckInActivity,
        dialog: AlertDialog,
        dialogView: View
    ) {
        val vCurrKm =view.text.toString()
        if (vCurrKm.isEmpty())
            universalAdapter.showError("Perhatian", "Tolong input KM sebelum konfirm", activity.oContext)
        else {
            if (vCurrKm.toIntOrNull() == null){
                universalAdapter.showError("Perhatian", "Input KM tidak valid", activity.oContext)
            }else{
                universalAdapter.letItVibrate(activity)
                isMode = 2
                val coTrackingApi = CoTrackingAPI(
                    activity.oContext,
                    vApiToken,
                    oMtEmploye!!,
                    activity.mLoDialog
                )
                coTrackingApi.doNewConfirmCo(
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


    /**
     * Configures the scanner once: back camera, every supported format, continuous autofocus, tap
     * to focus, flash off.
     */
    private fun initSoftScanner() {

        mSoftScanner.camera = CodeScanner.CAMERA_BACK
        mSoftScanner.formats = CodeScanner.ALL_FORMATS
        mSoftScanner.autoFocusMode = AutoFocusMode.CONTINUOUS
        // In SINGLE mode the preview stops after each decode. That is why the decode callback
        // shows mTxTryAgain and why that button's listener restarts the preview.
        mSoftScanner.scanMode = ScanMode.SINGLE
        mSoftScanner.isAutoFocusEnabled = true
        mSoftScanner.isFlashEnabled = false
        mSoftScanner.isTouchFocusEnabled = true
        mSoftScanner.zoom = 2

        // Decode results arrive off the main thread, so all handling is posted with runOnUiThread.
        // The beep plays for every decode, including ones rejected below.
        mSoftScanner.decodeCallback = DecodeCallback {
            runOnUiThread {
                val vCode = it.text
                val vType = it.barcodeFormat

                oSfx.start()
                mTxTryAgain.visibility = View.VISIBLE

                // The scan is rejected only when both fields still hold these unset values. If
                // either differs, the code goes on to doScanCode.
                if (_vehNumber=="NONE" && vVehicleNumber=="Pilih Mobil"){
                    universalAdapter.showError("Terjadi Kesalahan","Silahkan pilih mobil terlebih dahulu", oContext)
                }
                else{
                    doScanCode(vCode, vType.toString())
                }
            }
        }

        // Camera errors are shown as a long toast on the UI thread.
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


        // Try Again restarts the preview only while no mock location is flagged. Otherwise it
        // repeats the mock-location error.
        mTxTryAgain.setOnClickListener {
            if (!isMockLocationTriggerd) {
                mSoftScanner.startPreview()
                mTxTryAgain.visibility = View.GONE
            }else{
                universalAdapter.showError("Tidak dapat Login", "Harap matikan \"Mock Location\" atau Fake GPS!", oContext)
            }
        }

        // Tapping the error icon clears the mock flag and restarts the five-tick countdown. If the
        // provider is still a mock provider, the next polling tick flags it again.
        mIvQrError.setOnClickListener {
            isMockLocationTriggerd = false
            vTries = 5
        }

    }

    /**
     * Toggles the scanner panel from its current state: false expands it and shows the container,
     * the countdown text and Try Again; true collapses it and stops the preview. Expanding does
     * not start the preview, which happens in onResume or through Try Again.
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
            // The container is hidden 250 ms after the collapse starts, so it stays visible while
            // the collapse runs.
            Handler().postDelayed({
                mClQr.visibility = View.GONE
            }, 250)
            universalAdapter.doAnimateTvOrEt(mtxQrCountdown, null, oContext, "SnackO")
            mBttxinQrHide.text = "Show Scanner"
        }

    }

    /**
     * Checks in order: without a location fix, or with a mock location flagged, an error is shown
     * and nothing is confirmed. A null code is ignored without any message.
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




    /**
     * Requests location permission when neither fine nor coarse is granted, then registers for
     * fixes. The GPS request is wrapped in an empty catch, so any exception from it is dropped and
     * setup continues.
     */
    private fun initGetLocation() {

        var oListenerLocation : Location? = null

        if (ContextCompat.checkSelfPermission(oContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(oContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),1)
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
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
            // Fused updates follow locationRequest and are delivered to locationCallback on the
            // calling thread's looper. That is the main thread here, so the callback runs on the
            // UI thread with the polling work.
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()
            )
        }
    }

    /**
     * Refreshes the date label from universalAdapter.defaultDate(null) and the clock from dfTime.
     * It is called once at start and again on every polling tick.
     */
    private fun doSetTimer(): String {
        val c: Date = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:dd.ddd")
        val formattedDate: String = universalAdapter.defaultDate(null)

        val vTime = dfTime.format(c.time)

        mTxDate.text = formattedDate
        mTxTime.text = vTime

        return df.format(c)
    }

    /**
     * Shows the QR progress views and starts the polling thread. The thread itself only sleeps;
     * each tick's work is posted to the UI thread, so the companion flags and views are read and
     * written on the main thread.
     */
    private fun doStartBackgroundTask() {
        doSetTimer()

        mVwQr.visibility = View.VISIBLE
        mPbarQr.visibility = View.VISIBLE
        mBttxQr.visibility = View.GONE

        try {
            thread = object : Thread() {

                override fun run() {
                    while (!this.isInterrupted) {
                        sleep(1000)
                        runOnUiThread {
                            doSetTimer()
                            /**
                             * Verify the location only while no mock location has been flagged
                             * and the location setting is available
                             */

                            if (!isMockLocationTriggerd && vGeoLocationAvailable) {
                                // No fix yet: vTries counts down as described on the field. The
                                // error message and isStoped fire only on the tick where vTries is
                                // exactly 0.
                                if (oGeoLocation == null) {
                                    if (vTries == 0) {
                                        mIvQrError.visibility = View.VISIBLE
                                        mIvQrError.setImageResource(R.drawable.ic_baseline_location_off_120_dp)
                                        mtxQrCountdown.text = "Lokasi perangkat tidak dapat di temukan."

                                        universalAdapter.showError(
                                            "Tidak dapat Login",
                                            "Gagal mendapatkan lokasi perangkat.",
                                            oContext
                                        )

                                        isStoped = true
                                    }
                                    vTries--
                                } else {
                                    // On the first tick with a mock-provider fix, the mock flag is
                                    // set, the preview stops and the error shows once. While
                                    // isMockLocationTriggerd is set, the whole location check is
                                    // skipped, so the flag stays until mIvQrError clears it.
                                    if (oGeoLocation!!.isFromMockProvider) {
                                        if (!isMockLocationTriggerd) {
                                            mIvQrError.visibility = View.VISIBLE
                                            mIvQrError.setImageResource(R.drawable.ic_baseline_not_listed_location_120_dp)
                                            isMockLocationTriggerd = true
                                            isStoped = true
                                            mtxQrCountdown.text =
                                                "Matikan Mock Location / Fake GPS lalu tekan lambang lokasi di atas."

                                            mSoftScanner.stopPreview()

                                            universalAdapter.showError(
                                                "Tidak dapat Login",
                                                "Harap matikan \"Mock Location\" atau Fake GPS!",
                                                oContext
                                            )
                                        }
                                    } else if (!oGeoLocation!!.isFromMockProvider) {
                                        // A non-mock fix clears the error. This branch is the only
                                        // place pending results are dispatched, so a result waits
                                        // until a non-mock location is known.
                                        mIvQrError.visibility = View.GONE
                                        isMockLocationTriggerd = false
                                        // Refreshes employee info, then dispatches by isMode. For
                                        // isMode 1, 2 or 3 the pending flag is cleared. Any other
                                        // value only resets isMode, which leaves vApiHasResponses
                                        // set for the next tick, when isMode is then -1.
                                        if (vApiHasResponses) {
                                            oApiRequestResponsesData
                                            doInitEmployeeInfo()
                                            when (isMode) {
                                                1 -> {
                                                    doCheckAPIResultAbsent()
                                                    vApiHasResponses = false
                                                }
                                                2, 3 -> {
                                                    doCheckAPIResultCOPlan()
                                                    vApiHasResponses = false
                                                }
                                            }
                                            isMode = -1
                                        }
                                    }
                                }
                            }
                            // A main-data result starts DoLoadMasterMainData. The flag is cleared
                            // before execute, so one signal starts one task. This check runs on
                            // every tick, whatever the location state.
                            if (isMainApiRes) {
                                isMainApiRes = false
                                DoLoadMasterMainData(false).execute()
                            }
                        }
                    }
                }
            }

            thread!!.start()
        } catch (e: InterruptedException) {
            Log.e("timer", "error: $e")
        }
    }

    /**
     * Creates the two plan tables and the scan table only if they do not exist yet (the true
     * argument), so repeated starts keep the stored rows.
     */
    private fun doCheckLocalDB() {
        val daoSession: DaoSession = DaoHandler.getInstance(oContext)

        temp_tr_acc_co_kp_plan_hDao.createTable(daoSession.database, true)
        temp_tr_acc_co_kp_plan_dDao.createTable(daoSession.database, true)
        temp_master_scanDao.createTable(daoSession.database, true)
    }

    /**
     * Shows the name and divisions from DashboardActivity.vLtmEmployeeData and keeps that map in
     * oMtEmploye, which the CoTrackingAPI calls read with !!. If the map is null, this throws. It
     * runs at start and before every dispatch, so the layout also picks up a header code loaded
     * since.
     */
    private fun doInitEmployeeInfo() {
        mTxName.visibility = View.VISIBLE
        mTxDiv.visibility = View.VISIBLE
        mTxSubDiv.visibility = View.VISIBLE

        oMtEmploye = DashboardActivity.vLtmEmployeeData
        mTxName.text = oMtEmploye!!["emp_name"]
        mTxDiv.text = oMtEmploye!!["emp_iddivision"]
        mTxSubDiv.text = oMtEmploye!!["emp_subdivision"]

        // The access-checked layout is shown only while a tracking header exists. Its two text
        // views stay hidden in both branches.
        if (vCurrCoTrackingHeaderCode != "NONE") {
            mTxAccessChecked.visibility = View.GONE
            mTxAccessCheckedTime.visibility = View.GONE
            mLyAccessChecked.visibility = View.VISIBLE
        } else {
            mTxAccessChecked.visibility = View.GONE
            mTxAccessCheckedTime.visibility = View.GONE
            mLyAccessChecked.visibility = View.GONE
        }
    }

    /**
     * Switches the screen by whether a CO code is loaded. With a code, the scan frame is square
     * (aspect width 1) for QR checkpoints, and the vehicle and start buttons are hidden. Without
     * one, the frame is wide (aspect width 2) for CO barcodes, the not-found text shows, and the
     * plan panels, slider and log out are hidden.
     */
    private fun doCheckCOTransaction() {
        if (vTempCoCode != "NONE" && vTempCoCode != "") {
            mZxScanner.setFrameAspectRatioWidth(1F)
            mtxQrCountdown.text = "Scan QR."

            mBtivSetVehNumber.visibility = View.GONE
            mTxCoPlanConfirm.visibility = View.GONE

            // With a code, vApiRequestMessage picks the action area. Done shows the finished
            // label; Upload only hides the save button; any other message, such as Resume or New
            // Data, shows the slider and the tracking panel.
            when (vApiRequestMessage) {
                "Done" -> {
                    mS2ACoPlanEnd.visibility = View.GONE
                    mTxCoPlanSave.visibility = View.GONE
                    mTxFinishCo.visibility = View.VISIBLE
                    mBttxLogOut.visibility = View.VISIBLE
                }
                "Upload" -> {
                    mTxCoPlanSave.visibility = View.GONE
                }
                else -> {
                    mS2ACoPlanEnd.visibility = View.VISIBLE
                    mTxCoPlanSave.visibility = View.GONE
                    mLCoTracking.visibility = View.VISIBLE
                    mBttxLogOut.visibility = View.VISIBLE
                }
            }
        } else {
            mZxScanner.setFrameAspectRatioWidth(2F)
            mtxQrCountdown.text = "Scan CO Barcode."

            universalAdapter.doAnimateTvOrEt(mTCoNotFound, null, oContext, "SnackI")
            universalAdapter.doAnimateLL(mLInformation, oContext, "SnackO")
            universalAdapter.doAnimateLL(mLCoTracking, oContext, "SnackO")

            mBtivSetVehNumber.visibility = View.VISIBLE
            mTCoNotFound.visibility = View.VISIBLE
            mLInformation.visibility = View.GONE
            mLCoTracking.visibility = View.GONE

            mTxCoPlanConfirm.visibility = View.VISIBLE
            mTxCoPlanSave.visibility = View.GONE
            mS2ACoPlanEnd.visibility = View.GONE
            mBttxLogOut.visibility = View.GONE
        }
    }

    /**
     * Routes a decoded code by barcode format: QR codes are checkpoint events, CODE_128 codes are
     * CO numbers, and any other format is refused. The raw text and format are kept in
     * vScannedCode and vScannedType.
     */
    private fun doConfirmCheckIn(_readed_code: String, type: String) {
        vScannedCode= _readed_code
        vScannedType = universalAdapter.convertBarcodeFormat(type)
        when(vScannedType)
        {
            BarcodeFormat.QR_CODE->{

                isMode = 1
                // The QR text is Base64 that decodes to at least five pipe-separated fields, read
                // by position as coordinates, event type, location, address and code. For example,
                // a payload decoding to A|GATE_OUT|B|C|D gives vTempEventType GATE_OUT,
                // vTempLocation B and vTempCode D.
                val decodedBytes: ByteArray = Base64.decode(_readed_code, Base64.DEFAULT)
                val decodedString = String(decodedBytes)
                val splitResult=decodedString.split("|")
                val vLatLog= splitResult[0]
                val vEventType= splitResult[1]
                val vLocation= splitResult[2]
                val vAddress= splitResult[3]
                val vCode= splitResult[4]


                vTempBaseToken=_readed_code
                vTempCoordinates= vLatLog
                vTempEventType=vEventType
                vTempLocation=vLocation
                vTempAddress=vAddress
                vTempCode=vCode

                // A scan whose event type equals universalAdapter.getStatsCo(ApiStats) is refused
                // before any dialog opens. The message names the current vStatsCo label.
                if(universalAdapter.getStatsCo((ApiStats))==vTempEventType)
                {
                    universalAdapter.showError("Terjadi Kesalahan", "Anda sudah di sesi '$vStatsCo', tidak bisa scan sesi '$vStatsCo' lagi", oContext)

                    return
                }

                try {
                    // Only these ten event types open the confirmation dialog. They match the
                    // checkpoint cases in doCheckAPIResultAbsent, each of which sets its own
                    // ApiStats on success. Any other type shows an error.
                    val mValidCode= setOf("GATE_OUT","FACTORY_IN","TAKEOUT_START","TAKEOUT_FINISH","FACTORY_OUT","DESTINATION_IN","DESTINATION_OUT","GAS_STATION_IN","GAS_STATION_OUT","GATE_IN")
                    if(vTempEventType in mValidCode)
                    {

                        val builder = AlertDialog.Builder(this)
                        val dialogView: View =
                            layoutInflater.inflate(R.layout.check_in_confirm_dialog, null)
                        val mLyDCancel = dialogView.findViewById<LinearLayout>(R.id.ly_dashboard_cancel)

                        val mBiTxDCancel = dialogView.findViewById<TextView>(R.id.btiv_dashboard_cancel)
                        val mBtTxCheckIn = dialogView.findViewById<TextView>(R.id.bttx_check_in_in)
                        val mBtTxCheckOut = dialogView.findViewById<TextView>(R.id.bttx_check_in_out)
                        val mBtTxCheckConfirm = dialogView.findViewById<TextView>(R.id.bttx_check_in_confirm)
                        val mLyDButton = dialogView.findViewById<LinearLayout>(R.id.btly_dashboard_button)

                        mBtTxCheckIn.isHapticFeedbackEnabled = true
                        mBtTxCheckOut.isHapticFeedbackEnabled = true
                        mBtTxCheckConfirm.isHapticFeedbackEnabled = true

                        // Values captured when the dialog opens, used on confirm
                        val isCheckIn = vTempEventType
                        val barloc = vTempLocation
                        val cordinate = vTempCoordinates

                        // The confirm label and the button tint both come from the event type, so
                        // each checkpoint gets its own text and colour.
                        mBtTxCheckConfirm.text=universalAdapter.getCoStatsApi(vTempEventType)
                        var coStatsColor = universalAdapter.getCoStatsCol(vTempEventType)
                        var colorStateList = oContext.resources.getColorStateList(coStatsColor)
                        mLyDButton.backgroundTintList=colorStateList


                        builder.setView(dialogView)

                        val alertDialog = builder.create()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                        mBiTxDCancel.setOnClickListener {
                            alertDialog.dismiss()
                        }


                        // Confirm sends the raw scanned code with the header, plan and CO codes,
                        // the area, event type, location and coordinates, and KM "0". isMode was
                        // set to 1 above, so the polling loop hands the next pending result to
                        // doCheckAPIResultAbsent.
                        mBtTxCheckConfirm.setOnClickListener {

                            universalAdapter.letItVibrate(this)

                            val coTrackingApi=CoTrackingAPI(oContext,vApiToken,oMtEmploye!!,mLoDialog)

                            coTrackingApi.doNewConfirmCo(_readed_code,vCurrCoTrackingHeaderCode,vTempCoPlanCode,vTempCoCode, vAreacode,isCheckIn,barloc,cordinate,"0")

                            alertDialog.dismiss()
                        }

                    }
                    else
                    {
                        universalAdapter.showError("Terjadi Kesalahan", "Barcode Tidak Terdaftar", oContext)
                        return
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("CheckInDialog", e.toString())
                }



            }
            BarcodeFormat.CODE_128->{
                isMode = 2
                try {
                    // vTempCoCode is set before the load starts, so it holds the scanned code even
                    // when the load finds nothing. _force false only fills the plan panel;
                    // tracking starts from the confirm button.
                    vTempCoCode = vScannedCode
                    DoLoadCoTransaction(vScannedCode,"",false).execute()

                } catch (e: java.lang.Exception) {
                    Log.e("CheckInDialog", e.toString())
                }
            }
            else ->{
                // Other formats stop the preview and show Try Again so the user can scan again.
                universalAdapter.showError("Perhatian!", "Kode yang anda scan bukan dalam format yang valid.\nHarap scan kembali.", oContext)
                mSoftScanner.stopPreview()
                mTxTryAgain.visibility= View.VISIBLE
            }


        }

    }

    /**
     * Saves the plan code and the CO code. initData reads both back on the next start, and a saved
     * CO code makes it reload that CO with _force true.
     */
    private fun doSaveCOPlanTransaction() {
        PreferenceUtils.saveCoPlanCode(vTempCoPlanCode, oContext)
        PreferenceUtils.saveCoCode(vTempCoCode, oContext)

    }

    /**
     * Shows the alert banner with the message, then runs three delayed steps on the main looper:
     * the sound and animation for status start at 50 ms, the image becomes visible at 300 ms, and
     * the banner hides at 3000 ms. Statuses 11 and 21 use the check-list animation with different
     * sounds; -99, 10 and 20 use the alert animation.
     */
    private fun doShowAbsentDialog(status: Int, message: String, view: View) {
        try {

            mTxAlertMessage.text = message

            universalAdapter.doAnimateLL(mLyAlertDialog, oContext, "SnackI")
            mIvAlertImage.visibility = View.INVISIBLE
            mLyAlertDialog.visibility = View.VISIBLE

            Handler().postDelayed({
                universalAdapter.doAnimateLL(mLyAlertDialog, oContext, "SnackO")
                mLyAlertDialog.visibility = View.GONE
            }, 3000)

            Handler().postDelayed({
                mIvAlertImage.visibility = View.VISIBLE
            }, 300)

            Handler().postDelayed({
                // any other status does nothing
                when (status) {
                    11 -> {
                        try {
                            universalAdapter.doPlaySounds(oContext, R.raw.snd_ding_dong)
                            Glide.with(this).load(R.raw.an_check_list).into(mIvAlertImage)
                        } catch (ex: Exception) {
                        }
                    }
                    21 -> {
                        try {
                            universalAdapter.doPlaySounds(oContext, R.raw.snd_typewriter_ding)
                            Glide.with(this).load(R.raw.an_check_list).into(mIvAlertImage)
                        } catch (ex: Exception) {
                        }
                    }
                    -99, 10, 20 -> {
                        try {
                            universalAdapter.doPlaySounds(oContext, R.raw.snd_alert_chime)
                            Glide.with(this).load(R.raw.an_alert).into(mIvAlertImage)
                        } catch (ex: Exception) {
                        }
                    }
                    else -> {
                    }
                }
            }, 50)
        } catch (e: java.lang.Exception) {
            Log.e("failed_show_dialog", "error: $e")
        }
    }


    /**
     * Clears the in-memory CO session (mode, codes, token, result flags and main data) and drops
     * the transaction tables through DaoFunction. ApiStats, the header code and time, and the
     * vehicle fields keep their values; the log out path clears the matching preferences on its
     * own.
     */
    private fun resetData(){
        isMode=-1
        vCoTracking=0
        vScannedCode="NONE"
        vApiToken="NONE"
        vTempCoCode="NONE"
        vTempCoPlanCode="NONE"
        vTempBaseToken="NONE"
        vApiHasResponses=false
        vApiRequestSuccess=false
        vApiRequestMessage="NONE"
        vOmMainData.clear()
        val db = DaoHandler.getDatabase(oContext)
        DaoFunction.dropAllTransactionTables(db, true)

    }

    /**
     * Hides the scanner for a finished or uploaded CO. Unlike doShowScanner it also hides the
     * show/hide button, and it hides the container at once instead of after 250 ms.
     */
    private fun closeCam(){
        mBttxinQrHide.visibility = View.GONE
        mExplQr.collapse()
        mtxQrCountdown.visibility = View.GONE
        mSoftScanner.stopPreview()
        mClQr.visibility = View.GONE
        universalAdapter.doAnimateTvOrEt(mtxQrCountdown, null, oContext, "SnackO")
    }

    private fun doLoadStatsCo(){
        // Shows the status text for ApiStats and keeps it in vStatsCo
        when (ApiStats) {
            1 -> mTxCoStatsId.text = "Sudah Scan CO"
            2 -> mTxCoStatsId.text = "Keluar Pool"
            3 -> mTxCoStatsId.text = "Masuk Pabrik"
            4 -> mTxCoStatsId.text ="Ambil Barang"
            5 -> mTxCoStatsId.text ="Sudah Ambil Barang"
            6 -> mTxCoStatsId.text ="Keluar Pabrik"
            7 -> mTxCoStatsId.text ="Masuk Lokasi Tujuan"
            8 -> mTxCoStatsId.text ="Keluar Lokasi Tujuan"
            9 -> mTxCoStatsId.text ="Masuk Pom Bensin"
            10 -> mTxCoStatsId.text ="Keluar Pom Bensin"
            11 -> mTxCoStatsId.text ="Masuk Pool"
            12 -> mTxCoStatsId.text ="Co Sudah Selesai"
            13 -> mTxCoStatsId.text ="Sudah Upload data"
            else -> mTxCoStatsId.text ="Belum Pernah Diproses"

        }
        // vStatsCo is read back from the view, so the resume dialog and the repeat-scan error show
        // exactly the label chosen above.
        vStatsCo= mTxCoStatsId.text.toString()

    }


    /**
     * Applies a result in CO plan mode (isMode 2 or 3, or directly after a forced load). It locks
     * the CO input to vTempCoCode and hides the KM and submit fields, acts on vApiRequestMessage,
     * then refreshes the stage label from ApiStats.
     */
    private fun doCheckAPIResultCOPlan() {
        mTxCoInpt.setText(vTempCoCode)
        mTxCoInpt.isEnabled = false
        mLykmAwal.visibility= View.GONE
        mTxKmInptAwl.visibility= View.GONE
        mBttxSubit.visibility= View.GONE
        var v: View =findViewById(android.R.id.content)

        when (vApiRequestMessage) {
            "New Data" -> {
                // ApiStats is set before DoUpdateCoTransaction starts because its background step
                // reads ApiStats when it runs and writes whatever value it finds then.
                if (vApiRequestSuccess == true) {
                    ApiStats=1
                    DoUpdateCoTransaction().execute()
                    doShowScanner(mExplQr.isExpanded)
                    mTxCoPlanConfirm.visibility= View.VISIBLE
                    mBttxinQrHide.visibility= View.VISIBLE
                    doShowAbsentDialog(11, "Register CO Plan Successfully", v)
                    universalAdapter.doAnimateLL(mLyAccessChecked,oContext,"SnackI")
                    doSaveCOPlanTransaction()
                    doCheckCOTransaction()

                } else  {
                    doShowAbsentDialog(10, "Register CO Plan Failed", v)
                }

            }
            "Resume"->{
                // Resume keeps ApiStats as loaded and only restores the scanner toggle, the banner
                // and the layout.
                mBttxinQrHide.visibility=View.VISIBLE
                mTxCoPlanSave.visibility=View.GONE
                doShowScanner(mExplQr.isExpanded)
                doShowAbsentDialog(21, "Load CO Plan Successfully", v)
                universalAdapter.doAnimateLL(mLyAccessChecked,oContext,"SnackI")
                doSaveCOPlanTransaction()
                doCheckCOTransaction()
            }
            "Updated"->{
                // A successful close marks the CO finished with stage 12, writes that back, and
                // swaps the slider for the finished label. A failure resets the slider so it can
                // be slid again.
                if (vApiRequestSuccess == true) {
                    ApiStats=12
                    closeCam()
                    DoUpdateCoTransaction().execute()
                    mS2ACoPlanEnd.visibility= View.GONE
                    mTxFinishCo.visibility= View.VISIBLE
                    doShowAbsentDialog(21, "Closing CO Tracking Successfully", v)
                }else{
                    doShowAbsentDialog(20, "Closing CO Tracking Failed", v)
                    mS2ACoPlanEnd.resetSlider()
                }


            }
            "Log_Failed"->{
                doShowAbsentDialog(-99, "Failed To Save Data Co Tracking", v)
            }
            "Done"->{
                closeCam()
                doShowAbsentDialog(21, "Co Sudah Selesai di Proses", v)
                doSaveCOPlanTransaction()
                doCheckCOTransaction()
            }
            "Upload"->{
                // Upload marks stage 13, writes it back and drops the local temp_master_scan
                // table. DoUpdateCoTransaction's onPostExecute also hides the loading dialog that
                // DoSaveLocal left open.
                ApiStats=13
                DoUpdateCoTransaction().execute()
                mS2ACoPlanEnd.visibility= View.VISIBLE
                temp_master_scanDao.dropTable(DaoHandler.getInstance(this).database,true)
                closeCam()
                doShowAbsentDialog(21, "Upload Data ke Pusat Sukses", v)

                doSaveCOPlanTransaction()
                doCheckCOTransaction()
            }
            else -> {
                doShowAbsentDialog(20, "Tidak Ada Yang Diproses", v)
                mS2ACoPlanEnd.resetSlider()
            }
        }
        // Runs after every case, so the label always matches ApiStats as that case left it.
        doLoadStatsCo()
    }

    /**
     * Requests the CO data for vTempCoCode and the area through CoTrackingAPI. It passes
     * oMtEmploye with !!, so doInitEmployeeInfo has to have run first.
     */
    private fun doCheckAPIResultMain() {
        //every call api main result come here
        CoTrackingAPI(oContext, vApiToken, oMtEmploye!!, mLoDialog)
            .doLoadCoCode(vTempCoCode, vAreacode);
    }

    /**
     * Applies a result in QR event mode (isMode 1), keyed by vApiRequestMessage. Each checkpoint
     * case sets its stage on success: GATE_OUT 2, FACTORY_IN 3, TAKEOUT_START 4, TAKEOUT_FINISH 5,
     * FACTORY_OUT 6, DESTINATION_IN 7, DESTINATION_OUT 8, GAS_STATION_IN 9, GAS_STATION_OUT 10,
     * GATE_IN 11. It then writes the stage back, sets a label and toggles the scanner. A failure
     * shows status 20 and leaves ApiStats alone.
     */
    private fun doCheckAPIResultAbsent() {
        //every call api sub result come here
        when (vApiRequestMessage) {
            "New Data" -> {
                // New Data and Scan keep ApiStats, so DoUpdateCoTransaction writes the current
                // stage again.
                if (vApiRequestSuccess) {
                    //this is use for update ap count after success
                    DoUpdateCoTransaction().execute()
                    mTxCoStatsId.setText("Sudah Scan CO")

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(11, "Check-In Successfully", oView);

                    universalAdapter.doAnimateLL(mLyAccessChecked, oContext, "SnackI");

                    doCheckCOTransaction();
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(10, "Check-In Failed", oView);
                }
            }

            "Scan" -> {
                if (vApiRequestSuccess) {
                    //this is use for update ap count after success
                    DoUpdateCoTransaction().execute()

                    mTxCoStatsId.setText("Berhasil Scan")
                    // doShowScanner with the current state collapses an expanded scanner after the
                    // scan, or expands a collapsed one.
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Scan", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Scan", oView);
                }
            }
            "Updated" -> {
                if (vApiRequestSuccess) {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Check Out Successfully wkwkw", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Check Out Failed", oView);
                }

            }
            "FACTORY_OUT" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 6; // Status = Keluar Pabrik
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Keluar Pabrik");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Keluar Pabrik Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Keluar Pabrik Gagal", oView);
                }
            }
            "FACTORY_IN" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 3; // Status = Masuk Pabrik
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Masuk Pabrik");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Masuk Pabrik Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Keluar Pabrik Gagal", oView);
                }
            }

            "DESTINATION_IN" -> {
                // The label set in each case is replaced by doLoadStatsCo at the end, so the text
                // that stays is the one mapped from the new ApiStats. For example, DESTINATION_IN
                // sets stage 7 and ends with the label for 7, not the one set here.
                if (vApiRequestSuccess) {
                    ApiStats = 7; // Status = Masuk Depo
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Masuk Depo");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Masuk Depo", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Scan Sampai Lokasi", oView);
                }
            }

            "TAKEOUT_START" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 4; // Status = Mulai Loading
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Mulai Loading");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Mulai Loading Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Ambil Barang Gagal", oView);
                }
            }

            "TAKEOUT_FINISH" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 5; // Status = Selesai Loading
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Selesai Loading");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Selesai Loading Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Selesai Ambil Barang", oView);
                }
            }


            "DESTINATION_OUT" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 8; // Status = Keluar Depo
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Keluar Depo");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Keluar Depo", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Keluar Lokasi", oView);
                }
            }

            "GAS_STATION_IN" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 9; // Status = Masuk Pom Bensin
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Masuk Pom Bensin");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Masuk Pom", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Masuk Pom", oView);
                }
            }
            "GAS_STATION_OUT" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 10; // Status = Keluar Pom Bensin
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Keluar Pom Bensin");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Keluar Pom", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Kelaur Pool", oView);
                }
            }

            "GATE_IN" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 11; // Status = Masuk Pool
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Masuk Pool");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Masuk Pool Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Masuk Pool, Silahkan coba lagi", oView);
                }
            }
            "GATE_OUT" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 2; // Status = Keluar Pool
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Keluar Pool");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Keluar Pool Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Keluar Pool Gagal", oView);
                }
            }
            "Log_Failed" -> {
                // Status -99 plays the alert sound and animation; no state changes.
                val oView = findViewById<View>(android.R.id.content);
                doShowAbsentDialog(-99, "Failed To Save Data Check-In/Out Log", oView);
            }
            else -> {
                // Any other message, including "NONE" after resetData, shows the nothing-processed
                // alert and changes no state.
                val oView = findViewById<View>(android.R.id.content);
                doShowAbsentDialog(20, "Tidak Ada Yang Diproses", oView);
            }
        }

        doLoadStatsCo()
    }

    /**
     * Loads the plan detail rows for one CO code. The background step returns "1" when rows are
     * found, "0" when none are, or the exception text, and onPostExecute branches on that. _force
     * true is the session-restore path from initData and also runs the result handlers; false only
     * shows the plan.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DoLoadCoTransaction(val _coCode: String, val _kmAwlinpt: String, val _force: Boolean) :
        AsyncTask<String?, String?, String?>() {

        /**
         * Both plan lists are cleared before loading, so a failed load leaves them empty. The
         * not-found text is hidden while loading.
         */
        override fun onPreExecute() {
            mLoDialog.showDialog("Mengambil data CO.")
            vMlTrCoPlanH.clear()
            vMlTrCoPlanD.clear()
            universalAdapter.doAnimateTvOrEt(mTCoNotFound, null, oContext, "SnackO")
            mTCoNotFound.visibility = GONE
        }

        override fun doInBackground(vararg params: String?): String? {
            return try {
                trAccCoKpPlan.DAL_LoadCoPlanDByCoCode(_force, oContext, vAreacode, vComcode, _coCode)
            } catch (ex: Exception) {
                "$ex"
            }
        }

        override fun onPostExecute(result: String?) {
            mLoDialog.hideDialog()
            when (result) {
                "1" -> {
                    vMlTrCoPlanD = trAccCoKpPlan.vTrCoPlanD
                    // Only row 0 is read. A row still waiting for validation, or with status -99,
                    // is refused with an alert, and this task then sets neither vTempCoCode, the
                    // KM nor ApiStats.
                    if (vMlTrCoPlanD[0]["coplantruck_co_validatecode"]!! != "WAITING FOR VALIDATION"
                        && vMlTrCoPlanD[0]["coplantruck_co_status"]!! != "-99"
                    ) {
                        vTempCoCode = _coCode
                        vTempKmAwlInpt = _kmAwlinpt

                        // This must run before the ApiStats check below, because doApplyCODetail
                        // is what assigns ApiStats from the loaded row.
                        doApplyCODetail()
                        // Restore path: a finished CO (ApiStats 12) reopens as Done and every
                        // other stage as Resume, and the two handlers rebuild the screen for that
                        // message.
                        if (_force) {
                            if (ApiStats == 12) {
                                vApiRequestMessage = "Done"
                            } else {
                                vApiRequestMessage = "Resume"
                            }

                            doCheckAPIResultMain()
                            doCheckAPIResultCOPlan()

                            universalAdapter.doAnimateTvOrEt(mTCoNotFound, null, oContext, "SnackO")
                            universalAdapter.doAnimateLL(mLInformation, oContext, "SnackI")

                            mTCoNotFound.visibility = GONE
                            mLInformation.visibility = View.VISIBLE
                        } else {
                            universalAdapter.doAnimateTvOrEt(mTCoNotFound, null, oContext, "SnackO")
                            universalAdapter.doAnimateLL(mLInformation, oContext, "SnackI")

                            mTCoNotFound.visibility = GONE
                            mLInformation.visibility = View.VISIBLE
                        }
                    } else {
                        doShowAbsentDialog(
                            -99,
                            "Transaksi dengan kode:" +
                                    "\n" +
                                    "\"$_coCode\"" +
                                    "\n" +
                                    "belum di validasi oleh admin pusat.",
                            findViewById(android.R.id.content)
                        )
                    }
                }
                "0" -> {
                    // No rows were found; the message names vScannedCode and vComcode.
                    universalAdapter.doBread(
                        "Tidak ada Data CO dengan kode $vScannedCode pada cabang $vComcode.",
                        null,
                        0,
                        oContext
                    )
                }
                else -> {
                    universalAdapter.showError("An Error has Occurred!", "$result", oContext)
                }
            }
        }

        /**
         * Copies plan row 0 into the plan panel and sets vTempCoPlanCode and ApiStats from it.
         * api_tracking_status must be present and numeric; for example "5" gives ApiStats 5 and
         * the label for stage 5.
         */
        private fun doApplyCODetail() {
            vTempCoPlanCode =
                vMlTrCoPlanD[0]["coplantruck_code_h"]!!

            mTxCoCode.text = vTempCoCode

            mTxCoPlanDriver.text = "Driver Plan: ${
                vMlTrCoPlanD[0]["coplantruck_co_driver"]
            }"
            mTxCoPlanVehicle.text = "Vehicle Plan: ${
                vMlTrCoPlanD[0]["coplantruck_co_vehicle_plan"]
            }"
            mTxCoPlanRoute.text = "Route: ${
                vMlTrCoPlanD[0]["coplantruck_co_route_vehicle_code"]
            }"

            val vProduct =
                vMlTrCoPlanD[0]["coplantruck_co_product"]
            val vQty =
                vMlTrCoPlanD[0]["coplantruck_co_product_qty"]

            mTxCoPlanMuatan.text = "Product: $vProduct | $vQty Item"

            mTxCoPlanFrom.text = vMlTrCoPlanD[0]["coplantruck_co_fromcode"]
            mTxCoPlanTo.text = vMlTrCoPlanD[0]["coplantruck_co_tocode"]

            mTxCoPlanDate.text = "CO Date: ${vMlTrCoPlanD[0]["coplantruck_co_date"]}"

            ApiStats =
                vMlTrCoPlanD[0]["api_tracking_status"]!!.toInt()

            doLoadStatsCo()
        }
    }

    /**
     * Loads the vehicle master in the background and fills the picker list. While it loads, the
     * vehicle button is replaced by a dot animation and isMasterLoadingFinished is false. msVeh
     * keeps the data layer's own result, and the picker is rebuilt only when that result is "1".
     */
    @SuppressLint("StaticFieldLeak")
    inner class DoLoadMasterData(val _force: Boolean) : AsyncTask<String?, String?, String?>() {

        var msVeh: String  = "0"

        override fun onPreExecute() {
            isMasterLoadingFinished = false
            Glide.with(this@CoCheckInActivity).load(R.raw.loading_3_dots)
                .into(mPbarVehNumber)
            mPbarVehNumber.visibility = VISIBLE
            mBttxVehNumber.visibility = GONE
            vOmMtVehicle.clear()
            vOmMtDriver.clear()
        }

        override fun doInBackground(vararg params: String?): String? {
            return try {
                msVeh = oMsVeh.DAL_LoadVehicleMaster(oContext, _force)

                "1"
            } catch (ex: Exception) {
                "$ex"
            }
        }

        override fun onPostExecute(result: String?) {
            isMasterLoadingFinished = true
            mPbarVehNumber.visibility = GONE
            mBttxVehNumber.visibility = VISIBLE
            when (result) {
                "1" -> {
                    if(msVeh == "1"){
                        vOmMtVehicle = oMsVeh.vMlMsVehicle
                        getTempMasterVehicle()
                    }
                }
                "0" -> {
                    universalAdapter.doBread("Tidak ada data master.", null, 0, oContext)
                }
                else -> {
                    universalAdapter.showError("An Error has Occurred!", "$result", oContext)
                }
            }
        }

        /**
         * Rebuilds oMtVehicle with a placeholder at index 0, then one "Vh_VhNoNew | Vh_Code" entry
         * per vehicle. For example, values X and Y give "X | Y". Both keys are read with !!.
         */
        private fun getTempMasterVehicle() {
            oMtVehicle.clear()
            oMtVehicle.add("Pilih Mobil...")
            for (i in vOmMtVehicle.indices) {
                oMtVehicle.add("${vOmMtVehicle[i]["Vh_VhNoNew"]!!} | ${vOmMtVehicle[i]["Vh_Code"]!!}")
            }
        }

        private fun getTempMasterDriver() {
            vMsDriver.clear()
            vMsDriver.add("Pilih Driver...")
            for (i in vOmMtDriver.indices) {
                vMsDriver.add(
                    "${vOmMtDriver[i]["Drv_Id"]!!} | " +
                            "${vOmMtDriver[i]["Drv_FistName"]!!} | " +
                            "${vOmMtDriver[i]["Drv_LastName"]}"
                )
            }
        }
    }

    /**
     * Writes the current ApiStats for vTempCoCode to the plan data through trAccCoKpPlan. Its
     * onPostExecute hides the shared loading dialog. After an Updated message it also clears the
     * session through resetData.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DoUpdateCoTransaction() :
        AsyncTask<String?, String?, String?>() {

        override fun onPreExecute() {

        }

        override fun doInBackground(vararg params: String?): String? {
            return try {
                // The update sends the CO code and ApiStats left by the last successful
                // DoLoadCoTransaction.
                trAccCoKpPlan.DAL_UpdateCoPlanDByCoCode(oContext, vAreacode, vComcode, vTempCoCode, ApiStats)
            } catch (ex: Exception) {
                "$ex"
            }
        }

        /**
         * "1" with message Updated follows a successful close, so the in-memory session is
         * cleared. Other messages keep it.
         */
        override fun onPostExecute(result: String?) {
            mLoDialog.hideDialog()
            when (result) {
                "1" -> {
                    when(vApiRequestMessage){
                        "New Data" -> {
                        }
                        "Updated" -> {
                            resetData()
                        }
                    }
                }
                "0" -> {
                    universalAdapter.doBread("Tidak ada Data yang di update.", null, 0, oContext)
                }
                else -> {
                    universalAdapter.showError("An Error has Occurred!", "$result", oContext)
                }
            }

        }
    }

    /**
     * Copies oApiMainTrack into vOmMainData, then takes the tracking header code and time from row
     * 0 and saves them to preferences. The polling loop starts this task when isMainApiRes is set,
     * and it sets isMasterLoadingFinished to false when it starts.
     */
    inner class DoLoadMasterMainData(val _force: Boolean) : AsyncTask<String, String, String>(){
        override fun onPreExecute() {
            isMasterLoadingFinished = false
        }

        override fun doInBackground(vararg p0: String?): String {
            var vRet = ""
            try {
                // Copy each tracking row and normalise the fields used by the list
                oApiMainTrack.forEachIndexed { index, any ->
                    val vData = (any as Map<String, Any>).toMutableMap()
                    // Each copy gets a 1-based "no" (the third row gets "3") and string values for
                    // the list keys, with null values stored as empty strings. date_co is copied
                    // from created_at. A non-string value fails the cast, and the task reports the
                    // exception text.
                    vData["no"] = (index + 1).toString()
                    vData["Tr_absen_Code"] = ((vData["Tr_absen_Code"] ?: "") as String?).toString()
                    vData["tr_co_code"] = ((vData["tr_co_code"] ?: "") as String?).toString()
                    vData["tr_user_area_code"] = ((vData["tr_user_area_code"] ?: "") as String?).toString()
                    vData["date_co"] = ((vData["created_at"] ?: "") as String?).toString()

                    vOmMainData.add(vData)
                }

                vRet = "1"
            }catch (e: Exception){
                vRet = e.toString()
            }
            return vRet
        }

        override fun onPostExecute(result: String?) {
            if (result == "1"){
                val date = "${vOmMainData[0]["date_co"]}"
                // date_co is parsed as an ISO timestamp with six fraction digits and a zone.
                // Pattern letter X needs API 24, so older devices use Z.
                val sdf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX", Locale.getDefault())
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault())
                }
                val convertedDate = sdf.parse(date)

                // The parsed time is formatted as yyyy-MM-dd HH:mm:ss in Asia/Jakarta time for the
                // header time.
                val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                sdf2.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
                val vTime = sdf2.format(convertedDate)

                // The header code and time go to both the companion fields and preferences.
                // doInitEmployeeInfo then shows the access-checked layout, since the code is no
                // longer "NONE".
                vCurrCoTrackingHeaderCode = vOmMainData[0]["Tr_absen_Code"].toString()
                vCurrCoTrackingHeaderTime = vTime
                PreferenceUtils.saveCoTrackingHeader(vCurrCoTrackingHeaderCode, oContext)
                PreferenceUtils.saveCoTrackingHeaderDate(vCurrCoTrackingHeaderTime, oContext)

                isMainApiRes = false

                doInitEmployeeInfo()
            }else if (result == "0"){
                universalAdapter.doBread("Tidak ada data master.", null, 0, oContext)
            }else{
                universalAdapter.showError("An Error has Occurred!", result.toString(), oContext)
            }
        }

    }

    /**
     * Loads locally stored scans for a CO code through local_master_scan. On "1", vOmLocCo takes
     * its mCoScan list; any other result is shown as an error. vOmLocCo is cleared first in both
     * cases.
     */
    inner class DoLoadLocal(val _coCode: String) : AsyncTask<String, String, String>(){
        override fun onPreExecute() {

        }

        override fun doInBackground(vararg p0: String?): String {
            var vRet = ""
            try {
                vRet = oLocalScan.Dao_load_scan(_coCode, oContext)
            }catch (e: Exception){
                vRet = e.toString()
            }
            return vRet
        }

        override fun onPostExecute(result: String?) {
            vOmLocCo.clear()
            if (result == "1"){

                vOmLocCo = oLocalScan.mCoScan
            }else{
                universalAdapter.showError("An Error has Occurred!", result.toString(), oContext)
            }
        }

    }

    /**
     * Sends the locally saved CO data through CoTrackingAPI.doSaveLocalData with message Upload,
     * behind the loading dialog. On "1" it sets isMode 3 so the polling loop passes the next
     * result to doCheckAPIResultCOPlan, which has an Upload case. "2" hides the dialog and asks
     * for a relogin; other results show the same message with the dialog left open.
     */
    inner class DoSaveLocal : AsyncTask<String, String, String>(){
        override fun onPreExecute() {
            mLoDialog.showDialog(null)
        }

        override fun doInBackground(vararg p0: String?): String {
            var vRet = ""
            try {
                vRet = CoTrackingAPI(oContext, vApiToken, oMtEmploye!!, mLoDialog).doSaveLocalData("_readed_code", vCurrCoTrackingHeaderCode, vTempCoPlanCode, vTempCoCode, vAreacode, "Upload", "barloc", "cordinate")
            }catch (e: Exception){
                vRet = e.toString()
            }
            return vRet
        }

        override fun onPostExecute(result: String?) {
            if (result == "1"){
                isMode = 3
            }else if (result == "2"){
                universalAdapter.showError(
                    "Terjadi Kesalahan",
                    "Silahkan Relogin",
                    oContext
                )
                mLoDialog.hideDialog()
            }else{
                universalAdapter.showError(
                    "Terjadi Kesalahan",
                    "Silahkan Relogin",
                    oContext
                )
            }
        }
    }

    inner class DoUpdateLocCo(val _readed_code: String, val isCheckIn : String,val barloc: String, val cordinate: String) : AsyncTask<String, String, String>(){



        override fun onPreExecute() {

        }

        override fun doInBackground(vararg p0: String?): String {
            TODO("Provide the return value")
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
        }

    }
    /**
     * Shows the QR progress views, then replaces them with a QR image in mIvQr. The QR content is
     * a fixed prefix plus universalAdapter.defaultTime(null). The background step does no work and
     * returns "1".
     */
    inner class DoGenerateLoginQR : AsyncTask<String, String, String>(){
        override fun onPreExecute() {
            mVwQr.visibility = View.VISIBLE
            mPbarQr.visibility = View.VISIBLE
            mBttxQr.visibility = View.GONE
        }

        override fun doInBackground(vararg params: String?): String {
            var vRet = ""
            try {
                vRet = "1"
            }catch (e: Exception){
                vRet = e.toString()
            }
            return vRet
        }

        override fun onPostExecute(result: String?) {
            mLoDialog.hideDialog()
            mVwQr.visibility = View.GONE
            mPbarQr.visibility = View.GONE
            if (result == "1"){
                val vBar = "qntl${universalAdapter.defaultTime(null)}"
                barcodeAdapter.generateBarcode(vBar, "QR_CODE", oContext, mIvQr)
            }else if (result == "0"){
                universalAdapter.doBread("No data.", null, 0, oContext)
            }else{
                universalAdapter.showError("An Error has Occurred!", result.toString(), oContext)
            }
        }

    }
}
