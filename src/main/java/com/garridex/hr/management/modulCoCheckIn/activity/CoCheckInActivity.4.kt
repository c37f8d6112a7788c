package com.garridex.hr.management.modulCoCheckIn.activity

import BL.api.CoTrackingAPI
import DAL.internal.PreferenceUtils
import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ncorti.slidetoact.SlideToActView
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.UniversalConfirmDialog

// This file shows part 4 of 12 of the CoCheckInActivity class: the setup of its click, text and slide listeners.
// Used members declared in other parts:
//   private fun doShowScanner(isExpanded: Boolean)
//   private fun resetData()
//   private fun doCheckAPIResultCOPlan()
//   private fun doCheckAPIResultMain()
//   companion object
//   inner class DoLoadCoTransaction : AsyncTask<String, String, String>
class CoCheckInActivity : AppCompatActivity() {

    private lateinit var builder: AlertDialog.Builder
    private lateinit var mTxCoPlanSave: TextView
    private lateinit var mTxCoPlanConfirm: TextView
    private lateinit var mBttxQr: TextView
    private lateinit var mBttxinQrHide: TextView
    private lateinit var mExplQr: ExpandableLinearLayout
    private lateinit var mBttxinHistory: TextView
    private lateinit var mTxCoInpt: EditText
    private lateinit var mTxKmInptAwl: EditText
    private lateinit var mLoDialog: LoadingDialog
    private lateinit var mBttxLogOut: TextView
    private lateinit var mBttxSubit: TextView
    private lateinit var mBttxVehNumber: TextView
    private lateinit var mS2ACoPlanEnd: SlideToActView
    /**
     * This keeps a reference to the activity that nested lambdas and anonymous objects can use
     * without qualifying this.
     */
    val oContext: CoCheckInActivity = this
    private var vTries = 5

    private fun initListener() {
        // Each tap on mBttxQr restores vTries to its initial value of 5.
        mBttxQr.setOnClickListener { vTries = 5 }
        // The vehicle can be changed only while no CO is active: the temp CO code is "NONE" or
        // empty, or no tracking header exists. Otherwise a notice is shown.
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

            // Both vehicle fields and the saved preference are updated on every text change,
            // including placeholder labels. That is why later checks reject "NONE" and "Pilih
            // Mobil" as well as a real plate.
            override fun afterTextChanged(editable: Editable?) {
                _vehNumber = mBttxVehNumber.text.toString()
                vVehicleNumber = mBttxVehNumber.text.toString()
                PreferenceUtils.saveVehicleNumber(_vehNumber, oContext)
            }
        })
        mBttxinQrHide.setOnClickListener {
            // The current expanded state is passed in, so doShowScanner can decide which way to
            // toggle.
            doShowScanner(mExplQr.isExpanded)
        }
        mBttxinHistory.setOnClickListener {
        }
        mBttxLogOut.setOnClickListener { view ->
            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // All five saved session keys are cleared before resetData and finish, so
                        // the next launch finds no stored session.
                        PreferenceUtils.saveCoPlaCode(null, oContext)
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
        mBttxSubit.setOnClickListener { view ->
            val vCoDatInpt = mTxCoInpt.text.toString()
            val vCoKmInpt = mTxKmInptAwl.text.toString()
            // isMode is set to 2 before any validation, so it changes even when the input is
            // rejected.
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

        mTxCoPlanSave.setOnClickListener { view ->
            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {}
                    DialogInterface.BUTTON_NEGATIVE -> {}
                }
            }
            builder.setMessage("Yakin Ingin Upload Data ke Server ? ")
                .setPositiveButton("Ya, Upload", dialogClickListener)
                .setNegativeButton("Batal", dialogClickListener)
                .show()
        }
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
                            // This mismatch warning does not stop the flow: the confirmation
                            // dialog below is still built and shown. The lookup assumes
                            // vMlTrCoPlanD holds at least one row and compares only the first
                            // row's planned vehicle with the selected one.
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
                                            // A start is refused once vCurrCoTrackingHeaderCode
                                            // holds anything other than "NONE", so one CO cannot
                                            // open a second tracking header.
                                            if (vCurrCoTrackingHeaderCode != "NONE") {
                                                universalAdapter.showError(
                                                    "Perhatian!",
                                                    "Tindakan Tidak Valid.\nKode co ini sudah perah diproses dengan kode: $vCurrCoTrackingHeaderCode\nMohon dibuka ulang aplikasi dan logut, untuk merefresh data!.",
                                                    oContext
                                                )
                                            } else {
                                                // Inside a lambda, this still refers to the
                                                // activity, so the dialog is built on the activity's
                                                // context.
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

                                                // The confirm bar is tinted with the colour that
                                                // getCoStatsCol returns for the current
                                                // vTempEventType.
                                                val color = universalAdapter.getCoStatsCol(vTempEventType)
                                                val menuColor = oContext.resources.getColorStateList(color)
                                                mBtLyBttxMenuClId.backgroundTintList = menuColor
                                                builder.setView(view)

                                                val dialog = builder.create()
                                                // Cancelling via back or outside tap is disabled, so
                                                // only the dialog's own buttons close it.
                                                dialog.setCancelable(false)
                                                dialog.show()
                                                bttx_fragment_cancel_ClId.setOnClickListener { dialog.dismiss() }
                                                mBttxMenuConfirmClId.setOnClickListener {
                                                    // All three codes must be non-empty before the KM
                                                    // value is checked at all.
                                                    if (vTempCoPlanCode != "" && vTempCoCode != "" && vAreacode != "") {
                                                        if (!mBttxKmClId.text.isNullOrEmpty()) {
                                                            // Any value below 100 is rejected, so the "0" test
                                                            // is already covered by the minimum. For example,
                                                            // "150" proceeds and "99" shows the error. The text
                                                            // is parsed with toInt, so it has to be a plain
                                                            // integer.
                                                            if (mBttxKmClId.text.toString() != "0" &&
                                                                mBttxKmClId.text.toString().toInt() >= 100) {
                                                                // The main check runs before the CO plan check, the
                                                                // same order used by the status-12 and resume paths.
                                                                doCheckAPIResultMain()
                                                                doCheckAPIResultCOPlan()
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
                            // This uses the class-level builder field. The local builder declared
                            // inside the positive-button branch is scoped to that lambda and does
                            // not shadow it here.
                            builder.setMessage("Pastikan sudah benar kode CO yang ingin di proses ? ")
                                .setPositiveButton("Sudah sesuai, Lanjut", dialogClickListener)
                                .setNegativeButton("Batal", dialogClickListener)
                                .show()
                        }
                }
                12 -> {
                    doCheckAPIResultMain()
                    // The message is set after the main check and before the CO plan check.
                    vApiRequestMessage = "Done"
                    doCheckAPIResultCOPlan()
                }
                else -> {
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
                                    // The resume path uses the same order as status 12, but sets
                                    // "Resume" instead of "Done".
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
                    // Completion animation stays off until valid KM is confirmed. Every exit
                    // without finishing calls resetSlider so the slider can be used again.
                    mS2ACoPlanEnd.animateCompletion = false
                    val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // Inside this anonymous listener object, a bare this would be the
                                // listener, so the activity is named explicitly.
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
                                // Cancel also resets the slider. Otherwise it would stay in its
                                // completed position with no finish sent.
                                bttx_fragment_cancel_ClId.setOnClickListener {
                                    dialog.dismiss()
                                    mS2ACoPlanEnd.resetSlider()
                                }
                                mBttxMenuConfirmClId.setOnClickListener {
                                    val vEnCoKmStr = mBttxKmClId.text.toString()
                                    if (vEnCoKmStr.isEmpty()) {
                                        universalAdapter.showError(
                                            "Perhatian",
                                            "Tolong input KM sebelum konfirm",
                                            oContext
                                        )
                                        mS2ACoPlanEnd.resetSlider()
                                        return@setOnClickListener
                                    } else {
                                        // Finishing accepts any text that parses as an Int, with
                                        // no minimum. "12a" is rejected, and a valid value is sent
                                        // as the original string vEnCoKmStr, not as the parsed
                                        // number.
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
                                    // Completion animation is turned back on only after the KM
                                    // input passed both checks.
                                    mS2ACoPlanEnd.animate()
                                    mS2ACoPlanEnd.animateCompletion = true
                                    universalAdapter.letItVibrate(this@CoCheckInActivity)
                                    isMode = 2
                                    // The non-null assertion throws if oMtEmploye is null at the
                                    // moment of confirming.
                                    val endTracking = CoTrackingAPI(
                                        oContext,
                                        vApiToken,
                                        oMtEmploye!!,
                                        mLoDialog
                                    )
                                    // The finish event sends the current header, plan, CO and area
                                    // codes with the event type "FINISH_CO" and the location "Pool
                                    // - <area>".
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
                                    // The dialog closes as soon as the request is issued, and the
                                    // slider is left in its completed state.
                                    dialog.dismiss()
                                }
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                mS2ACoPlanEnd.resetSlider()
                            }
                        }
                    }
                    // The class-level builder is used here too. The builder declared inside
                    // BUTTON_POSITIVE belongs only to that branch.
                    builder.setMessage("Selesaikan Proses Pengiriman ? ")
                        .setPositiveButton("Ya", dialogClickListener)
                        .setNegativeButton("Batal", dialogClickListener)
                        .show()
                }
            }
        mS2ACoPlanEnd.onSlideResetListener = object : SlideToActView.OnSlideResetListener {
            override fun onSlideReset(view: SlideToActView) { }
        }
    }
}
