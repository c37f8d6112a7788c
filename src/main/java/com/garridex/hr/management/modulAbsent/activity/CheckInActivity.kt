/*
 * Runs an attendance check-in and check-out screen: a camera barcode scanner supplies codes, and
 * each code goes with the latest device location into a confirmation dialog that calls
 * AttendanceAPI. The activity, its location helpers and the API code share state through the
 * companion object's public mutable fields, which act as flags between them. A polling thread runs
 * on the UI thread, and both initData and onResume start it. It reads those flags to stop or
 * restart the camera preview, show location errors and report API results in an animated alert.
 * onCreate must bind views in initVar before initData and initListener use them, and
 * initGetLocation then starts location updates.
 */
package com.garridex.hr.management.modulAbsent.activity

import BL.api.AttendanceAPI
import DAL.external.api.ApiInstance
import DAL.internal.PreferenceUtils
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.ScanMode
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.gson.internal.LinkedTreeMap
import com.google.zxing.BarcodeFormat
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalUIAdapter
import com.garridex.hr.management.modulUniversal.adapter.backend.MockLocationDetector
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.main.DashboardActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CheckInActivity : AppCompatActivity() {

    private lateinit var mTxDate: TextView
    private lateinit var mTxTime: TextView
    private lateinit var mTxName: TextView
    private lateinit var mTxDiv: TextView
    private lateinit var mTxSubDiv: TextView
    private lateinit var mTxStatus: TextView
    private lateinit var mTxAreacode: TextView
    private lateinit var mTxComcode: TextView
    private lateinit var mTxAccess: TextView
    private lateinit var mTxAccessChecked: TextView
    private lateinit var mTxAccessCheckedTime: TextView
    private lateinit var mIvQr: ImageView
    private lateinit var mIvQrError: ImageView
    private lateinit var mTxTryAgain: TextView
    private lateinit var mTxShowQr: TextView
    private lateinit var mTxScan: TextView
    private lateinit var mLyTitle: LinearLayout
    private lateinit var mLyQrCode: ConstraintLayout
    private lateinit var mZxScanner:CodeScannerView
    private lateinit var mPbarQr: ProgressBar
    private lateinit var mSoftScanner: CodeScanner
    private lateinit var mLyAccessChecked: LinearLayout
    private lateinit var mClQr: ConstraintLayout
    private lateinit var mVwQr: View
    private lateinit var mBttxQr: TextView
    private lateinit var mtxQrCountdown: TextView
    private lateinit var mTxConInfo: TextView
    private lateinit var builder: AlertDialog.Builder

    private lateinit var mLoDialog: LoadingDialog
    private lateinit var oSfx: MediaPlayer
    private lateinit var olocManager: LocationManager
    private lateinit var mLyEmpSchedule: LinearLayout
    private lateinit var mIvEmpSchedule: ImageView
    private lateinit var mTxEmpSchedule: TextView
    private lateinit var mLyEmpSchedLate: LinearLayout
    private lateinit var mTxEmpSchedLate: TextView
    private var thread: Thread? = null
    private var gpsListener: LocationListener? = null
    /**
     * Alias of the activity, passed wherever a Context or an AlertDialog owner is needed.
     */
    val oContext: CheckInActivity = this
    /**
     * Formats the clock label with spaces around the colons, so 8:05:09 is shown as "08 : 05 :
     * 09".
     */
    val dfTime = SimpleDateFormat("HH : mm : ss")
    /**
     * Set to 5 by the QR button, the error icon and menu mode 2, and to 0 by menu mode 1.
     */
    var vTries = 5
    val const_default_timer = 30
    /**
     * Keeps "NONE" unless initData finds ACCESS_WIFI_STATE already granted when it runs.
     */
    var vMacAddress: String = "NONE"
    /**
     * Both device values are read once, when the activity object is constructed, before onCreate.
     */
    val vMockupID = universalDeviceAdapter.getMockupID()
    val vDeviceName = universalDeviceAdapter.getDeviceName()
    private lateinit var mTxTitle: TextView
    private lateinit var mBttxForceCheckOut: TextView
    private lateinit var mLyForceCheckOut: LinearLayout
    private lateinit var mLyAlertDialog:LinearLayout
    private lateinit var mTxAllertMessage:TextView
    private lateinit var mTxAllertDate:TextView
    private lateinit var mIvAlertImage:ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.check_in_activity)
        // The order matters: initVar binds every view and creates the scanner that the following
        // steps use, and initData already starts the polling thread that touches those views.
        this.initVar()
        this.initData()
        this.initListener()
        this.initGetLocation()
    }

    override fun onResume() {
        // When no mock location has been flagged and the camera is idle with no error icon
        // showing, the try-again button appears, so the user restarts the camera by hand.
        if(!isLocationMocked){
            if(!mSoftScanner.isPreviewActive && this.mIvQrError.visibility != View.VISIBLE){
                mTxTryAgain.visibility = View.VISIBLE
            }
        }

        // On first launch this is the second start after initData. The call interrupts the thread
        // from the first start and replaces it, so only one poller keeps running.
        this.doStartBackgroundTask()
        super.onResume()
    }

    /**
     * Camera is released, the polling thread stopped and brightness reset on every pause. Errors
     * are logged so super.onPause always runs.
     */
    override fun onPause() {
        thread?.interrupt()
        try{
            mSoftScanner.releaseResources()
            universalDeviceAdapter.setBrightnes(this.window,null)
        }catch (e : Exception){
            Log.i("timerError",e.toString())
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Removes the GPS or network listener that initGetLocation stored, and the same fused
        // callback instance it may have registered.
        gpsListener?.let { olocManager.removeUpdates(it) }
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    private fun initVar() {

        // This builder is kept for the shift-warning confirmations in doConfirmCheckIn. Every show
        // on it builds a fresh dialog.
        this.builder  = AlertDialog.Builder(this.oContext)
        // The beep is played once per successful decode in the scanner callback.
        this.oSfx = MediaPlayer.create(this.oContext, R.raw.snd_scan_beep)
        olocManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        this.mLoDialog = LoadingDialog(this)

        this.mLyForceCheckOut = this.findViewById(R.id.ly_check_in_force_check_out)
        this.mBttxForceCheckOut = this.findViewById(R.id.bttx_check_in_force_check_out)

        this.mTxConInfo = this.findViewById(R.id.ly_check_in_connection_info)
        this.mTxTryAgain = this.findViewById(R.id.iv_check_in_try_again)

        this.mLyAlertDialog = this.findViewById(R.id.ly_check_in_alert_dialog)
        this.mTxAllertMessage = this.findViewById(R.id.tx_check_in_allert_message)
        this.mTxAllertDate = this.findViewById(R.id.tx_check_in_allert_date)
        this.mIvAlertImage = this.findViewById(R.id.iv_check_in_alert_image)

        this.mIvQrError = this.findViewById(R.id.iv_check_in_error)
        this.mZxScanner = this.findViewById(R.id.zx_check_in_scanner)
        val formats: List<BarcodeFormat> = CodeScanner.ALL_FORMATS
        // The scanner is attached to the scanner view here, but it is only configured in
        // initSoftScanner at the end of this method. That is because its callbacks use mTxTryAgain
        // and mIvQrError, which must be bound first.
        this.mSoftScanner = CodeScanner(this.oContext,mZxScanner)
        this.mLyTitle = this.findViewById(R.id.ly_check_in_title)
        this.mTxShowQr = this.findViewById(R.id.tx_check_in_show_qr)
        this.mTxScan = this.findViewById(R.id.tx_check_in_scan)
        this.mLyQrCode = this.findViewById(R.id.ly_check_in_qr_code)
        this.mTxAreacode = this.findViewById(R.id.tx_check_in_areacode)
        this.mTxComcode = this.findViewById(R.id.tx_check_in_comcode)
        this.mTxStatus = this.findViewById(R.id.tx_check_in_emp_status)
        this.mTxAccess = this.findViewById(R.id.tx_check_in_acc_access)
        this.mLyAccessChecked = this.findViewById(R.id.ly_check_in_acc_checked)
        this.mTxAccessChecked = this.findViewById(R.id.tx_check_in_acc_checked_in)
        this.mTxAccessCheckedTime = this.findViewById(R.id.tx_check_in_acc_checked_date)
        this.mBttxQr = this.findViewById(R.id.bttx_check_in_qr)
        this.mClQr = this.findViewById(R.id.ly_check_in_qr)
        this.mVwQr = this.findViewById(R.id.vw_check_in_qr)
        this.mPbarQr = this.findViewById(R.id.pbar_check_in_qr)
        this.mIvQr = this.findViewById(R.id.iv_check_in_qr)
        this.mTxDate = this.findViewById(R.id.tx_check_in_date)
        this.mTxTime = this.findViewById(R.id.tx_check_in_time)
        this.mTxName = this.findViewById(R.id.tx_check_in_name)
        this.mTxDiv = this.findViewById(R.id.tx_check_in_div)
        this.mTxSubDiv = this.findViewById(R.id.tx_check_in_sub_div)
        this.mtxQrCountdown = findViewById(R.id.tx_check_in_qr_count_down)

        this.mLyEmpSchedule = this.findViewById(R.id.ly_check_in_emp_schedule)
        this.mIvEmpSchedule = this.findViewById(R.id.iv_check_in_emp_schedule)
        this.mTxEmpSchedule = this.findViewById(R.id.tx_check_in_emp_schedule)
        this.mLyEmpSchedLate = this.findViewById(R.id.ly_check_in_emp_late)
        this.mTxEmpSchedLate = this.findViewById(R.id.tx_check_in_emp_late)

        //set default and initial values
        mTxScan.isEnabled = false
        initSoftScanner()
    }

    private fun initData() {
        // Precondition: the login flow must already have stored the email, group, employee id and
        // token. A missing value throws at the non-null assertion and onCreate fails.
        vUser = PreferenceUtils.getEmail(this.oContext)!!
        vGroup = PreferenceUtils.getGroup(this.oContext)!!
        vEmployeId = PreferenceUtils.getEmployID(this.oContext)!!
        vApiToken = PreferenceUtils.getAccessToken(oContext)!!
        // "NONE" is the marker for no open check-in. doConfirmCheckIn treats the screen as a
        // check-out only when both the header code and the header time differ from it.
        vCurrAbsentHeaderCode = PreferenceUtils.getAbsentHeader(this.oContext) ?: "NONE"
        vCurrAbsentHeaderTime = PreferenceUtils.getAbsentHeaderDate(this.oContext) ?: "NONE"

        vEmpSchedDate = PreferenceUtils.getEmpShiftDate(this.oContext) ?: ""
        vEmpSchedDesc = PreferenceUtils.getEmpShiftDesc(this.oContext) ?: ""
        vEmpSchedIn = PreferenceUtils.getEmpShiftIn(this.oContext) ?: ""
        vEmpSchedOut = PreferenceUtils.getEmpShiftOut(this.oContext) ?: ""
        vEmpSchedLastCheck = PreferenceUtils.getEmpShiftLastCheck(this.oContext) ?: ""
        // Any value other than exactly "1", including null, becomes "0", so later checks only need
        // to compare with "1".
        vEmpSchedIsNextDay = if(PreferenceUtils.getEmpNextDay(this.oContext) == "1") "1" else "0"

        // vAreacode keeps its "NONE" default unless something outside this method has set it. The
        // company label shows areaDecoder's result for that code.
        this.mTxAreacode.text = vAreacode
        this.mTxComcode.text = universalAdapter.areaDecoder(vAreacode)
        // Without the permission the request is only sent, using PERMISSION_REQUEST_CODE, and
        // vMacAddress stays "NONE" for this instance.
        if (universalDeviceAdapter.hasPermission(Manifest.permission.ACCESS_WIFI_STATE,oContext)) {
            this.vMacAddress = universalDeviceAdapter.getMacsAddress(oContext)
        } else {
            universalDeviceAdapter.requestPermission(Manifest.permission.ACCESS_WIFI_STATE,PERMISSION_REQUEST_CODE,this)
        }
        this.mTxConInfo.text = "Connected to : ${ApiInstance.DOMAIN}"
        // Opens in scanner mode, which also sets the shared isStoped flag and vTries to 0.
        this.doShowMenu(1)
        this.doInitEmployeeInfo()
        // vDoUseShift is false by default. In that case the schedule card is hidden and doScanCode
        // skips its shift gate.
        if(vDoUseShift){
           this.doInitEmployeeSchedule()
        }else{
            this.mLyEmpSchedule.visibility = View.GONE
        }

        this.doStartBackgroundTask()

    }

    private fun initListener() {
        this.mBttxQr.setOnClickListener {
            // Only resets the counter. The button itself is hidden when the polling thread starts.
            this.vTries = 5
        }
        this.mTxShowQr.setOnClickListener {
            this.doShowMenu(1)
        }

        this.mTxScan.setOnClickListener {
            this.doShowMenu(2)
        }

        this.mTxTryAgain.setOnClickListener {
           // The camera restarts only after the mock flag has been cleared by tapping the error
           // icon. Otherwise the user gets the mock-location error and the button stays visible.
           if(!isMockLocationTriggerd){
               this.mTxTryAgain.visibility = View.GONE
               this.mSoftScanner.startPreview()
           }else{
               universalAdapter.showError("Tidak dapat Login","Harap matikan \"Mock Location\" atau Fake GPS!",this.oContext)
           }
        }

        // Acts only with an open check-in, and asks the user to wait while no fix is recorded yet.
        this.mBttxForceCheckOut.setOnClickListener {
            if(vCurrAbsentHeaderCode != "NONE"){
                // Copies the current reference, so that later reassignments of oGeoLocation by
                // location updates don't change the fix tied to this check-out.
                oTempGeoLocation = oGeoLocation
                if (oTempGeoLocation == null) {
                    universalAdapter.showError("Cannot CheckIn/ CheckOut","Please be patient until we can determined your location.",this.oContext)
                    return@setOnClickListener
                }
                // Uses the literal "Forced" as the code. The type "MANUEL" makes doConfirmCheckIn
                // set isForcedCheckOut to true.
                this.doConfirmCheckIn("Forced","MANUEL")
            }
        }
    }
    private fun initSoftScanner() {
        this.mSoftScanner.setCamera(CodeScanner.CAMERA_BACK)
        this.mSoftScanner.setFormats(CodeScanner.ALL_FORMATS)
        this.mSoftScanner.setAutoFocusMode(AutoFocusMode.CONTINUOUS)
        // In SINGLE mode the library stops the preview after one decode, so each scan needs
        // startPreview again, either from the poller or from the try-again button.
        this.mSoftScanner.setScanMode(ScanMode.SINGLE)
        this.mSoftScanner.setAutoFocusEnabled(true)
        this.mSoftScanner.setFlashEnabled(false)
        this.mSoftScanner.setTouchFocusEnabled(true)
        this.mSoftScanner.setZoom(2)
        // The library delivers decode results off the main thread, so the view updates, the sound
        // and doScanCode are posted to the UI thread.
        this.mSoftScanner.setDecodeCallback {
            val message = it.text
            val format = it.barcodeFormat
            runOnUiThread {
                // Showing try-again keeps the poller's idle branch from restarting the preview.
                // The camera stays stopped until the user taps it or the flow resets.
                this.mTxTryAgain.visibility = View.VISIBLE
                this.oSfx.start()
                this.doScanCode(message,format.toString())
            }
        }
        this.mSoftScanner.setErrorCallback {
            runOnUiThread {
                Toast.makeText(this, "Camera initialization error: ${it.message}",Toast.LENGTH_LONG).show()
            }
        }
        this.mZxScanner.setOnClickListener {
        }
        // Tapping the error icon clears the mock latch. If the location is still mocked, the next
        // polling pass sees the latch cleared and raises the mock error again. If GPS is on while
        // mocked, try-again is shown as well.
        this.mIvQrError.setOnClickListener {
            if(isLocationMocked && vGeoLocationStatus){
                this.mTxTryAgain.visibility = View.VISIBLE
            }
            isMockLocationTriggerd = false
            vTries = 5
        }
    }
    /**
     * The checks run in order: no fix, then a mock location flag, then a null code, which is
     * ignored with no message, then the shift gate, and finally the confirmation dialog.
     */
    private fun doScanCode(_vCode: String?, _vType: String) {
        // Reads the shared location once, so the null check and the stored snapshot both use the
        // same fix, even if an update replaces oGeoLocation meanwhile.
        val location = oGeoLocation
        if(location == null){
            universalAdapter.showError("Cannot CheckIn/ CheckOut","Please be patient until we can determined your location.",this.oContext)
        }else if(isMockLocationTriggerd || isLocationMocked){
            universalAdapter.showError("Cannot CheckIn/ CheckOut","Turn off \"Fake GPS/ Mock Location\" and try again.",this.oContext)
        }else {
            if(_vCode != null){
                // While isScanned is true, the poller's idle branch won't restart the preview. An
                // API response or the dialog's Cancel clears it.
                isScanned = true
                oTempGeoLocation = location
                vTempScannedTime = universalAdapter.defaultDateTime(null)

                // With shifts in use and no schedule loaded, a check-in is refused. If a non-blank
                // absent header is still stored in preferences, the user is checking out, so the
                // scan goes on to the dialog. A null or blank header shows the error and returns.
                if(vDoUseShift && !isScheduleAvailable){
                    val vAbsentHeader = PreferenceUtils.getAbsentHeader(this.oContext)
                    if(vAbsentHeader==null || vAbsentHeader.isBlank()){
                        universalAdapter.showError("Perhatian!","Anda tidak bisa absen masuk karna jadwal shift anda belum di daftarkan di sistem.",this.oContext)
                        return
                    }
                }

                this.doConfirmCheckIn(_vCode,_vType)
            }
        }
    }

    /**
     * Refreshes the date and clock labels on every polling pass and also right before the thread
     * starts.
     */
    private fun doSetTimer(): String {
        val currentTime = Calendar.getInstance().time
        val dfDate = universalAdapter.defaultDate(null)
        this.mTxDate.text = dfDate
        this.mTxTime.text = dfTime.format(currentTime.time)
        val strDate = SimpleDateFormat("yyyy-MM-dd HH:mm:dd.ddd")
        return strDate.format(currentTime)
    }

    /**
     * Starts a thread that wakes every taskTimer ms and posts one pass to the main thread, so
     * every view touched inside runs on the UI thread. Branches are tried in priority order: no
     * location, GPS off, mock location, pending API response, then idle. Each call replaces the
     * thread of the call before, and both onCreate (through initData) and onResume call it.
     */
    private fun doStartBackgroundTask() {
        // Initial overlay before the first pass: the QR view and progress bar are shown and the QR
        // button is hidden.
        this.doSetTimer()
        this.mVwQr.visibility = View.VISIBLE
        this.mPbarQr.visibility = View.VISIBLE
        this.mBttxQr.visibility = View.GONE
        try {
            this.thread?.interrupt()
            this.thread = object : Thread() {
                override fun run() {
                    while (!isInterrupted) {
                        // taskTimer is read on every loop, so a change from doConfirmCheckIn (100
                        // ms by default, 50 ms after confirming) applies from the next sleep. An
                        // interrupt during the sleep ends the thread at once. An interrupt between
                        // sleeps ends it at the loop test.
                        try { Thread.sleep(taskTimer) } catch (e: InterruptedException) { return }
                        // Each tick posts one pass to the main looper. If the UI thread is busy,
                        // passes queue up and run back to back.
                        runOnUiThread {
                            doSetTimer()
                            // The whole pass is skipped while the mock latch is set or
                            // vGeoLocationAvailability is false. Nothing in this class sets that
                            // flag to true, so passes act only once it is true.
                            if (!isMockLocationTriggerd && vGeoLocationAvailability) {

                                //check if the device location is known
                                if (oGeoLocation == null) {
                                    // The no-fix branch and the GPS-off branch share
                                    // isGeoCheckerTriggerd, and this class never clears it. So
                                    // whichever of the two fires first shows its error once,
                                    // instead of every tick.
                                    if (!isGeoCheckerTriggerd) {
                                        isGeoCheckerTriggerd = true
                                        mSoftScanner.stopPreview()
                                        mIvQrError.visibility = View.VISIBLE
                                        mIvQrError.setImageResource(R.drawable.ic_baseline_location_off_120_dp)
                                        mtxQrCountdown.text = "Lokasi perangkat tidak dapat di temukan."
                                        try {
                                            universalAdapter.showError("Tidak dapat Login", "Gagal mendapatkan lokasi perangkat.", this@CheckInActivity.oContext)
                                        } catch (e: Exception) {
                                        }
                                    }
                                } else if(!vGeoLocationStatus) {
                                    if (!isGeoCheckerTriggerd) {
                                        isGeoCheckerTriggerd = true
                                        mSoftScanner.stopPreview()
                                        mIvQrError.visibility = View.VISIBLE
                                        mIvQrError.setImageResource(R.drawable.ic_baseline_location_off_120_dp)
                                        mtxQrCountdown.text = "Tolong nyalahkan GPS anda."
                                        try {
                                            universalAdapter.showError("Tidak dapat Login", "Tolong nyalahkan GPS anda.", this@CheckInActivity.oContext)
                                        } catch (e: Exception) {
                                        }
                                    }
                                } else if (isLocationMocked) {
                                    //prevent location fake
                                    if (!isMockLocationTriggerd) {
                                        // Sets isMockLocationTriggerd, which also makes the outer
                                        // condition skip every later pass until the error icon tap
                                        // clears it.
                                        this@CheckInActivity.mSoftScanner.stopPreview()
                                        this@CheckInActivity.mIvQrError.visibility = View.VISIBLE
                                        this@CheckInActivity.mIvQrError.setImageResource(R.drawable.ic_baseline_not_listed_location_120_dp)
                                        isMockLocationTriggerd = true
                                        isStoped = true
                                        this@CheckInActivity.mtxQrCountdown.text = "Matikan Mock Location / Fake GPS lalu tekan lambang lokasi di atas."
                                        try {
                                            universalAdapter.showError("Tidak dapat Login", "Harap matikan \"Mock Location\" atau Fake GPS!", this@CheckInActivity.oContext)
                                        } catch (e: Exception) {
                                        }
                                    }
                                } else if (vApiHasResponses) {
                                    // A response is handled exactly once. The flags are cleared
                                    // before the result is shown, so the next pass falls through
                                    // to the idle branch and may restart scanning.
                                    mSoftScanner.stopPreview()
                                    // unlock approch
                                    isScanned = false
                                    isCheckInOutPressed = false
                                    vApiHasResponses = false
                                    // Redraws the employee card, so the checked-in block follows
                                    // vCurrAbsentHeaderCode.
                                    this@CheckInActivity.doInitEmployeeInfo()
                                    val oHeader = oApiRequestResponsesDataHeader
                                    // "New Data" reports a check-in and "Updated" reports a
                                    // check-out. Any other message clears the flags but shows no
                                    // alert.
                                    when (vApiRequestMessage) {
                                        "New Data" -> {
                                            if (vApiRequestSuccess) {
                                                val root = this@CheckInActivity.findViewById<View>(android.R.id.content)
                                                doShowAbsentDialog( 11,"Check-In Successfully", root)
                                                universalAdapter.doAnimateLL(mLyAccessChecked, this@CheckInActivity.oContext, "SnackI");
                                            } else {
                                                val root = this@CheckInActivity.findViewById<View>(android.R.id.content)
                                                doShowAbsentDialog(10, "Check-In Failed", root)
                                            }
                                        }
                                        "Updated" -> {
                                            if (vApiRequestSuccess) {
                                                val root = this@CheckInActivity.findViewById<View>(android.R.id.content)
                                                doShowAbsentDialog( 21,"Check-Out Successfully", root)
                                                // A successful check-out clears the stored absent
                                                // header and its date in preferences.
                                                PreferenceUtils.saveAbsentHeader(null,this@CheckInActivity.oContext)
                                                PreferenceUtils.saveAbsentHeaderDate(null,this@CheckInActivity.oContext)
                                            } else {
                                                val root = this@CheckInActivity.findViewById<View>(android.R.id.content)
                                                doShowAbsentDialog(20, "Check-Out Failed", root)
                                            }
                                        }
                                        "Log_Failed" -> {
                                            val root = this@CheckInActivity.findViewById<View>(android.R.id.content)
                                            doShowAbsentDialog(-99, "Failed To Save Data Check-In/Out Log", root)
                                        }
                                    }


                                } else {
                                    // Idle branch: the preview restarts only when try-again is
                                    // hidden and nothing blocks scanning. For example, right after
                                    // a decode, try-again is visible, so the camera stays off
                                    // until it is tapped.
                                    mIvQrError.visibility = View.GONE
                                    mtxQrCountdown.text = "Silahkan scan QR untuk absen."
                                    if (mTxTryAgain.visibility != View.VISIBLE) {
                                        if (!isLocationMocked && vGeoLocationStatus && oGeoLocation != null && !isScanned && !vApiHasResponses) {
                                            mSoftScanner.startPreview()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            thread!!.start()
        }catch (e : InterruptedException){
            Log.e("timer","error: ${e}")
        }
    }

    private fun doCheckMockLocation() {
        // Fills the three shared mock flags. oGeoLocation is asserted non-null, so this must only
        // run after a fix has arrived, or it throws.
        isAllowMockLocationOn = MockLocationDetector.isAllowMockLocationsOn(this.oContext)
        isAllowMockLocationsApps = MockLocationDetector.checkForAllowMockLocationsApps(this.oContext)
        isLocationMocked = MockLocationDetector.isLocationFromMockProvider(this.oContext,oGeoLocation!!)
    }

    /**
     * Status codes: 11 is check-in success, 10 check-in failure, 21 check-out success, 20
     * check-out failure and -99 log-save failure. Any other code shows the text with no sound or
     * animation.
     */
    private fun doShowAbsentDialog(status:Int, message : String, view: View) {
        try{
            this.mTxAllertMessage.text = message
            universalAdapter.doAnimateLL(mLyAlertDialog, this.oContext, "SnackI");
            this.mIvAlertImage.visibility = View.INVISIBLE
            this.mLyAlertDialog.visibility = View.VISIBLE
            // Timeline from the call: at 0 ms the banner appears with the image hidden, at 50 ms
            // the sound plays and the animation loads, at 300 ms the image is shown, and at 3000
            // ms the banner slides out. The no-argument Handler binds to the calling thread's
            // looper, which is the UI thread when the poller calls this.
            Handler().postDelayed(
                {
                   universalAdapter.doAnimateLL(this.mLyAlertDialog, this.oContext, "SnackO");
                    this.mLyAlertDialog.visibility = View.GONE
                },
                3000 // value in milliseconds
            )
            Handler().postDelayed(
                {
                    this.mIvAlertImage.visibility = View.VISIBLE
                },
                300 // value in milliseconds
            )

            Handler().postDelayed(
                {
                    when (status){
                        10,-99 ->{
                            try{
                                universalAdapter.doPlaySounds(this.oContext, R.raw.snd_alert_chime)
                                Glide.with(this)
                                    .load(R.raw.an_alert)
                                    .into(mIvAlertImage);
                            }catch (e:Exception){}
                        }
                        20->{
                            try{
                                universalAdapter.doPlaySounds(this.oContext, R.raw.snd_alert_chime)
                                Glide.with(this)
                                    .load(R.raw.an_alert)
                                    .into(mIvAlertImage);
                            }catch (e:Exception){}
                        }
                        11->{
                            try{
                                universalAdapter.doPlaySounds(this.oContext, R.raw.snd_ding_dong)
                                Glide.with(this)
                                    .load(R.raw.an_check_list)
                                    .into(mIvAlertImage);
                            }catch (e:Exception){}
                        }
                        21->{
                            try{
                                universalAdapter.doPlaySounds(this.oContext, R.raw.snd_typewriter_ding)
                                Glide.with(this)
                                    .load(R.raw.an_check_list)
                                    .into(mIvAlertImage);
                            }catch (e:Exception){}
                        }

                    }
                },
                50 // value in milliseconds
            )

        }catch (e:Exception){
            Log.e("failed_show_dialog","error: ${e}")
        }





    }



    private fun doInitEmployeeInfo() {
        this.mTxAccess.visibility = View.VISIBLE
        this.mTxStatus.visibility = View.VISIBLE
        this.mTxName.visibility = View.VISIBLE
        this.mTxDiv.visibility = View.VISIBLE
        this.mTxSubDiv.visibility = View.VISIBLE

        // Precondition: DashboardActivity must have loaded the employee map first. Otherwise the
        // assertions below throw.
        oMtEmploye = DashboardActivity.vLtmEmployeeData

        mTxName.text = oMtEmploye!!.get("emp_name")
        mTxDiv.text = oMtEmploye!!.get("emp_iddivision")
        mTxSubDiv.text = oMtEmploye!!.get("emp_subdivision")
        // The labels map "emp_inactive" to status: exactly "1" shows "Active" and "Allowed", and
        // any other value, including a missing key, shows "Inactive" and "No Access". The second
        // test also ignores case.
        if (oMtEmploye!!.get("emp_inactive") == "1") {
            mTxStatus.text = "Active"
        } else {
            mTxStatus.text = "Inactive"
        }

        if (oMtEmploye!!.get("emp_inactive").equals("1", true)) {
            mTxAccess.text = "Allowed"
        } else {
            mTxAccess.text = "No Access"
        }

        //if already checked in, show them
        if (vCurrAbsentHeaderCode != "NONE") {
            //convert datetime
            try {
                // If the stored header time can't be reformatted, the raw stored string is shown
                // instead.
                val currDate = universalAdapter.defaultDateTime(vCurrAbsentHeaderTime)
                mTxAccessCheckedTime.text = currDate
            } catch (e: Exception) {
                mTxAccessCheckedTime.text = vCurrAbsentHeaderTime
            }
            //show log of check-in date for this user
            mTxAccessChecked.visibility = View.VISIBLE
            mTxAccessCheckedTime.visibility = View.VISIBLE
            mLyAccessChecked.visibility = View.VISIBLE
        } else {
            mTxAccessChecked.visibility = View.GONE
            mTxAccessCheckedTime.visibility = View.GONE
            mLyAccessChecked.visibility = View.GONE
            // With no open check-in, the force check-out button is hidden too. This method never
            // shows it again.
            this.mLyForceCheckOut.visibility = View.GONE
        }

    }

    private fun doInitEmployeeSchedule() {
        // Copies the dashboard's schedule into oMtEmpSched and sets isScheduleAvailable, which
        // doScanCode's shift gate and doCheckShiftSched depend on.
        if (DashboardActivity.oMtEmployeSchedule != null) {
            isScheduleAvailable = true
            oMtEmpSched = DashboardActivity.oMtEmployeSchedule
            this.mLyEmpSchedule.visibility = View.VISIBLE
            this.mIvEmpSchedule.visibility = View.VISIBLE

            val time_in = oMtEmpSched!!.get("Time_in")
            val time_out = oMtEmpSched!!.get("Time_out")
            this.mTxEmpSchedule.text = "Your shift are: ${time_in} until ${time_out}"

        }else{
            // With no schedule, the late banner is reused to tell the user that a check-out is
            // still possible. This matches doScanCode, which lets a scan through when an absent
            // header is stored.
            isScheduleAvailable = false
            this.mLyEmpSchedLate.visibility = View.GONE
            this.mTxEmpSchedule.text = "Jadwal shift anda belum di daftarkan di sistem,\nHarap hubungi SPV atau Leader Shift anda untuk mendaftarkan skedul shift anda di sistem."
            this.mTxEmpSchedLate.text = "Anda masih bisa checkout walau shift anda belum di daftarkan ke sistem."
            universalUIAdapter.doShowLayout(this.mLyEmpSchedLate,true,this.oContext)
        }

    }

    /**
     * The times are compared as strings, so the result follows clock order only when defaultTime
     * returns them in the same zero-padded form.
     */
    private fun doShowEmployeeSchedule() {
        //check if employee can check-in/ shift late
        val dateNow = universalAdapter.defaultTime(null,true,null)
        val shiftIn = universalAdapter.defaultTime(oMtEmpSched!!.get("Time_in"))
        val shiftOut = universalAdapter.defaultTime(oMtEmpSched!!.get("Time_out"))
        var timeCheck = ""

        try {
            // If the header time can't be parsed, timeCheck stays empty and the overnight test
            // below is skipped.
            timeCheck = universalAdapter.defaultDate(vCurrAbsentHeaderTime)
        } catch (e: Exception) {
        }
        // With no open check-in, the user is late once the current time is past the shift start.
        if(vCurrAbsentHeaderCode == "NONE"){
            if(dateNow> shiftIn){
                mTxEmpSchedLate.text = "Waktu Shift anda sudah dimulai.\nSegera absen masuk!"
                universalUIAdapter.doShowLayout(this.mLyEmpSchedLate,true,this.oContext)
                isScheduleMet = false
            }else{
                universalUIAdapter.doShowLayout(this.mLyEmpSchedLate,false,this.oContext)
                this.mLyEmpSchedLate.visibility = View.GONE
                isScheduleMet = true
            }
        }else{
            // For an open check-in, the first test covers a same-day shift that is past its end.
            // The second covers an overnight shift. For example, with 22:00–06:00, checked in
            // yesterday and now 07:00, yesterday is before today and 07:00 is past 06:00, so the
            // reminder is shown.
            if(dateNow > shiftOut && vEmpSchedIsNextDay != "1"){
                mTxEmpSchedLate.text = "Waktu Shift anda sudah selesai.\nJangan lupa absen keluar ya!"
                universalUIAdapter.doShowLayout(this.mLyEmpSchedLate,true,this.oContext)
                isScheduleMet = false
            }else if(timeCheck!="" && universalAdapter.defaultDate(null).compareTo(timeCheck)> 0 && dateNow > shiftOut){
                mTxEmpSchedLate.text = "Waktu Shift anda sudah selesai.\nJangan lupa absen keluar ya!"
                universalUIAdapter.doShowLayout(this.mLyEmpSchedLate,true,this.oContext)
                isScheduleMet = false
            }else{
                universalUIAdapter.doShowLayout(this.mLyEmpSchedLate,false,this.oContext)
                isScheduleMet = true
            }
        }
        isScheduleChecked = true
    }

    /**
     * Returns "1" to go straight to the API, or the question to confirm first. Without a schedule
     * it always returns "1".
     */
    private fun doCheckShiftSched(isCheckIn : Boolean):String{
        var message = "1"
        if(oMtEmpSched != null){
            val dateNow = universalAdapter.defaultTime(null,true,null)
            val checkInDate = universalAdapter.defaultDate(null)
            val nowDateTime = universalAdapter.defaultDateTime(null)
            val shiftIn = universalAdapter.defaultTime(oMtEmpSched!!.get("Time_in"))
            val shiftOut = universalAdapter.defaultTime(oMtEmpSched!!.get("Time_out"))
            val oldDate = if(vCurrAbsentHeaderTime != "NONE") universalAdapter.defaultDate(vCurrAbsentHeaderTime) else universalAdapter.defaultDate(null)
            // Only for next-day shifts: joins defaultDate(null, 1) with the shift end and ".000",
            // then normalizes the result through defaultDateTime, so it can be compared with the
            // current date-time.
            val tempTimeOut = if(vEmpSchedIsNextDay == "1") universalAdapter.defaultDate(null, 1)+" $shiftOut.000" else ""
            val lastCheckOutTime = if(vEmpSchedIsNextDay == "1") universalAdapter.defaultDateTime(tempTimeOut) else ""

            // For a check-in the result stays "1" whether or not the shift has started, so a
            // check-in never asks for confirmation.
            if(isCheckIn){
                 if(dateNow.compareTo(shiftIn) > 0){
                     message = "1"
                 }
            }else{
                message = when(isCheckIn){
                    true -> "2"
                    false ->{
                        when{
                            // A check-out before the shift end time asks first. The second case
                            // covers overnight shifts. For example, with 22:00–06:00 at 23:00, the
                            // time is already past "06:00", so the first test fails. But the time
                            // is still before the computed next-day end, and the check-in date is
                            // not after today, so the app asks.
                            dateNow.compareTo(shiftOut) < 0 -> {
                                "Anda yakin ingin check out sebelum waktu shift anda berakhir ?"
                            }
                            vEmpSchedIsNextDay == "1" && nowDateTime.compareTo(lastCheckOutTime)< 0 && oldDate.compareTo(checkInDate) <= 0 ->{
                                "Anda yakin ingin check out sebelum waktu shift anda berakhir ?"
                            }
                            else->{
                                "1"
                            }
                        }
                    }
                }
            }
        }
        return message
    }

    private fun doConfirmCheckIn(_readed_code: String, type: String) {

            // set the custom layout
        try{
            // Scanning pauses while the dialog is open. Cancel and the poller decide when it
            // resumes.
            this.mSoftScanner.stopPreview()
            val builder = AlertDialog.Builder(this)
            val customLayout: View = layoutInflater.inflate(R.layout.check_in_confirm_dialog, null)
            val mLyCancel = customLayout.findViewById<LinearLayout>(R.id.ly_dashboard_cancel)
            val mBttxCancel = customLayout.findViewById<TextView>(R.id.btiv_dashboard_cancel)
            val mBttxCheckIn = customLayout.findViewById<TextView>(R.id.bttx_check_in_in)
            val mBttxCheckOut = customLayout.findViewById<TextView>(R.id.bttx_check_in_out)
            val mBttxConfirm = customLayout.findViewById<TextView>(R.id.bttx_check_in_confirm)
            val mLyBtButton = customLayout.findViewById<LinearLayout>(R.id.btly_dashboard_button)
            mBttxCheckIn.isHapticFeedbackEnabled = true
            mBttxCheckOut.isHapticFeedbackEnabled = true
            mBttxConfirm.isHapticFeedbackEnabled = true
            var isCheckIn = true
            // The direction comes from the stored header. Both code and time must be set for a
            // check-out, shown in red. Otherwise it is a check-in, shown in green.
            if(vCurrAbsentHeaderCode != "NONE" && vCurrAbsentHeaderTime != "NONE"){
                isCheckIn = false
                // this is checkout
                mBttxConfirm.text = "Check Out"
                mLyBtButton.backgroundTintList = this.oContext.resources.getColorStateList(R.color.red_300)
            }else{
                isCheckIn = true
                // this is checkin
                mBttxConfirm.text = "Check In"
                mLyBtButton.backgroundTintList = this.oContext.resources.getColorStateList(R.color.green_300)
            }

            builder.setView(customLayout)

            // create and show the alert dialog
            val dialog = builder.create()
            // The dialog can't be dismissed by back or outside taps. Only Cancel closes it here,
            // and the dialog is handed to AttendanceAPI when confirming.
            dialog.setCancelable(false)
            dialog.show()

            //Click Listener for cancel:
            mBttxCancel.setOnClickListener(View.OnClickListener {
                // Clearing isScanned lets the poller restart the preview, but only once try-again
                // is hidden.
                isScanned = false
                dialog.dismiss()
            })

            //Click Listener for confirm:
            mBttxConfirm.setOnClickListener(View.OnClickListener {
                universalAdapter.letItVibrate(this)

                // The mock flag is checked again at confirm time, because it may have changed
                // while the dialog was open.
                if (!isLocationMocked) {
                    // A second tap within 2 s is ignored. The poller also clears this flag as soon
                    // as a response is handled.
                    if (!isCheckInOutPressed) {
                        isCheckInOutPressed = true

                        //prevent double input only last 2 seconds
                        Handler().postDelayed(
                            {
                                isCheckInOutPressed = false
                            },
                            2000 // value in milliseconds
                        )
                        //check if no presensi has been made, and try to check out, warn.
                        val noPresensi = vCurrAbsentHeaderCode == "NONE"
                        if(noPresensi && !isCheckIn){
                            universalAdapter.showError("Attention!", "You cannot check out because you haven't checked in anywhere yet.", oContext)
                        }else {
                            val message = this.doCheckShiftSched(isCheckIn)
                            // Set before either API path, so a forced check-out from the force
                            // check-out button is known while the request runs.
                            isForcedCheckOut = (type == "MANUEL")
                            if(message=="1"){
                                // Halves the polling interval from the default 100 ms, so the
                                // response flags are noticed sooner.
                                taskTimer = 50
                                //do an action
                                val mApi = AttendanceAPI(
                                    this.oContext,
                                    vApiToken,
                                    dialog,
                                    oMtEmploye!!,
                                    this.mLoDialog
                                )
                                // Sends the scanned code, the current open header code, which is
                                // "NONE" for a check-in, and the direction.
                                mApi.doConfirmAttendance_new(_readed_code, vCurrAbsentHeaderCode,isCheckIn)
                            }else{
                                // Setting Alert Dialog
                                val dialogClickListener =
                                    DialogInterface.OnClickListener { _, which ->
                                        when (which) {
                                            DialogInterface.BUTTON_POSITIVE -> {
                                                universalAdapter.letItVibrate(this)
                                                taskTimer = 50
                                                //do an action
                                                val mApi = AttendanceAPI(
                                                    this.oContext,
                                                    vApiToken,
                                                    dialog,
                                                    oMtEmploye!!,
                                                    this.mLoDialog
                                                )
                                                mApi.doConfirmAttendance_new(_readed_code, vCurrAbsentHeaderCode,isCheckIn)
                                            }
                                        }
                                    }
                                // "Batal" only closes the question. The scan stays blocked by
                                // isScanned until the main dialog's Cancel is tapped.
                                this.builder.setMessage(message).setPositiveButton("Ya", dialogClickListener)
                                    .setNegativeButton("Batal", dialogClickListener).show()
                            }
                        }
                    }
                } else {
                    universalAdapter.showError(
                        "Perhatian!",
                        "Anda tidak bisa absen kalau Mock Location atau Fake GPS aktif",
                        this.oContext
                    )
                }

            })

        }catch (e:Exception){
            Log.e("CheckInDialog","${e.toString()}")
        }
    }

    private fun initGetLocation(){
        var latitude = 0.0
        var longitude = 0.0
        // A mutable holder is handed to the listener so it can store a fix. It is read right after
        // registration, and unless it has been filled by then, the fused provider is also started.
        val gps_loc = Ref.ObjectRef<Location>()
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks only when neither location permission is granted. The request is asynchronous,
            // so the registration below runs without waiting for the answer.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION),1)
        }

        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        try {
            // A 0 ms interval and 0 m distance ask for every update the provider delivers. If the
            // GPS registration throws, the network provider is used instead. gpsListener holds
            // whichever listener was created last, which is the one onDestroy removes.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0L,
                0f,
                CheckInLocationListener(gps_loc, this).also { gpsListener = it })
        }catch (e:Exception){
            Log.e("GPS_ERROR","err: ${e}")
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0L,
                0f,
                CheckInLocationListener(gps_loc, this).also { gpsListener = it })
        }
        val l_gps: Location? = gps_loc.element
        if (l_gps != null) {
            latitude = l_gps.latitude
            longitude = l_gps.longitude
        }else{
            //using second location
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // Called from onCreate on the main thread, so Looper.myLooper() is the main looper and
            // fused results arrive on the UI thread.
            fusedLocationClient.requestLocationUpdates(locationRequest,locationCallback, Looper.myLooper())
        }
    }

    /**
     * Created when the activity is constructed: updates about every 10 s, no faster than every 5
     * s, at high accuracy.
     */
    val locationRequest: LocationRequest = LocationRequest()
        .apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    /**
     * One instance is kept, because the same object must be passed to removeLocationUpdates in
     * onDestroy.
     */
    val locationCallback = CheckInLocationCallback()

    /**
     * Mode 1 shows the scanner and mode 2 shows the QR-code panel. Each mode swaps the tab tints
     * and sets isStoped and vTries. Any other value changes nothing.
     */
    private fun doShowMenu(mode : Int){
        when(mode){
            1->{
                this.mtxQrCountdown.text = "Silahkan scan QR untuk absen."
                this.mTxShowQr.background.setTint(ContextCompat.getColor(this.oContext,R.color.nearly_white))
                this.mTxScan.background.setTint(ContextCompat.getColor(this.oContext,R.color.transparent))
                this.mLyQrCode.visibility = View.GONE
                this.mZxScanner.visibility = View.VISIBLE
                isStoped = true
                this.vTries = 0
            }
            2->{
                this.mTxShowQr.background.setTint(ContextCompat.getColor(this.oContext,R.color.transparent))
                this.mTxScan.background.setTint(ContextCompat.getColor(this.oContext,R.color.nearly_white))
                this.mLyQrCode.visibility = View.VISIBLE
                this.mZxScanner.visibility = View.GONE
                isStoped = false
                this.vTries = 5
            }
        }
    }

    /**
     * These fields are static, so they are shared with other classes and outlive a single activity
     * instance. A recreated screen starts with flags such as isGeoCheckerTriggerd or isScanned
     * still holding their last values.
     */
    companion object{
        val timer : Timer = Timer()
        lateinit var task: TimerTask
        /**
         * The poller's sleep in milliseconds.
         */
        var taskTimer = 100.toLong()
        var isStoped = false
        var isCountdownActive = false
        var isGenerated = false
        var isReGenereateActive = false
        var isAllowMockLocationOn = false
        var isAllowMockLocationsApps = false
        var isLocationMocked = false
        var isMockLocationTriggerd = false
        var isGeoCheckerTriggerd = false
        var isCheckInOutPressed = false
        var isForcedCheckOut = false
        var vDoUseShift = false
        var isScanned = false
        var vApiToken: String = "NONE"
        /**
         * "NONE" means no open check-in. initData reloads both fields from preferences.
         */
        var vCurrAbsentHeaderCode = "NONE"
        var vCurrAbsentHeaderTime = "NONE"
        var vUser:String = "NONE"
        var vAreacode:String = "NONE"
        var vComcode:String = "NONE"
        var vGroup: String = "NONE"
        var vEmployeId: String = "NONE"
        var vEmpSchedIsNextDay: String = "NONE"
        var vEmpSchedDate: String = "NONE"
        var vEmpSchedDesc: String = "NONE"
        var vEmpSchedIn: String = "NONE"
        var vEmpSchedOut: String = "NONE"
        var vEmpSchedLastCheck: String = "NONE"
        var isScheduleAvailable: Boolean = false
        var isScheduleMet: Boolean = false
        var isScheduleChecked: Boolean = false

        /**
         * The response fields are read and reset by the polling thread. vApiHasResponses is the
         * trigger, and the message selects the alert.
         */
        var vApiHasResponses:Boolean = false
        var vApiRequestSuccess:Boolean = false
        var vApiRequestMessage:String = "NONE"
        var oApiRequestResponsesDataHeader: LinkedTreeMap<String, String>? = null
        var oApiRequestResponsesDataDetail: LinkedTreeMap<String, String>? = null
        /**
         * vGeoLocationAvailability gates every polling pass, and vGeoLocationStatus selects the
         * GPS-off branch. oGeoLocation is the latest fix, and oTempGeoLocation is the snapshot
         * taken at scan or force check-out.
         */
        var vGeoLocationAvailability:Boolean = false
        var vGeoLocationStatus:Boolean = false
        var oTempGeoLocation: Location? = null
        var oGeoLocation: Location? = null
        /**
         * Used when requesting ACCESS_WIFI_STATE in initData.
         */
        val PERMISSION_REQUEST_CODE = 123
        var vTempScannedTime: String? = null
        /**
         * Both maps come from DashboardActivity and are read with non-null assertions, so they
         * must be loaded before the methods that use them run.
         */
        var oMtEmpSched: LinkedTreeMap<String, String>? = null
        var oMtEmploye: LinkedTreeMap<String, String>? = null
    }

}
