package com.garridex.hr.management.modulCoCheckIn.activity

import BL.local.local_master_scan
import BL.local.local_tr_acc_co_kp_plan
import BL.online.Ms_Vehicle
import BL.online.Tr_acc_co_kp_plan
import android.app.AlertDialog
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.gson.internal.LinkedTreeMap
import com.google.zxing.BarcodeFormat
import com.ncorti.slidetoact.SlideToActView
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout
import java.text.SimpleDateFormat

/**
 * All companion fields are static, so their values outlive this activity and are shared by every
 * instance of it until the process ends. The string fields use "NONE" to mean unset, and the Int
 * flags use -1.
 */
class CoCheckInActivity : AppCompatActivity(){
    companion object{
        private var isContSes: Boolean = false
        private var isCountdownActive: Boolean = false
        private var isMainApiRes: Boolean = false
        private var isMasterLoadingFinished: Boolean = false
        private var isMockLocationTriggerd: Boolean = false
        private var isReGenereateActive: Boolean = false
        private var isStoped: Boolean = false
        private var oApiRequestResponsesData: LinkedTreeMap<String, String>? = null
        private var oGeoLocation: Location? = null
        private var oMtEmploye: LinkedTreeMap<String, String>? = null
        private var vApiHasResponses: Boolean = false
        private var vApiLocalStats: Boolean = false
        private var vApiRequestSuccess: Boolean = false
        private var vCoTracking: Int = 0
        private var vGeoLocationAvailable: Boolean = false
        private var vScannedType: BarcodeFormat? = null
        private var isMode: Int = -1
        private var ApiStats: Int = -1
        private var vScannedCode: String = "NONE"
        private var vApiToken: String = "NONE"
        private var vCurrCoTrackingHeaderCode: String = "NONE"
        private var vCurrCoTrackingHeaderTime: String = "NONE"
        private var vUser: String = "NONE"
        private var vAreacode: String = "NONE"
        private var vComcode: String = "NONE"
        private var _vehNumber: String = "NONE"
        private var vVehicleNumber: String = "NONE"
        private var vGroup: String = "NONE"
        private var vEmployeId: String = "NONE"
        private var vStatsCo: String = "NONE"
        private var vTempCoCode: String = "NONE"
        private var vTempKmAwlInpt: String = "NONE"
        private var vTempKmAkrInpt: String = "NONE"
        private var vTempCoPlanCode: String = "NONE"
        private var vTempBaseToken: String = "NONE"
        private var vTempCoordinates: String = "NONE"
        private var vTempEventType: String = "NONE"
        private var vTempLocation: String = "NONE"
        private var vTempAddress: String = "NONE"
        private var vTempCode: String = "NONE"
        private var vApiRequestMessage: String = "NONE"
        /**
         * These lists live in the companion, so entries added by one instance remain visible to
         * the next one unless they are cleared or reassigned.
         */
        private var oMtVehicle: ArrayList<String> = ArrayList()
        private var vOmMtVehicle: MutableList<Map<String, String>> = ArrayList()
        private var vMsDriver: ArrayList<String> = ArrayList()
        private var vOmMtDriver: MutableList<Map<String, String>> = ArrayList()
        private var vMlTrCoPlanH: MutableList<Map<String, String>> = ArrayList()
        private var vMlTrCoPlanD: MutableList<Map<String, String>> = ArrayList()
        private var vOmMainData: MutableList<Map<String, String>> = ArrayList()
        private var oApiMainTrack: MutableList<Map<String, String>> = ArrayList()
        private var vOmLocCo: MutableList<Map<String, String>> = ArrayList()
        /**
         * This code is sent with a permission request and must match the one checked in the result
         * callback.
         */
        private val PERMISSION_REQUEST_CODE = 123
    }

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
    private var thread: Thread? = null

    //local variabel
    val oContext: CoCheckInActivity = this
    /**
     * This pattern gives a 24-hour clock with spaced colons, e.g. 14:05:09 becomes "14 : 05 : 09".
     * SimpleDateFormat is not thread-safe, so this instance should be used from one thread only.
     */
    val dfTime = SimpleDateFormat("HH : mm : ss")
    var vTries: Int = 5
    val const_default_timer: Int = 30
    val oMsVeh = Ms_Vehicle()
    val oLocalCoPlan = local_tr_acc_co_kp_plan()
    val TrAccCoKpPlan = Tr_acc_co_kp_plan()
    val oLocalScan = local_master_scan()
    var vMacAddress: String = "NONE"
    /**
     * Property initializers run when the object is constructed, so these two calls happen before
     * onCreate and before any layout exists.
     */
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
     * This callback overrides nothing, so any location results delivered to it are ignored.
     */
    private val locationCallback = object : LocationCallback() {}

    /**
     * mSoftScanner is lateinit and onResume reads it right after onCreate, so it must be assigned
     * somewhere in this sequence. Otherwise onResume throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.co_check_in_activity)
        initVar()
        initData()
        initListener()
        initGetLocation()
    }

    override fun onResume() {
        // The preview is restarted each time the activity returns to the foreground, because
        // onPause releases the scanner's resources.
        mSoftScanner.startPreview()
        super.onResume()
    }

    override fun onPause() {
        // Any exception from the release or the brightness reset is only logged. This way
        // super.onPause always runs, and Android throws SuperNotCalledException if it is skipped.
        try {
            mSoftScanner.releaseResources()
            // reset the window brightness
            universalDeviceAdapter.setBrightnes(window, null)
        } catch (e: Exception) {
            Log.i("timerError", "$e")
        }
        super.onPause()
    }
}
