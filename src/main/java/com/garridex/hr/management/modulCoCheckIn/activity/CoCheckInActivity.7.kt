package com.garridex.hr.management.modulCoCheckIn.activity

import BL.api.CoTrackingAPI
import DAL.internal.DaoHandler
import DAL.internal.PreferenceUtils
import android.app.AlertDialog
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.budiyev.android.codescanner.CodeScanner
import com.bumptech.glide.Glide
import com.google.gson.internal.LinkedTreeMap
import com.google.zxing.BarcodeFormat
import com.garridex.hr.management.R
import com.garridex.hr.management.db.DaoFunction
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout

// This file covers the handling of a scanned check-in code, the confirmation dialogs,
// the reset of stored state and the camera shutdown.
// Members used here but declared elsewhere in the class:
//   inner class DoLoadCoTransaction : AsyncTask<String, String, String>
class CoCheckInActivity : AppCompatActivity() {
    private lateinit var mSoftScanner: CodeScanner
    private lateinit var mLoDialog: LoadingDialog
    private lateinit var mTxTryAgain: TextView
    private lateinit var mLyAlertDialog:LinearLayout
    private lateinit var mIvAlertImage: ImageView
    private lateinit var mTxAlertMessage: TextView
    private val oContext: CoCheckInActivity = this
    private var builder: AlertDialog.Builder? = null
    private lateinit var mClQr: ConstraintLayout
    private lateinit var mBttxinQrHide: TextView
    private lateinit var mtxQrCountdown: TextView
    private lateinit var mExplQr: ExpandableLinearLayout

    /**
     * These fields live in the companion object, so they are shared by every instance of this
     * activity and outlive any single instance. resetData puts most of them back to their
     * defaults.
     */
    companion object {
        private var vCoTracking: Int =0
        private var vScannedType:BarcodeFormat?=null
        private var vApiToken: String ="NONE"
        private var vTempBaseToken: String ="NONE"
        private var vCurrCoTrackingHeaderCode: String="NONE"
        private var vAreacode: String="NONE"
        private var vTempCoCode: String="NONE"
        private var vTempCoPlanCode: String="NONE"
        private var vTempCoordinates: String="NONE"
        private var vTempEventType: String="NONE"
        private var vTempLocation: String="NONE"
        private var vTempAddress: String="NONE"
        private var vTempCode: String="NONE"
        private var vScannedCode: String="NONE"
        private var vApiHasResponses: Boolean =false
        private var vApiRequestSuccess: Boolean =false
        private var vApiRequestMessage: String="NONE"
        private var vOmMainData: MutableList<Map<String, String>> = mutableListOf()
        private var oMtEmploye: LinkedTreeMap<String, String>? = null
        private var isMode=-1
        private var ApiStats = -1
        private var vStatsCo: String ="NONE"
    }

    private fun doConfirmCheckIn(_readed_code: String, type: String) {
        vScannedCode= _readed_code
        vScannedType = universalAdapter.convertBarcodeFormat(type)
        when(vScannedType)
        {
            BarcodeFormat.QR_CODE->{

                isMode = 1
                // The QR text must be valid Base64 that decodes to at least five "|"-separated
                // fields: coordinates, event type, location, address and code. Bad Base64 or fewer
                // fields throws here, before the try block below.
                val decodedBytes: ByteArray = Base64.decode(_readed_code, Base64.DEFAULT)
                val decodedString = String(decodedBytes)
                val splitResult=decodedString.split("|")
                val vLatLog= splitResult[0]
                val vEventType= splitResult[1]
                val vLocation= splitResult[2]
                val vAddress= splitResult[3]
                val vCode= splitResult[4]


                // The raw scanned string is kept as well, and the confirm call sends this
                // undecoded form.
                vTempBaseToken=_readed_code
                vTempCoordinates= vLatLog
                vTempEventType=vEventType
                vTempLocation=vLocation
                vTempAddress=vAddress
                vTempCode=vCode

                // A scan whose event type matches the current session status derived from ApiStats
                // is rejected, so the same session cannot be scanned twice in a row.
                if(universalAdapter.getStatsCo((ApiStats))==vTempEventType)
                {
                    universalAdapter.showError("Terjadi Kesalahan", "Anda sudah di sesi '$vStatsCo', tidak bisa scan sesi '$vStatsCo' lagi", oContext)

                    return
                }

                try {
                    // Only these event types open the confirmation dialog. Any other decoded type
                    // is reported as an unregistered barcode.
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

                        // The confirm button's label and background tint both follow the scanned
                        // event type.
                        mBtTxCheckConfirm.text=universalAdapter.getCoStatsApi(vTempEventType)
                        var coStatsColor = universalAdapter.getCoStatsCol(vTempEventType)
                        var colorStateList = oContext.resources.getColorStateList(coStatsColor)
                        mLyDButton.backgroundTintList=colorStateList


                        builder.setView(dialogView)

                        val alertDialog = builder.create()
                        // The dialog cannot be dismissed by back or an outside tap. It closes only
                        // through the cancel view or after confirm.
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                        mBiTxDCancel.setOnClickListener {
                            alertDialog.dismiss()
                        }


                        mBtTxCheckConfirm.setOnClickListener {

                            universalAdapter.letItVibrate(this)

                            // oMtEmploye must be set before confirm is tapped, or the non-null
                            // assertion throws.
                            var oVarCoco=CoTrackingAPI(oContext,vApiToken,oMtEmploye!!,mLoDialog)

                            oVarCoco.doNewConfirmCo(_readed_code,vCurrCoTrackingHeaderCode,vTempCoPlanCode,vTempCoCode, vAreacode,isCheckIn,barloc,cordinate,"0")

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
            // A CODE_128 scan is taken as the co code itself and loaded through
            // DoLoadCoTransaction, with no Base64 decoding.
            BarcodeFormat.CODE_128->{
                isMode = 2
                try {
                    vTempCoCode = vScannedCode
                    DoLoadCoTransaction("","",false).execute()

                } catch (e: java.lang.Exception) {
                    Log.e("CheckInDialog", e.toString())
                }
            }
            else ->{
                universalAdapter.showError("Perhatian!", "Kode yang anda scan bukan dalam format yang valid.\nHarap scan kembali.", oContext)
                // For any other format the preview stops and the try-again text appears, so
                // scanning waits for the user.
                mSoftScanner.stopPreview()
                mTxTryAgain.visibility= View.VISIBLE
            }


        }

    }

    /**
     * Persists the current plan code and co code so they can be read back from preferences.
     */
    private fun doSaveCOPlanTransaction() {
        PreferenceUtils.saveCoPlaCode(vTempCoPlanCode, oContext)
        PreferenceUtils.saveCoCode(vTempCoCode, oContext)

    }

    private fun doShowAbsentDialog(status: Int, message: String, view: View) {
        try {

            mTxAlertMessage.text = message

            universalAdapter.doAnimateLL(mLyAlertDialog, oContext, "SnackI")
            // The image is hidden first and shown again after 300 ms, so the newly loaded
            // animation appears only after the panel slides in.
            mIvAlertImage.visibility = View.INVISIBLE
            mLyAlertDialog.visibility = View.VISIBLE

            // The panel slides out and is hidden 3000 ms after it appears.
            Handler().postDelayed({
                universalAdapter.doAnimateLL(mLyAlertDialog, oContext, "SnackO")
                mLyAlertDialog.visibility = View.GONE
            }, 3000)

            Handler().postDelayed({
                mIvAlertImage.visibility = View.VISIBLE
            }, 300)

            // The sound and animation start 50 ms after the panel is shown.
            Handler().postDelayed({
                // any other status does nothing
                when (status) {
                    // Statuses 11 and 21 both show the check-list animation but play different
                    // sounds. -99, 10 and 20 show the alert animation.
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
     * This clears scan and API state and drops all transaction tables. Coordinates, event type,
     * location, address, area code and header code keep their last values.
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
     * Hides and collapses the QR panel and stops the camera preview, then animates the countdown
     * text out.
     */
    private fun closeCam(){
        mBttxinQrHide.visibility = View.GONE
        mExplQr.collapse()
        mtxQrCountdown.visibility = View.GONE
        mSoftScanner.stopPreview()
        mClQr.visibility = View.GONE
        universalAdapter.doAnimateTvOrEt(mtxQrCountdown, null, oContext, "SnackO")
    }

}
