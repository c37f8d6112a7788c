package com.garridex.hr.management.modulCoCheckIn.activity

import DAL.internal.DaoHandler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ncorti.slidetoact.SlideToActView
import com.garridex.hr.management.db.temp_master_scanDao
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout

class CoCheckInActivity :
    AppCompatActivity() {
    private val oContext = this
    private lateinit var mTxCoStatsId: TextView // Status Scan Co
    private lateinit var mTxCoInpt: EditText
    private lateinit var mS2ACoPlanEnd: SlideToActView // Slide Bar
    private lateinit var mTxFinishCo: TextView
    private lateinit var mTxKmInptAwl: EditText
    private lateinit var mLykmAwal: TextView
    private lateinit var mBttxinQrHide: TextView
    private lateinit var mTxCoPlanConfirm: TextView
    private lateinit var mBttxSubit: TextView
    private lateinit var mLyAccessChecked:LinearLayout
    private lateinit var mTxCoPlanSave: TextView
    private lateinit var mExplQr:ExpandableLinearLayout

    /**
     * Companion fields are shared by every instance of this activity, so the CO state outlives a
     * recreated screen.
     */
    companion object {
        private var vApiRequestMessage:String="NONE"

        private var vApiRequestSuccess: Boolean
        /**
         * -1 maps to no status in doLoadStatsCo and shows "Belum Pernah Diproses".
         */
        private  var ApiStats:Int = -1
        private var vStatsCo: String
        private var vTempCoCode:String

        init {
            vApiRequestSuccess = false
            vStatsCo = "NONE"
            vTempCoCode ="NONE"
        }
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
        // vStatsCo keeps the same label that is shown, so the two never differ after this call.
        vStatsCo= mTxCoStatsId.text.toString()

    }


    private fun doCheckAPIResultCOPlan() {
        // Every result locks the CO code field and hides the start-km input and submit, failures
        // included.
        mTxCoInpt.setText(vTempCoCode)
        mTxCoInpt.isEnabled = false
        mLykmAwal.visibility= View.GONE
        mTxKmInptAwl.visibility= View.GONE
        mBttxSubit.visibility= View.GONE
        var v: View =findViewById(android.R.id.content)

        // Messages match exactly and case-sensitively; any other value, including the initial
        // "NONE", falls to the last branch.
        when (vApiRequestMessage) {
            "New Data" -> {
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
                mBttxinQrHide.visibility=View.VISIBLE
                mTxCoPlanSave.visibility=View.GONE
                doShowScanner(mExplQr.isExpanded)
                doShowAbsentDialog(21, "Load CO Plan Successfully", v)
                universalAdapter.doAnimateLL(mLyAccessChecked,oContext,"SnackI")
                doSaveCOPlanTransaction()
                doCheckCOTransaction()
            }
            "Updated"->{
                // A successful close moves the status to 12 and swaps the slider for the finish
                // text.
                if (vApiRequestSuccess == true) {
                    ApiStats=12
                    closeCam()
                    DoUpdateCoTransaction().execute()
                    mS2ACoPlanEnd.visibility= View.GONE
                    mTxFinishCo.visibility= View.VISIBLE
                    doShowAbsentDialog(21, "Closing CO Tracking Successfully", v)
                }else{
                    doShowAbsentDialog(20, "Closing CO Tracking Failed", v)
                    // Resetting the slider lets the user slide again after a failed close.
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
                ApiStats=13
                DoUpdateCoTransaction().execute()
                mS2ACoPlanEnd.visibility= View.VISIBLE
                // The stored scan records are dropped only after the status moves to 13.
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
        // Runs after every branch, so the label follows whatever ApiStats the branch left, changed
        // or not.
        doLoadStatsCo()
    }

}
