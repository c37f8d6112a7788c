package com.garridex.hr.management.modulCoCheckIn.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.AsyncTask
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog

class CoCheckInActivity : AppCompatActivity() {

    private lateinit var mBttxVehNumber: TextView
    private lateinit var mLInformation: LinearLayout;
    private lateinit var mLoDialog: LoadingDialog;
    private lateinit var mTxCoCode: TextView
    private lateinit var mTxCoPlanVehicle: TextView
    private lateinit var mTxCoPlanRoute: TextView
    private lateinit var mTxCoPlanMuatan: TextView
    private lateinit var mTxCoPlanDriver: TextView
    private lateinit var mTxCoPlanFrom: TextView
    private lateinit var mTxCoPlanTo: TextView
    private lateinit var mTxCoPlanDate: TextView
    private lateinit var mTCoNotFound: TextView
    private lateinit var mPbarVehNumber: ImageView

    var builder: AlertDialog.Builder? = null

    /**
     * These fields are shared by every instance of the activity and outlive it. vApiRequestMessage
     * selects the branch taken after an update.
     */
    companion object{
        var vApiRequestMessage: String = "NONE"
        var oMtVehicle: ArrayList<String> = ArrayList()
        var vMsDriver: ArrayList<String> = ArrayList()
    }

    @SuppressLint("StaticFieldLeak")
    inner class DoLoadCoTransaction(_coCode: String, _kmAwlinpt: String, _force: Boolean) :
        AsyncTask<String?, String?, String?>() {

        val _coCode: String = _coCode
        val _kmAwlinpt: String = _kmAwlinpt
        val _force: Boolean = _force

        override fun onPreExecute() {
            mLoDialog.showDialog("Mengambil data CO.")
            // Lists are emptied before the load, so a failed or empty result leaves no rows from
            // the previous CO.
            vMlTrCoPlanH.clear()
            vMlTrCoPlanD.clear()
            universalAdapter.doAnimateTvOrEt(mTCoNotFound, null, oContext, "SnackO")
            mTCoNotFound.visibility = GONE
        }

        override fun doInBackground(vararg params: String?): String? {
            // Exceptions become the returned string so that onPostExecute can show them instead of
            // crashing the background thread.
            return try {
                trAccCoKpPlan.DAL_LoadCoPlanDByCoCode(_force, oContext, vAreacode, vComcode, _coCode)
            } catch (ex: Exception) {
                "$ex"
            }
        }

        override fun onPostExecute(result: String?) {
            mLoDialog.hideDialog()
            // The result is "1" when rows were loaded, "0" when none matched, and any other string
            // is exception text caught in doInBackground.
            when (result) {
                "1" -> {
                    vMlTrCoPlanD = trAccCoKpPlan.vTrCoPlanD
                    // Only the first detail row decides validity. A missing key throws on the main
                    // thread because of the !! operator.
                    if (vMlTrCoPlanD[0]["coplantruck_co_validatecode"]!! != "WAITING FOR VALIDATION"
                        && vMlTrCoPlanD[0]["coplantruck_co_status"]!! != "-99"
                    ) {
                        // The code and km input are kept only after the row passes both checks, so
                        // DoUpdateCoTransaction works on a validated CO.
                        vTempCoCode = _coCode
                        vTempKmAwlInpt = _kmAwlinpt

                        // This must run before the apiStats check below, because doApplyCODetail
                        // is what assigns apiStats from the loaded row.
                        doApplyCODetail()
                        if (_force) {
                            if (apiStats == 12) {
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

            // A non-numeric "api_tracking_status" throws NumberFormatException here, after the
            // text fields above have already been filled.
            apiStats =
                vMlTrCoPlanD[0]["api_tracking_status"]!!.toInt()

            doLoadStatsCo()
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class DoLoadMasterData(_force: Boolean) : AsyncTask<String?, String?, String?>() {

        val _force: Boolean = _force
        /**
         * This stays "0" unless the DAL call returns "1", so the vehicle list is only replaced
         * after a successful load.
         */
        var msVeh: String  = "0"

        override fun onPreExecute() {
            // The flag stays false for the whole load and becomes true in onPostExecute, even when
            // the load fails.
            masterLoadingFinished = false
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
            masterLoadingFinished = true
            mPbarVehNumber.visibility = GONE
            mBttxVehNumber.visibility = VISIBLE
            // Here the result is "1" or exception text, and the DAL outcome is checked separately
            // through msVeh.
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

        private fun getTempMasterVehicle() {
            oMtVehicle.clear()
            // The prompt entry sits at index 0, so list entry i + 1 matches vOmMtVehicle[i]. A row
            // with Vh_VhNoNew "A1" and Vh_Code "7" becomes "A1 | 7".
            oMtVehicle.add("Pilih Mobil...")
            for (i in vOmMtVehicle.indices) {
                oMtVehicle.add("${vOmMtVehicle[i]["Vh_VhNoNew"]!!} | ${vOmMtVehicle[i]["Vh_Code"]!!}")
            }
        }

        private fun getTempMasterDriver() {
            // The prompt entry at index 0 shifts every driver entry by one, in the same way as the
            // vehicle list.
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

    @SuppressLint("StaticFieldLeak")
    inner class DoUpdateCoTransaction() :
        AsyncTask<String?, String?, String?>() {

        override fun onPreExecute() {

        }

        override fun doInBackground(vararg params: String?): String? {
            return try {
                // The update sends the CO code and apiStats left by the last successful
                // DoLoadCoTransaction.
                trAccCoKpPlan.DAL_UpdateCoPlanDByCoCode(oContext, vAreacode, vComcode, vTempCoCode, apiStats)
            } catch (ex: Exception) {
                "$ex"
            }
        }

        override fun onPostExecute(result: String?) {
            mLoDialog.hideDialog()
            when (result) {
                "1" -> {
                    // Only "Updated" resets the screen. "New Data" and any other message leave the
                    // current data in place.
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
}
