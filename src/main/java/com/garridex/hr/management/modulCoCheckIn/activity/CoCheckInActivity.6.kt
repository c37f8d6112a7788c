package com.garridex.hr.management.modulCoCheckIn.activity

import DAL.internal.DaoHandler
import android.location.Location
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.google.gson.internal.LinkedTreeMap
import com.ncorti.slidetoact.SlideToActView
import com.garridex.hr.management.R
import com.garridex.hr.management.db.DaoSession
import com.garridex.hr.management.db.temp_master_scanDao
import com.garridex.hr.management.db.temp_tr_acc_co_kp_plan_dDao
import com.garridex.hr.management.db.temp_tr_acc_co_kp_plan_hDao
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.main.DashboardActivity

class CoCheckInActivity : AppCompatActivity() {

    private var thread: Thread? = null

    val oContext = this

    private lateinit var mZxScanner: CodeScannerView
    private lateinit var mSoftScanner: CodeScanner
    private lateinit var mVwQr: View
    private lateinit var mPbarQr: ProgressBar
    private lateinit var mBttxQr: TextView
    private lateinit var mIvQrError: ImageView
    private lateinit var mtxQrCountdown: TextView
    private lateinit var mTxName: TextView
    private lateinit var mTxDiv: TextView
    private lateinit var mTxSubDiv: TextView
    private lateinit var mTxAccessChecked: TextView
    private lateinit var mTxAccessCheckedTime: TextView
    private lateinit var mBttxLogOut: TextView
    private lateinit var mLyAccessChecked: LinearLayout
    private lateinit var mTxCoPlanSave: TextView
    private lateinit var mTxCoPlanConfirm: TextView
    private lateinit var mS2ACoPlanEnd: SlideToActView
    private lateinit var mTxFinishCo: TextView
    private lateinit var mBtivSetVehNumber: ImageView
    private lateinit var mTCoNotFound: TextView
    private lateinit var mLInformation: LinearLayout
    private lateinit var mLCoTracking: LinearLayout

    /**
     * Held in the companion object, so these values are shared by every instance and survive the
     * activity being recreated; "NONE" marks an unset code.
     */
    companion object {

        var isMainApiRes = false
        var isMockLocationTriggerd = false
        var oGeoLocation: Location? = null
        private var oMtEmploye: LinkedTreeMap<String, String>? = null
        var isMode = -1
        private var vCurrCoTrackingHeaderCode = "NONE"
        private var vTempCoCode = "NONE"
        private var vApiRequestMessage = "NONE"
    }

    private fun doStartBackgroundTask() {
        // Runs once immediately so the timer display does not wait for the first one-second sleep.
        doSetTimer()

        mVwQr.visibility = View.VISIBLE
        mPbarQr.visibility = View.VISIBLE
        mBttxQr.visibility = View.GONE

        try {
            thread = object : Thread() {

                override fun run() {
                    while (!this.isInterrupted) {
                        sleep(1000)
                        // Every tick touches views, so the work is posted to the UI thread; the
                        // background thread only sleeps and schedules.
                        runOnUiThread {
                            doSetTimer()
                            /**
                             * Verify the location only while no mock location has been flagged
                             * and the location setting is available
                             */

                            if (!isMockLocationTriggerd && vGeoLocationAvailable) {
                                if (oGeoLocation == null) {
                                    // vTries counts down once per second while no location is
                                    // known; the error fires only on the tick it reaches exactly
                                    // 0, and later ticks take it negative, so the dialog is not
                                    // shown again.
                                    if (vTries == 0) {
                                        mIvQrError.visibility = View.VISIBLE
                                        mIvQrError.setImageResource(R.drawable.ic_baseline_location_off_120_dp)
                                        mtxQrCountdown.text = "Lokasi perangkat tidak dapat di temukan."

                                        universalAdapter.showError(
                                            "Tidak dapat Login",
                                            "Gagal mendapatkan lokasi perangkat.",
                                            oContext
                                        )

                                        stoped = true
                                    }
                                    vTries--
                                } else {
                                    if (oGeoLocation!!.isFromMockProvider) {
                                        if (!isMockLocationTriggerd) {
                                            mIvQrError.visibility = View.VISIBLE
                                            mIvQrError.setImageResource(R.drawable.ic_baseline_not_listed_location_120_dp)
                                            isMockLocationTriggerd = true
                                            stoped = true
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
                                        mIvQrError.visibility = View.GONE
                                        isMockLocationTriggerd = false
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
                                            // isMode is reset after any handled response so the
                                            // same result is not dispatched twice;
                                            // vApiHasResponses is cleared only for modes 1, 2 and
                                            // 3.
                                            isMode = -1
                                        }
                                    }
                                }
                            }
                            if (isMainApiRes) {
                                // The flag is cleared before starting the load so one request
                                // produces exactly one DoLoadMasterMainData run.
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

    private fun doCheckLocalDB() {
        val daoSession: DaoSession = DaoHandler.getInstance(oContext)

        // The true argument creates each table only if it does not already exist, so existing
        // local rows are kept.
        temp_tr_acc_co_kp_plan_hDao.createTable(daoSession.database, true)
        temp_tr_acc_co_kp_plan_dDao.createTable(daoSession.database, true)
        temp_master_scanDao.createTable(daoSession.database, true)
    }

    private fun doInitEmployeeInfo() {
        mTxName.visibility = View.VISIBLE
        mTxDiv.visibility = View.VISIBLE
        mTxSubDiv.visibility = View.VISIBLE

        // Requires DashboardActivity.vLtmEmployeeData to be set; the !! reads below throw if it is
        // null.
        oMtEmploye = DashboardActivity.vLtmEmployeeData
        mTxName.text = oMtEmploye!!["emp_name"]
        mTxDiv.text = oMtEmploye!!["emp_iddivision"]
        mTxSubDiv.text = oMtEmploye!!["emp_subdivision"]

        // Both branches hide the two access-checked texts; only the surrounding layout's
        // visibility depends on whether a tracking header code is set.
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

    private fun doCheckCOTransaction() {
        // Both "NONE" and an empty string mean no CO code is held, so the scanner asks for the CO
        // barcode instead of a QR.
        if (vTempCoCode != "NONE" && vTempCoCode != "") {
            // A width of 1 gives a square frame for QR codes; the else branch uses 2 for a wider
            // barcode frame.
            mZxScanner.setFrameAspectRatioWidth(1F)
            mtxQrCountdown.text = "Scan QR."

            mBtivSetVehNumber.visibility = View.GONE
            mTxCoPlanConfirm.visibility = View.GONE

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
}
