package com.garridex.hr.management.modulCoCheckIn.activity

import android.content.Context
import android.location.LocationManager
import android.media.MediaPlayer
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
import com.ncorti.slidetoact.SlideToActView
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout

/**
 * Every field is lateinit and bound in initVar. Reading one before initVar has run throws
 * UninitializedPropertyAccessException. initVar needs the layout already set as the content view,
 * because findViewById returns null otherwise and the non-null fields cannot hold that.
 */
class CoCheckInActivity : AppCompatActivity() {

    //init request
    private lateinit var builder : android.app.AlertDialog.Builder

    //init sound
    private lateinit var oSfx : MediaPlayer
    /**
     * Assigned in initVar from the system location service. It is not a view, unlike most fields
     * below.
     */
    private lateinit var olocManager : LocationManager
    //init loading
    private lateinit var mLoDialog : LoadingDialog

    //scanner
    private lateinit var mSoftScanner : CodeScanner

    //================================================================================ init Layout
    //top
    private lateinit var mTxCoStatsId :  TextView
    private lateinit var mTxTryAgain :  TextView
    private lateinit var mIvQrError :  ImageView
    /**
     * This is the view the CodeScanner is attached to. The view has to be bound before the scanner
     * is created.
     */
    private lateinit var mZxScanner : CodeScannerView
    private lateinit var mSvMain : ScrollView

    //car number
    private lateinit var mBttxVehNumber : TextView
    private lateinit var mBttxinVehNumber : TextView
    /**
     * Holds an ImageView despite the name. It is bound to the view with id
     * prgiv_co_check_in_veh_num.
     */
    private lateinit var mPbarVehNumber : ImageView

    private lateinit var mBtivSetVehNumber : ImageView

    //alert
    private lateinit var mLyAlertDialog : LinearLayout
    private lateinit var mTxAlertMessage : TextView
    private lateinit var mTxAlertDate : TextView
    private lateinit var mIvAlertImage : ImageView

    //QrCode
    private lateinit var mLyTitle : LinearLayout
    private lateinit var mLyQrCode : ConstraintLayout
    private lateinit var mBttxinQrHide : TextView

    //information
    private lateinit var mTxDate : TextView
    private lateinit var mTxTime : TextView
    private lateinit var mTxName : TextView
    private lateinit var mTxDiv : TextView
    private lateinit var mTxSubDiv : TextView
    private lateinit var mTxAreacode : TextView
    private lateinit var mTxComcode : TextView

    private lateinit var mLInformation : LinearLayout

    //co Plan
    private lateinit var mTxCoCode : TextView
    private lateinit var mTxCoPlanDriver : TextView
    private lateinit var mTxCoPlanVehicle : TextView
    private lateinit var mTxCoPlanRoute : TextView
    private lateinit var mTxCoPlanMuatan : TextView
    private lateinit var mTxCoPlanFrom : TextView
    private lateinit var mTxCoPlanTo : TextView
    private lateinit var mTxCoPlanDate : TextView

    //button co Plan
    private lateinit var mTxCoPlanConfirm : TextView
    private lateinit var mTxCoPlanSave : TextView

    //end co Plan
    private lateinit var mS2ACoPlanEnd : SlideToActView
    /**
     * Bound to the view with id s2a_co_check_in_co_plan_fins, which sits next to the
     * SlideToActView in mS2ACoPlanEnd.
     */
    private lateinit var mTxFinishCo :  TextView

    //button
    private lateinit var mBttxinHistory :  TextView
    private lateinit var mBttxLogOut :  TextView

    //bottom
    private lateinit var mTCoNotFound : TextView

    //input
    private lateinit var mTxCoInpt : EditText

    private lateinit var mLykmAwal : TextView
    private lateinit var mTxKmInptAwl : EditText

    private lateinit var mLyKmAkhir : TextView
    private lateinit var mTxKmInptAkr : EditText

    private lateinit var mBttxSubit : TextView

    //tracking
    private lateinit var mLCoTracking : LinearLayout
    private lateinit var mLyAccessChecked : LinearLayout
    private lateinit var mTxAccessChecked : TextView
    private lateinit var mTxAccessCheckedTime : TextView

    //button co scanner
    private lateinit var mBttxQr : TextView
    private lateinit var mExplQr : ExpandableLinearLayout
    private lateinit var mClQr : ConstraintLayout
    private lateinit var mVwQr : View
    private lateinit var mPbarQr : ProgressBar
    private lateinit var mIvQr : ImageView
    private lateinit var mtxQrCountdown : TextView

    //================================================================================ init Var
    private fun initVar() {

        //init request
        builder = android.app.AlertDialog.Builder(this)

        //init sound
        oSfx = MediaPlayer.create(this, R.raw.snd_scan_beep)
        // The cast is non-null, so if the system returns no LocationManager this throws instead of
        // leaving the field null.
        olocManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        //init loading
        mLoDialog = LoadingDialog(this)

        //================================================================================ variable layout
        //top
        mTxCoStatsId = findViewById(R.id.tx_co_co_stats_id)
        mTxTryAgain = findViewById(R.id.iv_co_check_in_try_again)
        mIvQrError = findViewById(R.id.iv_co_check_in_error)

        mZxScanner = findViewById(R.id.zx_co_check_in_scanner)
        // The scanner is built on top of mZxScanner, so this line must stay after the view lookup
        // above. Moving it earlier would read an uninitialised lateinit field.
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
        // This uses the same id as mBttxVehNumber, so both fields refer to one view, and a change
        // made through either shows on the same widget.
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

        // This runs last, once every field here has been assigned, so initSoftScanner can use any
        // of them without hitting an uninitialised property.
        initSoftScanner()
    }

}
