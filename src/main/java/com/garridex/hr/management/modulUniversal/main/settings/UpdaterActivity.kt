/*
 * Checks whether a newer build of the app is published, downloads that APK with the system
 * DownloadManager and hands it to the package installer. onCreate registers a network listener,
 * binds the views, reads the access token and starts the ApplicationAPI call. A polling thread
 * then watches the static companion flags and, once a successful result arrives, runs
 * doInitUpdateInfo on the UI thread. That method compares the installed and published versions
 * through doCheckVersion and starts doUpdateStuff when the published one is newer. A one-shot
 * broadcast receiver reports the finished download and enables the install button, while three
 * numbered step markers and their connecting lines are recoloured as each stage completes.
 */
package com.garridex.hr.management.modulUniversal.main.settings

import BL.api.ApplicationAPI

import DAL.internal.PreferenceUtils

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.backend.NetStateReceiver

import java.io.File

/**
 * Implements NetStatReceiveListener so that the NetStateReceiver registered in initNetListener can
 * set the companion isConneted flag, which doUpdateStuff checks before it starts a download.
 */
class UpdaterActivity : AppCompatActivity(), NetStateReceiver.NetStatReceiveListener {

    //widget section
    private var pbarRefreshData: ProgressBar? = null
    private var clInfo: ConstraintLayout? = null
    private var lyLoader: LinearLayout? = null
    private var ivLoader: ImageView? = null
    private var svBodyMain: ScrollView? = null
    private var lyUpdateMain: LinearLayout? = null
    private var txUpdateDate: TextView? = null
    private var txUpdateNote: TextView? = null
    private var txLatestVer: TextView? = null
    private var btInstallUpdate: Button? = null
    private var btEnableInstall: Button? = null
    private var pbDownloadBar: ProgressBar? = null
    /**
     * Spinner shown in place of btivDownloadBar2 while a download runs; the two views swap
     * visibility on start, success and failure.
     */
    private var pbDownloadBar2: ProgressBar? = null
    private var btivDownloadBar2: ImageView? = null
    private var txDownloadPr: TextView? = null
    /**
     * Step markers 1–3 and the lines between them form a progress strip: green means done and
     * orange means current, and a red tint on marker 2 means the download failed.
     */
    private var txNumb1: TextView? = null
    private var txNumb2: TextView? = null
    private var txNumb3: TextView? = null
    private var view1to2: View? = null
    private var view2to3: View? = null

    //variable
    private var latest_app_version: String = "NONE"
    private var current_app_version: String? = null
    private var date: String = "NONE"
    private var chngLog: String = "NONE"
    /**
     * Filled from the API result by doCheckVersion; the literal "NONE" is not an http/https URL,
     * so a download started before that call fails in DownloadManager.Request and ends in the
     * catch block of doUpdateStuff.
     */
    private var downURL: String = "NONE"
    /**
     * Used both as the APK filename prefix and as the match for deleting old files, so every file
     * in the public Downloads folder whose name contains it is removed before a new download.
     */
    private val appName = "HR_Management"
    private var fileName: String? = null
    /**
     * Full path of the expected APK. It is set by doInitUpdateInfo and doUpdateStuff, both
     * building the same Downloads path, and read by the install button.
     */
    private var destination: String? = null

    private var vToken: String = "NONE"

    // download-in-progress flag
    private var isDownloading = false

    //Listener
    private var thread: Thread? = null
    private lateinit var oNetSttRec: NetStateReceiver

    /**
     * At most one completion receiver is kept: doUpdateStuff unregisters any previous one before
     * creating a new one, and the receiver unregisters itself when it fires.
     */
    private var downloadReceiver: android.content.BroadcastReceiver? = null
    /**
     * -1 means no download is pending. Completion broadcasts whose id differs from this value are
     * ignored, so only the most recently enqueued download is handled.
     */
    private var currentDownloadId: Long = -1L

    /**
     * These fields are static, so code outside the activity can write them. This class only clears
     * apiHasResult and only reads apiResponsesSuccess and vLtmTempAppInfo.
     */
    companion object{
        //Variable Temporari api response

        var vLtmTempAppInfo: LinkedTreeMap<String,String>? =null
        var apiResponsesMessage:String = "NONE"
        var apiResponsesSuccess: Boolean = false
        var apiResponsesCode:Int= -1
        var apiHasResult: Boolean = false
        var isConneted: Boolean = false
        var isBackgroundTaskActive = false

        /** "major.minor.patch" as one number that orders versions, minor and patch below 1000. */
        fun versionNumber(version: String): Int {
            // Needs at least three dot-separated integer parts: "1.2" throws
            // IndexOutOfBoundsException and "1.2.3-beta" throws NumberFormatException. For
            // example, "1.2.3" becomes 1*1000000 + 2*1000 + 3 = 1002003, which sorts above
            // "1.1.999" = 1001999.
            val part = version.split(".").map { it.toInt() }
            return part[0] * 1000000 + part[1] * 1000 + part[2]
        }
    }

    /**
     * Must match the authority of the FileProvider that serves the downloaded APK, or
     * getUriForFile throws.
     */
    private val FILE_PROVIDER_AUTHORITY = "com.garridex.hr.management.fileprovider"
    private val oContext = this
    private val REQUEST_WRITE_PERMISSION = 786

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_updater_activity)
        // The network receiver is registered first and unregistered in onDestroy. initVar must run
        // before initData because initData dereferences the views with !!.
        initNetListener()
        initVar()
        initData()
        initListener()
    }

    private fun initVar() {
        pbarRefreshData = findViewById(R.id.pbar_update_refresh_data)
        clInfo= findViewById(R.id.cl_update_info)
        lyLoader= findViewById(R.id.ly_update_loader)
        ivLoader = findViewById(R.id.iv_update_loader)
        svBodyMain = findViewById(R.id.sv_update_body)
        lyUpdateMain = findViewById(R.id.ly_update_main)
        txUpdateDate = findViewById(R.id.tx_update_date)
        txUpdateNote = findViewById(R.id.tx_up_notes_log)
        txLatestVer = findViewById(R.id.tx_latest_app_ver)
        btInstallUpdate = findViewById(R.id.bt_install_app)
        btEnableInstall = findViewById(R.id.bt_enable_install)
        pbDownloadBar = findViewById(R.id.pb_dwn_ld)
        pbDownloadBar2 = findViewById(R.id.pb_apk_direct_download)
        btivDownloadBar2 = findViewById(R.id.bttx_apk_direct_download)
        txDownloadPr = findViewById(R.id.tx_down_prcn)

        txNumb1 = findViewById(R.id.tx_numb_1)
        txNumb2 = findViewById(R.id.tx_numb_2)
        txNumb3 = findViewById(R.id.tx_numb_3)
        view1to2 = findViewById(R.id.view9)
        view2to3 = findViewById(R.id.view6)
    }

    private fun initData() {
        Glide.with(this)
            .load(R.raw.loading_5_dots)
            .into(ivLoader!!)
        clInfo!!.visibility = View.GONE
        lyLoader!!.visibility = View.GONE
        pbarRefreshData!!.isEnabled = false

        // The token is read before doLoadUpdateInfo, which passes it to the API call; a null
        // stored token throws here.
        vToken = PreferenceUtils.getAccessToken(oContext)!!

        // Marks step 1 as already done: marker 1 and the line to step 2 are green from the start.
        txNumb1!!.setBackgroundResource(R.drawable.costom_rounded_border_2_green)
        view1to2!!.setBackgroundResource(R.color.green_A700)

        doLoadUpdateInfo()
        loadupdatebackground()
    }

    private fun initListener() {
        // The refresh bar doubles as a retry button. It stays disabled until the polling thread or
        // doInitUpdateInfo re-enables it after a result.
        pbarRefreshData!!.setOnClickListener{
            pbarRefreshData!!.isEnabled = false
            doLoadUpdateInfo()
        }

        btivDownloadBar2!!.setOnClickListener{
            if(!isDownloading) {
                doUpdateStuff(latest_app_version)
            } else {
                Toast.makeText(this, "Download sedang berlangsung, mohon tunggu...", Toast.LENGTH_SHORT).show()
            }
        }

        btInstallUpdate!!.setOnClickListener {
            // Join version
            val lastVersion = PreferenceUtils.getLastVersion(oContext) ?: "9.9.9"
            val currentVer = lastVersion.split(".")[0] + "00".toInt() + lastVersion.split(".")[1] + "0".toInt() + lastVersion.split(".")[2].toInt()
            // Stores the published version as the last version before the APK is checked, so it is
            // saved even if the file turns out to be missing.
            PreferenceUtils.saveLastVersion(latest_app_version, oContext)

            val apkFile = File(destination)
            if (!apkFile.exists()) {
                Toast.makeText(this, "File APK tidak ditemukan!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val apkUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(applicationContext, FILE_PROVIDER_AUTHORITY, apkFile)
            } else {
                Uri.fromFile(apkFile)
            }

            val install = Intent(Intent.ACTION_VIEW)
            install.setDataAndType(apkUri, "application/vnd.android.package-archive")
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer open the content URI; without it
            // the installer cannot read the APK.
            install.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION

            try {
                startActivity(install)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Aplikasi installer tidak tersedia!", Toast.LENGTH_LONG).show()
            }
        }
    }

    //Async Task
    private fun loadupdatebackground(){
        try {
            // Inisialisasi Thread
            thread = object : Thread() {
                override fun run() {
                    try {
                        // Every 200 ms it checks the companion flags. It exits when onDestroy
                        // interrupts it, either through the isInterrupted test or through the
                        // InterruptedException thrown by sleep.
                        while (!isInterrupted) {
                            Thread.sleep(200)
                            if(isBackgroundTaskActive) {
                                pbarRefreshData!!.isIndeterminate = true
                                // UI work runs inside runOnUiThread, and apiHasResult is cleared
                                // there so each result is handled once. The loop can post a second
                                // handler before the first clears the flag.
                                if(apiHasResult){
                                    runOnUiThread {
                                        if(apiResponsesSuccess){
                                            universalAdapter.doAnimateLL(lyLoader!!, this@UpdaterActivity, "SnackO")
                                            universalAdapter.doAnimateCL(clInfo!!, oContext, "SnackI")
                                            lyLoader!!.visibility = View.GONE
                                            clInfo!!.visibility = View.VISIBLE
                                            doInitUpdateInfo()
                                            apiHasResult = false
                                        }else if(apiResponsesSuccess.not()){
                                            apiHasResult = false
                                            isBackgroundTaskActive = false
                                            pbarRefreshData!!.isEnabled = true
                                            pbarRefreshData!!.isIndeterminate = false
                                            lyLoader!!.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: InterruptedException) {
                        // interrupted in onDestroy: stop polling
                    }
                }
            }
            // Menjalankan Thread
            thread!!.start()
        }catch (e: InterruptedException)  {
            Log.e("timer", "error: $e" )
        }
    }

    /**
     * Downloads the APK with DownloadManager and listens for DOWNLOAD_COMPLETE
     * to handle success/failure on the main thread.
     */
    private fun doUpdateStuff(ver: String) {
        // Prevent concurrent downloads
        if (isDownloading) {
            Toast.makeText(this, "Download sedang berlangsung!", Toast.LENGTH_SHORT).show()
            return
        }
        else if(isConneted.not()){
            universalAdapter.showError("Perhatian!","Tidak ada koneksi internet!", this)
            return
        }

        isDownloading = true
        pbDownloadBar2?.visibility = View.VISIBLE
        btivDownloadBar2?.visibility = View.GONE
        btivDownloadBar2?.isEnabled = false
        // Removes any red tint left on marker 2 by handleDownloadFailure before the orange "in
        // progress" background is applied.
        txNumb2?.background?.setColorFilter(resources.getColor(R.color.transparent), android.graphics.PorterDuff.Mode.SRC_ATOP)
        txNumb2?.setBackgroundResource(R.drawable.costom_rounded_border_2_orange)
        txNumb3?.setBackgroundResource(R.drawable.custom_rounded_border_2)
        view2to3?.setBackgroundResource(R.color.transparent)
        // Install stays disabled until handleDownloadSuccess runs, so a partial file is never
        // offered to the installer.
        btInstallUpdate?.isEnabled = false

        // prepare filename & destination
        val fileName = "${appName}${ver}.apk"
        val destinationFile =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        destination = destinationFile.path

        // Hapus cache lama aman-aman
        val dir = destinationFile.parentFile
        // Creates the Downloads folder if it is absent. Older APKs are deleted before the new
        // request is enqueued, which also prevents a name clash with a previous file of the same
        // version.
        if (dir != null && !dir.exists()) dir.mkdirs()
        val oldFiles = dir?.listFiles { _, name ->
            name.contains(appName)
        }
        if (!oldFiles.isNullOrEmpty()) {
            for (oldFile in oldFiles) {
                oldFile.delete()
            }
        }

        try {
            // DownloadManager setup: set notification title + description
            val req = DownloadManager.Request(Uri.parse(downURL)).apply {
                setTitle(getString(R.string.app_name))
                setDescription(getString(R.string.notification_description))
                // VISIBILITY_VISIBLE is 0 and VISIBILITY_VISIBLE_NOTIFY_COMPLETED is 1, so the OR
                // yields 1, which shows the notification both during and after the download.
                setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE or DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                setDestinationUri(Uri.fromFile(destinationFile))
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
            }

            // Captured by the receiver below to query the finished download's status.
            var manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

            // Enqueue and store download ID
            currentDownloadId = manager.enqueue(req)

            // Unregister any previous receiver first
            downloadReceiver?.let {
                try {
                    unregisterReceiver(it)
                } catch (e: Exception) {
                    Log.d("UpdaterActivity", "Receiver not registered: ${e.message}")
                }
            }

            // Register new receiver with proper filtering
            downloadReceiver = object : android.content.BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                    // DOWNLOAD_COMPLETE is delivered for every download, so other ids are dropped
                    // here before anything is reset.
                    if (id != currentDownloadId) return

                    val query = DownloadManager.Query().setFilterById(id)
                    val cursor = manager.query(query)
                    if (cursor != null && cursor.moveToFirst()) {
                        val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val status = cursor.getInt(statusIndex)

                        // update UI sesuai status
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> handleDownloadSuccess()
                            DownloadManager.STATUS_FAILED -> {
                                val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                                handleDownloadFailure(status, reason)
                            }
                        }
                        cursor.close()
                    }

                    // Runs for every matching broadcast, so the download guard and id are released
                    // even when the status was not recognised.
                    isDownloading = false
                    currentDownloadId = -1L
                    try {
                        // The receiver is one-shot: it unregisters itself and clears the field, so
                        // onDestroy finds nothing left to remove.
                        unregisterReceiver(this) // unregister dirinya sendiri
                    } catch (e: Exception) {
                        Log.d("UpdaterActivity", "Error unregistering receiver: ${e.message}")
                    }
                    downloadReceiver = null
                }
            }

            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

        } catch (e: Exception) {
            // Undoes the state set at the start of this method so the user can try again; install
            // stays disabled.
            isDownloading = false
            currentDownloadId = -1L
            pbDownloadBar2?.visibility = View.GONE
            btivDownloadBar2?.visibility = View.VISIBLE
            btivDownloadBar2?.isEnabled = true
            universalAdapter.showError("Gagal mengunduh!", "URL tidak valid!\n$downURL", this)
            Log.e("Updater", "Exception saat download", e)
        }
    }

    private fun handleDownloadSuccess() {
        // Called from the receiver; runOnUiThread ensures the views are touched on the main
        // thread.
        runOnUiThread {
            txNumb2?.setBackgroundResource(R.drawable.costom_rounded_border_2_green)
            txNumb3?.setBackgroundResource(R.drawable.costom_rounded_border_2_orange)
            // Marks step 2 done and step 3 (install) as current.
            view2to3?.setBackgroundResource(R.color.green_A700)
            pbDownloadBar2?.visibility = View.GONE
            btivDownloadBar2?.visibility = View.VISIBLE
            btivDownloadBar2?.isEnabled = true
            btInstallUpdate?.isEnabled = true

            // feedback
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            Toast.makeText(applicationContext, "Download selesai!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleDownloadFailure(status: Int, reason: Int) {
        runOnUiThread {
            pbDownloadBar2?.visibility = View.GONE
            btivDownloadBar2?.visibility = View.VISIBLE
            btivDownloadBar2?.isEnabled = true
            // Tints marker 2 red; doUpdateStuff clears this tint on the next attempt.
            txNumb2?.background?.setColorFilter(resources.getColor(R.color.red_500), android.graphics.PorterDuff.Mode.SRC_ATOP)
            Toast.makeText(applicationContext, "Gagal mengunduh Update\nStatus: $status\nReason: $reason", Toast.LENGTH_LONG).show()
            Log.d("Download", "Download gagal, status: $status, reason: $reason")
        }
    }

    private fun doLoadUpdateInfo(){
        // Setting this flag makes the polling thread start checking apiHasResult; shows the
        // animated loader meanwhile.
        isBackgroundTaskActive = true
        universalAdapter.doAnimateLL(lyLoader!!, oContext, "SnackI")
        lyLoader!!.visibility = View.VISIBLE
        val oApiRetrofit = ApplicationAPI()
        oApiRetrofit.doGetAppVersionInfo(oContext, applicationInfo.packageName, vToken)
    }

    fun doInitUpdateInfo(){
        // Get current version
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            current_app_version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // Fallback "0.0.0" gives versionNumber 0, so any published version is treated as
            // newer.
            current_app_version = "0.0.0"
            e.printStackTrace()
            Log.d("MyApp", "PackageManager Catch : $e")
        }

        if(vLtmTempAppInfo != null){
            // Also sets latest_app_version, downURL and date as a side effect, so it must run
            // before those fields are shown below.
            val vTestCheck = doCheckVersion(vLtmTempAppInfo!!, current_app_version!!)
            chngLog = vLtmTempAppInfo!!.get("app_changelog")!!
            var vChangeList = ""
            // The changelog is split on "-" and the text before the first dash is skipped. For
            // example, "-Fix A-Fix B" splits into ["", "Fix A", "Fix B"], size 3, and the loop
            // over 1..2 yields "1. Fix A \n2. Fix B \n".
            val vTemp = chngLog.split(("-")).size
            for (temp in 1 until vTemp){
                vChangeList = vChangeList + temp + ". " + chngLog.split(("-"))[temp] + " \n"
            }

            txUpdateDate!!.text = date
            txUpdateNote!!.text = vChangeList
            txLatestVer!!.text = "$current_app_version -> $latest_app_version"

            // A newer version starts the download automatically unless one is already running.
            // Otherwise steps 2 and 3 are shown as done.
            if (vTestCheck) {
                destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/"
                fileName = "${appName}${latest_app_version}.apk"
                destination += fileName

                if (!isDownloading) {
                    doUpdateStuff(latest_app_version)
                }
            } else {

                txNumb2!!.setBackgroundResource(R.drawable.costom_rounded_border_2_green)
                txNumb3!!.setBackgroundResource(R.drawable.costom_rounded_border_2_green)
                view2to3!!.setBackgroundResource(R.color.green_A700)
                pbDownloadBar2!!.visibility = View.GONE
                Toast.makeText(getApplicationContext(), "Aplikasi yang terinstall sudah terbaru!", Toast.LENGTH_LONG).show();
            }

            // setelah semua UI diisi:
            svBodyMain!!.post {
                svBodyMain!!.fullScroll(ScrollView.FOCUS_DOWN)
            }
            pbarRefreshData!!.isEnabled = true
            pbarRefreshData!!.isIndeterminate = false
            // Clearing this flag stops the polling thread from reacting until the next
            // doLoadUpdateInfo.
            isBackgroundTaskActive = false
            universalAdapter.doAnimateLL(lyLoader!!, oContext, "SnackO")
            universalAdapter.doAnimateCL(clInfo!!, oContext, "SnackI")
            lyLoader!!.visibility = View.GONE
            clInfo!!.visibility = View.VISIBLE
        }
    }

    fun doCheckVersion(vLtmTempAppInfo: LinkedTreeMap<String,String>?, current_app_version: String): Boolean{
        // An empty or null map only shows a toast. latest_app_version, downURL and date keep their
        // previous values in that case.
        if (!vLtmTempAppInfo.isNullOrEmpty() ){
            latest_app_version = vLtmTempAppInfo.get("app_version")!!
            downURL = vLtmTempAppInfo.get("app_direct_link")!!
            date = vLtmTempAppInfo.get("app_date_updated")!!
            // Only a strictly higher published version counts as an update; an equal version
            // returns false.
            if(versionNumber(current_app_version) < versionNumber(latest_app_version)){
                return true
            }
            return false
        }else{
            Toast.makeText(getApplicationContext(), "No Update Info Found.",Toast.LENGTH_LONG).show();
            return false
        }
    }

    private fun initNetListener(){
        oNetSttRec = NetStateReceiver()
        oNetSttRec.addListener(this)
        registerReceiver(oNetSttRec, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun networkAvailable() {
        isConneted = true
    }

    override fun networkUnavailable() {
        isConneted = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister receiver jika masih terdaftar
        downloadReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                Log.d("UpdaterActivity", "Error unregistering receiver in onDestroy: ${e.message}")
            }
        }
        try{
            unregisterReceiver(oNetSttRec)
        }
        catch (e: Exception){
            Log.d("UpdaterActivity", "Error unregistering network receiver: ${e.message}")
        }
        // Stops the polling thread so it does not keep touching this activity's views after
        // destruction.
        thread?.let {
            if (!it.isInterrupted) {
                it.interrupt()
            }
        }
    }

}
