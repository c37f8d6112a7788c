/*
 * Shows the check-in tracking history for the current tracking header. It fills the plan name and
 * date from PreferenceUtils and asks CoTrackingAPI to load the tracking log. It then polls every
 * half second until the companion flag responseApi is true, and at that point runs
 * DoLoadMasterData. That task turns each row of oApiLogTrack into a map in vOmMainData in the
 * background. Back on the UI thread it wraps those maps as ItemList entries for the RecyclerView,
 * or shows the empty layout when there are none.
 */
package com.garridex.hr.management.modulCoCheckIn.activity

import BL.api.CoTrackingAPI
import BL.local.local_master_scan

import DAL.internal.PreferenceUtils

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garridex.hr.management.R
import com.garridex.hr.management.modulCoCheckIn.layoutAdapter.CoCheckInHistoryListAdapter
import com.garridex.hr.management.modulCoCheckIn.layoutAdapter.CoCheckInHistoryViewHolder
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.adapter.ui.recylerItemAdapter.ItemList
import com.garridex.hr.management.modulUniversal.adapter.ui.recylerItemAdapter.SelectableItemList

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CoCheckInHistoryActivity : AppCompatActivity(),
    CoCheckInHistoryViewHolder.OnItemSelectedListener {

    /**
     * Set by the first back press and cleared two seconds later, so only a second press inside
     * that window calls finish().
     */
    private var doubleBackToExitPressedOnce = false

    private var thread : Thread? = null

    private lateinit var mTxTittle : TextView

    private lateinit var mTxTrackingCoPlan : TextView
    private lateinit var mTxTrackingCoPlanDate : TextView
    private lateinit var mTxTrackingStatus : TextView
    private lateinit var mRcyTracking : RecyclerView
    private lateinit var mLtTittle : LinearLayout
    private lateinit var mLoDialog : LoadingDialog
    private lateinit var mLyEmpty : LinearLayout

    private lateinit var oHistoryDataAdpt : RecyclerView.Adapter<*>
    private lateinit var oHistoryDataViewMgr : RecyclerView.LayoutManager

    private val oContext: Context = this

    val dfTime = SimpleDateFormat("HH : mm : ss")

    val oLocalScan  = local_master_scan()

    /**
     * These fields are static, so the lists and flags outlive any one instance of the screen; the
     * two data lists are cleared and refilled on every load rather than replaced.
     */
    companion object {

        var ApiTrack = 0
        var responseApi = false
        // loadTracking sets this from the saved tracking header, while initData hands
        // CoCheckInActivity's code to the list task instead.
        var vCurrCoTrackingHeaderCode: String = "NONE"
        var vAreacode: String = "NONE"
        var vListTempMainData : ArrayList<ItemList> = ArrayList()
        var vOmMainData: MutableList<Map<String, String>>  = ArrayList()

        // Only read in this class: each row here becomes one history entry when DoLoadMasterData
        // runs.
        var oApiLogTrack : List<Map<String, String>>  = ArrayList()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_co_check_in_history)

        // initVar must come first because the listener and data steps use the lateinit views it
        // binds.
        initVar()
        initListener()
        initData()

    }
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish()
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan tombol kembali sekali lagi untuk keluar dari menu.", Toast.LENGTH_SHORT).show()
        // Second back press must come within two seconds to exit
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    private fun initVar(){

        mLoDialog = LoadingDialog(this)

        mLtTittle = findViewById(R.id.lt_co_check_in)
        mTxTittle = findViewById(R.id.tx_co_check_in_tittle)

        mTxTrackingStatus = findViewById(R.id.tx_co_check_in_tracking_status)
        mTxTrackingCoPlan = findViewById(R.id.tx_co_check_in_tracking_co_plan)
        mTxTrackingCoPlanDate = findViewById(R.id.tx_co_check_in_tracking_co_plan_date)
        mRcyTracking = findViewById(R.id.rcy_co_check_in_tracking)
        mLyEmpty = findViewById(R.id.ly_co_check_in_empty)

    }

    private fun initData(){

        mTxTrackingCoPlan.setText(PreferenceUtils.getCoTrackingHeader(oContext))
        mTxTrackingCoPlanDate.setText(PreferenceUtils.getCoTrackingHeaderDate(oContext))

        // This local shadows the companion field of the same name, so the list task gets
        // CoCheckInActivity's code as it is before loadTracking runs.
        val vCurrCoTrackingHeaderCode = CoCheckInActivity.vCurrCoTrackingHeaderCode
        loadTracking()
        // The list is built once the tracking log has answered (responseApi).
        thread = object : Thread() {
            override fun run() {
                // Each tick checks the flag on the UI thread. onPostExecute sets responseApi back
                // to false on every outcome, so later ticks start no further load until the flag
                // is raised again.
                while (!isInterrupted) {
                    sleep(500)
                    runOnUiThread { if (responseApi) DoLoadMasterData(vCurrCoTrackingHeaderCode).execute() }
                }
            }
        }
        thread!!.start()
    }

    private fun initListener() {

        mTxTittle.setOnClickListener {
            finish()
        }

    }

    private fun loadTracking(){

        vCurrCoTrackingHeaderCode = PreferenceUtils.getCoTrackingHeader(this.oContext).toString()
        CoTrackingAPI(oContext,
                CoCheckInActivity.vApiToken,
                CoCheckInActivity.oMtEmploye!!,
                mLoDialog
            ).doLoadTracking(vCurrCoTrackingHeaderCode,
                CoCheckInActivity.vAreacode
            )
    }

    /**
     * Builds a fresh adapter each call rather than updating the old one. For example, a list of
     * three items shows three rows at page index 1, and an empty list swaps the recycler for the
     * empty layout.
     */
    private fun initMainRecyclerList(ds: ArrayList<ItemList>, iIdxPage : Int) {

        mLyEmpty.visibility = View.GONE
        mRcyTracking.visibility = View.VISIBLE

        if (ds.isNotEmpty()) {

            oHistoryDataAdpt = CoCheckInHistoryListAdapter(this, ds,false,iIdxPage)
            oHistoryDataViewMgr = LinearLayoutManager(oContext,RecyclerView.VERTICAL,false)

            mRcyTracking.apply {

                setHasFixedSize(true)
                adapter = oHistoryDataAdpt
                layoutManager = oHistoryDataViewMgr
            }

        }else{

            mRcyTracking.visibility = View.GONE
            mLyEmpty.visibility  = View.VISIBLE
        }

    }

    private fun doSetTimer() : String {

        val time: Date = Calendar.getInstance().time
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:dd.ddd")
        return formatter.format(time)
    }

    /**
     * Result codes: "1" means rows were built and "0" means none were. Any other string is an
     * exception text.
     */
    inner class DoLoadMasterData(val _headCoCode : String) : AsyncTask<String,String,String>(){

        var msVeh = "0"

        override fun onPostExecute(result:String?){

            // Every result path hides the loading dialog and clears responseApi. Both "1" and "0"
            // rebuild the list from vOmMainData, and for "0" that yields the empty layout.
            CoCheckInActivity.isMasterLoadingFinished = true
            if (result == "1") {

                getTempMainData()
                initMainRecyclerList(vListTempMainData, 1)

                responseApi = false
                mLoDialog.hideDialog()

            }else{

                if (result == "0") {

                    responseApi = false
                    mLoDialog.hideDialog()
                    universalAdapter.doBread("Tidak ada data master.", null,0,oContext)
                    getTempMainData()
                    initMainRecyclerList(vListTempMainData, 1)

                } else {
                    responseApi = false
                    mLoDialog.hideDialog()
                    universalAdapter.showError("An Error has Occurred!", result.toString(), oContext)
                }
            }
        }

        override fun onPreExecute() {
            // The shared list is emptied before the background step refills it, so rows from an
            // earlier load never pile up.
            vOmMainData?.clear()
        }

        override fun doInBackground(vararg params: String?): String {

            // Copies CoCheckInActivity's status value into the shared ApiTrack before loading.
            ApiTrack = CoCheckInActivity.ApiStats

            return try {

                oLocalScan.Dao_load_scan(_headCoCode,oContext)
                // one row per tracking event of this header, under the keys the list reads
                oApiLogTrack.forEachIndexed { i, row ->
                    vOmMainData.add(mapOf("no" to "${i + 1}", "max_count" to "${oApiLogTrack.size}",
                        "tx_co_history_date" to (row["usr_attendance_time"] ?: ""),
                        "tx_co_history_desc" to universalAdapter.getCoStatsApi(row["ms_absen_status"] ?: ""),
                        "tx_co_history_desc_notes" to (row["usr_attendance_barloc"] ?: "")))
                }
                // For example, with three log rows the second map gets "no" = "2" and "max_count"
                // = "3", and a missing key becomes an empty string. No rows gives "0", and an
                // exception returns its text instead.
                if (vOmMainData.isEmpty()) "0" else "1"

            }catch (AnError : Exception){

                AnError.toString()
            }

        }

        /**
         * Rebuilds the shared ItemList list from vOmMainData, one entry per map, keyed by its "no"
         * value.
         */
        private fun getTempMainData(){

            vListTempMainData.clear()

            for ( i in 0 until vOmMainData?.size!!) {
                vListTempMainData.add(ItemList(vOmMainData[i]["no"] as String, vOmMainData[i]))
            }
        }

    }

    override fun onHistoryItemSelected(item: SelectableItemList) {
    }

}
