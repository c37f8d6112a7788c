package com.garridex.hr.management.modulCoCheckIn.activity

import BL.api.CoTrackingAPI
import DAL.internal.PreferenceUtils
import android.os.AsyncTask
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulUniversal.DataAdapter.barcodeAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CoCheckInActivity: AppCompatActivity() {
    private lateinit var mBttxQr: TextView
    private lateinit var mVwQr: View
    private lateinit var mIvQr: ImageView
    private lateinit var mPbarQr: ProgressBar
    private lateinit var mLoDialog: LoadingDialog

    val oContext = this

    companion object{
        /**
         * Companion values are shared by every instance of this activity.
         */
        var oMtEmploye: LinkedTreeMap<String, String>? = null
        var vApiToken = "NONE"
    }

    inner class DoLoadMasterMainData(val _force: Boolean) : AsyncTask<String, String, String>(){
        override fun onPreExecute() {
            masterLoadingFinished = false
        }

        override fun doInBackground(vararg p0: String?): String {
            var vRet = ""
            try {
                // Copy each tracking row and normalise the fields used by the list
                oApiMainTrack.forEachIndexed { index, any ->
                    val vData = (any as Map<String, Any>).toMutableMap()
                    // "no" is the 1-based row position: the first row gets "1".
                    vData["no"] = (index + 1).toString()
                    // Missing fields become empty strings, so the list always finds string values
                    // under these keys.
                    vData["Tr_absen_Code"] = ((vData["Tr_absen_Code"] ?: "") as String?).toString()
                    vData["tr_co_code"] = ((vData["tr_co_code"] ?: "") as String?).toString()
                    vData["tr_user_area_code"] = ((vData["tr_user_area_code"] ?: "") as String?).toString()
                    // date_co is a copy of created_at and is the value parsed in onPostExecute.
                    vData["date_co"] = ((vData["created_at"] ?: "") as String?).toString()

                    vOmMainData.add(vData)
                }

                // "1" marks success; any other result is the exception text that onPostExecute
                // shows.
                vRet = "1"
            }catch (e: Exception){
                vRet = e.toString()
            }
            return vRet
        }

        override fun onPostExecute(result: String?) {
            if (result == "1"){
                // The tracking header code and time are taken from the first row of vOmMainData.
                val date = "${(vOmMainData.get(0) as Map<*, *>)["date_co"]}"
                // Pattern letter X (ISO 8601 offsets such as +07:00 or a literal Z) is only
                // available from API 24, so older devices fall back to Z, which reads offsets like
                // +0700.
                val sdf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX", Locale.getDefault())
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault())
                }
                val convertedDate = sdf.parse(date)

                val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // The parsed instant is shown in Jakarta time whatever the device zone is, so a
                // stamp of 01:30:00 UTC becomes 08:30:00.
                sdf2.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
                val vTime = sdf2.format(convertedDate)

                vCurrCoTrackingHeaderCode = (vOmMainData.get(0) as Map<*, *>)["Tr_absen_Code"].toString()
                vCurrCoTrackingHeaderTime = vTime
                // The header code and time are stored in preferences so they can be read back
                // outside this task.
                PreferenceUtils.saveCoTrackingHeader(vCurrCoTrackingHeaderCode, oContext)
                PreferenceUtils.saveCoTrackingHeaderDate(vCurrCoTrackingHeaderTime, oContext)

                mainApiRes = false

                doInitEmployeeInfo()
            }else if (result == "0"){
                universalAdapter.doBread("Tidak ada data master.", null, 0, oContext)
            }else{
                universalAdapter.showError("An Error has Occurred!", result.toString(), oContext)
            }
        }

    }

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
            // The list is cleared first, so it stays empty when loading fails.
            vOmLocCo.clear()
            if (result == "1"){

                vOmLocCo = oLocalScan.mCoScan
            }else{
                universalAdapter.showError("An Error has Occurred!", result.toString(), oContext)
            }
        }

    }

    inner class DoSaveLocal : AsyncTask<String, String, String>(){
        override fun onPreExecute() {
            mLoDialog.showDialog(null)
        }

        override fun doInBackground(vararg p0: String?): String {
            var vRet = ""
            try {
                // A null oMtEmploye throws here, and that exception's text becomes the result.
                vRet = CoTrackingAPI(oContext, vApiToken, oMtEmploye!!, mLoDialog).doSaveLocalData("_readed_code", vCurrCoTrackingHeaderCode, vTempCoPlanCode, vTempCoCode, vAreacode, "Upload", "barloc", "cordinate")
            }catch (e: Exception){
                vRet = e.toString()
            }
            return vRet
        }

        override fun onPostExecute(result: String?) {
            // Only "1" sets mode 3; every other result shows the relogin message.
            if (result == "1"){
                mode = 3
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
    inner class DoGenerateLoginQR : AsyncTask<String, String, String>(){
        override fun onPreExecute() {
            // While the QR code is being generated, the progress views are shown and the button
            // text is hidden.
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
                // The QR content is "qntl" followed by the value from
                // universalAdapter.defaultTime(null).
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
