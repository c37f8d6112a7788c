/*
 * Runs the login screen. It asks for the runtime permissions in Constants.permissions. It logs in
 * with credentials the user types or with ones saved in PreferenceUtils, and it opens
 * DashboardActivity when the login chain completes. DoLoginApi and the API objects only start each
 * request. The next step is taken by a background thread, started in initData, that wakes every
 * second and, on the UI thread, reads the companion-object flags and the API objects' result
 * fields. The chain runs login, then saving credentials and fetching employee info, then the app
 * version check, then the dashboard launch, and the companion fields carry state between those
 * steps beyond the life of one activity instance.
 */
package com.garridex.hr.management.modulUniversal.main

import BL.api.ApplicationAPI
import BL.api.EmployeeAPI
import BL.api.LoginAPI

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.internal.Constants
import DAL.internal.PreferenceUtils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.main.settings.UpdaterActivity

import java.sql.SQLException

class LoginActivity : AppCompatActivity() {

    /**
     * These fields are shared by every instance of the activity for the life of the process. The
     * polling loop reads them, so a value left from an earlier attempt would be acted on unless
     * resetApiResponses clears it first.
     */
    companion object {
        var sel: String? = null
        /**
         * "NONE" is the starting sentinel for the current-user strings; DoLoginApi and
         * getLoginStatus overwrite the login name and password before a request is sent.
         */
        var curUserLoginname: String = "NONE"
        var curUserGroup: String = "NONE"
        var curUserEmail: String = "NONE"
        var curUserPassword: String = "NONE"
        /**
         * This is the loop's first check on each tick. When true, the loop either hides the
         * loading view (vApiRequestLoginSuccess false) or hands off to doProcessLoginInfo, and
         * both paths set it back to false so one result is handled once.
         */
        var vTempLoginRequestHasResult: Boolean = false

        /**
         * Gates the whole polling loop. DoLoginApi turns it on before each request, and
         * doLaunchDashboard or the schedule branch turn it off, after which the thread keeps
         * sleeping but does nothing.
         */
        var isBackgroundTaskActive: Boolean = true
        /**
         * It is lateinit with no initializer, so reading it before resetApiResponses has run once
         * throws UninitializedPropertyAccessException.
         */
        lateinit var vTempLoginTokenType: Any
        var vTempLoginAccessToken: String = "NONE"
        /**
         * Holds user info from the login response. doSaveCredential requires its email and
         * activate keys to be present and throws on null otherwise.
         */
        var vLtmTempLoginUserInfo: LinkedTreeMap<String, String>? = null
        var vLtmTempAppInfo: LinkedTreeMap<String, String>? = null
        var vApiRequestLoginSuccess = false
        var vTempEmployeeInfoIsSuccess = false
        /**
         * The employee record that doLaunchDashboard reads emp_name and id from and then passes
         * whole to DashboardActivity.
         */
        var vLtmTempEmployeeInfo: LinkedTreeMap<String, String>? = null

        /**
         * Status code of the latest request, with -1 meaning none yet; doProcessLoginInfo and
         * doProcessEmployeeInfo both branch on 200 and 404.
         */
        var vTempApiRequestResponse = -1
        var vTempApiRequestMessage = "NONE"

        /**
         * Set by doSaveCredential, true only when the login user info has activate equal to "1".
         */
        var vTempCurEmployAccountActivated = false

        /**
         * Becomes true only when every required permission is granted, and false again when a
         * permission answer contains any denial.
         */
        var isPermissionOk = false

        var isDisconnected = false
        /**
         * Because it lives in the companion object, only the first offline start in a process
         * shows the disconnected screen; later offline starts show just the toast.
         */
        var isInitial = true
    }


    /**
     * Holds the polling thread from loginBackgroundTask so that onDestroy can interrupt it, which
     * ends the loop at its next sleep.
     */
    private var thread: Thread? = null
    private val oAppApi: ApplicationAPI = ApplicationAPI()
    private val oEmployeeApi: EmployeeAPI = EmployeeAPI()
    private lateinit var btnlogin: Button
    private lateinit var appName: String
    /**
     * Limits the rationale dialog to once per activity instance; after that,
     * requestMissingPermissions goes straight to the system request.
     */
    private var hasShownPermissionDialog = false
    private lateinit var mEtUserid: EditText
    private lateinit var mEtPass: EditText
    private lateinit var cLyUtama: ConstraintLayout
    private lateinit var clyDisconnec: ConstraintLayout
    private lateinit var cLyLoading: ConstraintLayout
    private lateinit var cLyLoginDialog: LinearLayout
    private lateinit var lgo: ImageView
    private lateinit var vSavedPassword : String
    private lateinit var vSavedEmail : String
    private lateinit var btReconnect : Button
    private lateinit var btChangeServer : Button
    private lateinit var btUdpate : ImageView
    private lateinit var ivLoader: ImageView
    private lateinit var txLoaderDesc : TextView
    private lateinit var lyServerSetting : ImageView
    private lateinit var lyDisconnec  : ConstraintLayout
    private lateinit var txVersion : TextView
    private lateinit var lyVpnSetting : LinearLayout
    private lateinit var bttxSignUp : TextView
    private lateinit var bttxForgotPassword: TextView
    /**
     * Request code matched in onRequestPermissionsResult; answers carrying any other code only
     * reach super.
     */
    private val PERMISSION_REQUEST = 1
    /**
     * Initialized when the activity object is constructed, so it is the same object as this, and
     * it is used only after onCreate.
     */
    private val oContext: Context = this@LoginActivity
    private var mLyAppTittle: LinearLayout? = null
    private var isLocationPermission = false
    /**
     * Stays true for 2000 ms after a back press; a second press inside that window also starts the
     * home screen.
     */
    private var backPressedOnce: Boolean = false


    private val oRetroInstance = ApiInstance.getRetroInstance().create(
        ApiService::class.java)


    /**
     * The three init calls must run in this order, because initData and initListener touch the
     * lateinit views that initMember looks up, and touching one earlier would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes the device to a fixed FCM topic each time the screen is created, whether or
        // not the user goes on to log in.
        FirebaseMessaging.getInstance().subscribeToTopic("ServiceNow")

        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.AppTheme_NoActionBar)
        setContentView(R.layout.main_masuk_activity)

        initMember()
        initData()
        initListener()
    }

    /**
     * Binds every view field, and it must run before any method that touches them.
     */
    private fun initMember() {
        appName = getString(R.string.app_name)

        //hook ke komponen XML ke varible OOP

        bttxForgotPassword = findViewById(R.id.bttx_login_forgot_password)
        bttxSignUp = findViewById(R.id.bttx_login_signup)

        // ly_disconnected is bound twice, to lyDisconnec and clyDisconnec, so both fields refer to
        // the same view and either one can show or hide it.
        lyDisconnec = findViewById(R.id.ly_disconnected)
        cLyLoading = findViewById(R.id.ly_login_loading)
        cLyLoginDialog = findViewById(R.id.cl_login_dialog)
        ivLoader = findViewById(R.id.iv_login_loader)
        txLoaderDesc = findViewById(R.id.tx_login_desc)
        lyServerSetting = findViewById(R.id.bt_server_setting)
        lyVpnSetting = findViewById(R.id.ly_login_top_toolbar)
        btUdpate = findViewById(R.id.bt_update)
        txVersion = findViewById(R.id.textView34)
        mEtUserid = findViewById(R.id.et_username)
        mEtPass = findViewById(R.id.et_password)
        btnlogin = findViewById(R.id.bt_login)
        cLyUtama = findViewById(R.id.fr_menu_login)
        lgo =findViewById(R.id.lgoo)
        btReconnect = findViewById(R.id.bt_reconnect)
        btChangeServer = findViewById(R.id.bt_change_server)
        mLyAppTittle = findViewById(R.id.tx_fr_imgtxt)
        clyDisconnec = findViewById(R.id.ly_disconnected)
    }

    /**
     * Sets up the first state of the screen and decides whether to auto-login, then starts the
     * polling thread that drives every later login step.
     */
    private fun initData() {
        lyDisconnec.visibility = View.GONE

        Glide.with(this).load(R.raw.loading_5_dots).into(ivLoader)

        // Runs before getLoginStatus so that stale stored session and server values are cleared
        // before the auto-login below can start.
        doCheckClock()

        universalAdapter.doAnimateCL(cLyLoading, oContext, "SnackO")
        cLyLoading.visibility = View.GONE
        cLyLoginDialog.visibility = View.VISIBLE
        val packageInfo: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        // The logo resource is picked by universalAdapter.dbCorpLogo from ApiInstance.CORP as a
        // string.
        lgo.setImageResource(universalAdapter.dbCorpLogo(ApiInstance.CORP.toString()))

        txVersion.text = "HRM V." + packageInfo.versionName


        // Online with all permissions granted, it tries an auto-login with saved credentials.
        // Online with some permissions missing, checkAndRequestPermissions starts the request, and
        // onRequestPermissionsResult retries the auto-login once all are granted. Offline, the
        // first start in the process shows the disconnected screen instead of the form.
        if (isConnected()) {
            if (checkAndRequestPermissions()) {
                this.deviceInfoInit()
                getLoginStatus(true, true)
            }
        } else {
            if (isInitial){
                isInitial = false
                // With isHasNetwork false, getLoginStatus never calls the login API; it only shows
                // the disconnected screen and an error when saved credentials exist.
                getLoginStatus(true, false)
                lyDisconnec.visibility = View.VISIBLE
                cLyLoginDialog.visibility = View.INVISIBLE
            }
            Toast.makeText(this, getString(R.string.id_tx_network_error_01), Toast.LENGTH_LONG).show()
        }

        // Started on every onCreate, whichever branch ran above, so the loop is running before any
        // DoLoginApi result can appear.
        loginBackgroundTask()



    }

    /**
     * Wires the buttons. The login button is the manual path that reads the text fields, while
     * auto-login goes through getLoginStatus.
     */
    private fun initListener(){
        val activity = this

        bttxSignUp.setOnClickListener {
            // The host is a fixed prefix plus a suffix chosen from ApiInstance.CORP (3 and 4 each
            // add their own, any other value adds nothing), followed by ApiInstance.DOMAIN.
            val url = "https://absensi${(if (ApiInstance.CORP == 3) "tgf" else if (ApiInstance.CORP==4) "ars" else "")}.${ApiInstance.DOMAIN}/register"
            universalAdapter.doBread("Opening the web page.",null, 0, null)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        bttxForgotPassword.setOnClickListener {
            // Uses the same host rule as the sign-up link, with a different path.
            val url = "https://absensi${(if (ApiInstance.CORP == 3) "tgf" else if (ApiInstance.CORP==4) "ars" else "")}.${ApiInstance.DOMAIN}/ForgotPassword"
            if (!url.startsWith("http://") && !url.startsWith("https://")) { }
            universalAdapter.doBread("Opening the web page.", null,0, activity.oContext)
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)))
        }


        lyVpnSetting.setOnClickListener {
            // Opens the system VPN settings by action string; FLAG_ACTIVITY_NEW_TASK starts that
            // screen in its own task.
            val intent = Intent("android.net.vpn.SETTINGS")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        lyServerSetting.setOnLongClickListener {
            true
        }

        btChangeServer.setOnClickListener {
        }

        btUdpate.setOnClickListener {
            val intent = Intent(activity, UpdaterActivity::class.java);
            activity.startActivity(intent)
        }

        // Acts only when online, and then retries the auto-login; with no saved credentials,
        // getLoginStatus returns and nothing visible changes.
        btReconnect.setOnClickListener {
            if (isConnected()) {
                getLoginStatus(true, true)
            }
        }

        // Both fields must pass hasText, each with its own message. Then every permission must be
        // granted and the device must be online before DoLoginApi(false) runs. If a permission is
        // missing, the request flow starts and the user has to tap again afterwards.
        btnlogin.setOnClickListener {
            if (universalAdapter.hasText(mEtUserid, "Please Insert the Email Address") && universalAdapter.hasText(
                    mEtPass,
                    "Please Insert the Password"
                )
            ) {
                if (checkAndRequestPermissions()) {
                    if (isConnected()) {
                        DoLoginApi(false).execute()
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.id_tx_network_error_01), Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                Toast.makeText(activity, "Masukkan Username dan Password !!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Rebuilds missingPermissions from scratch on each call so earlier results never linger. It
     * returns true only when nothing is missing; otherwise it starts the request flow and returns
     * false.
     */
    private fun checkAndRequestPermissions(): Boolean {
        missingPermissions.clear()

        // Periksa izin yang hilang
        for (permission in Constants.permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Khusus untuk notifikasi di Android 13+
                if (permission == Manifest.permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    continue
                }
                missingPermissions.add(permission)
            }
        }

        return if (missingPermissions.isNotEmpty()) {
            requestMissingPermissions()
            false
        } else {
            isPermissionOk = true
            true
        }
    }


    /**
     * Either shows the rationale dialog once, when the system says a rationale is due for any
     * missing permission, or asks the system directly. Both paths end in
     * onRequestPermissionsResult if the user continues.
     */
    private fun requestMissingPermissions() {
        if (missingPermissions.isNotEmpty()) {
            // Periksa apakah perlu menampilkan penjelasan
            val shouldShowRationale = missingPermissions.any { shouldShowRequestPermissionRationale(it) }

            if (shouldShowRationale && !hasShownPermissionDialog) {
                showPermissionExplanationDialog()
            } else {
                // Request permissions langsung
                requestPermissions(
                    missingPermissions.toTypedArray(),
                    PERMISSION_REQUEST
                )
            }
        }
    }

    private fun showPermissionExplanationDialog() {
        hasShownPermissionDialog = true

        val permissionsText = getPermissionNames(missingPermissions)

        // setCancelable(false) forces a choice: Berikan Izin sends the same missingPermissions to
        // the system, and Batal shows the settings message instead.
        AlertDialog.Builder(this)
            .setTitle("Izin Diperlukan")
            .setMessage(
                "Aplikasi memerlukan izin berikut untuk berfungsi dengan baik:\n\n" +
                        permissionsText + "\n\n" +
                        "Silakan berikan izin untuk melanjutkan."
            )
            .setPositiveButton("Berikan Izin") { dialog, _ ->
                requestPermissions(
                    missingPermissions.toTypedArray(),
                    PERMISSION_REQUEST
                )
            }
            .setNegativeButton("Batal") { dialog, _ ->
                dialog.dismiss()
                showPermissionDeniedMessage()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Maps each permission to a bullet line, using a fixed label for known ones and the text after
     * the last dot otherwise. For example, android.permission.RECORD_AUDIO becomes • RECORD_AUDIO.
     * Lines are joined with newlines, and an empty list gives an empty string.
     */
    private fun getPermissionNames(permissions: List<String>): String {
        return permissions.map { permission ->
            when (permission) {
                Manifest.permission.CAMERA -> "• Kamera"
                Manifest.permission.ACCESS_FINE_LOCATION -> "• Lokasi (GPS)"
                Manifest.permission.ACCESS_COARSE_LOCATION -> "• Lokasi Perkiraan"
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> "• Tulis Penyimpanan"
                Manifest.permission.READ_EXTERNAL_STORAGE -> "• Baca Penyimpanan"
                Manifest.permission.POST_NOTIFICATIONS -> "• Notifikasi"
                else -> "• ${permission.split(".").lastOrNull() ?: permission}"
            }
        }.joinToString("\n")
    }

    /**
     * Shown when the user declines, or when no rationale is due for the denied ones. Its button
     * opens this app's details page in Settings, where permissions can still be granted by hand.
     */
    private fun showPermissionDeniedMessage() {
        val permissionsText = getPermissionNames(missingPermissions)

        AlertDialog.Builder(this)
            .setTitle("Izin Diperlukan")
            .setMessage(
                "Aplikasi tidak dapat berfungsi dengan baik tanpa izin berikut:\n\n" +
                        permissionsText + "\n\n" +
                        "Anda dapat memberikan izin melalui Pengaturan > Aplikasi > " + getString(R.string.app_name) + " > Izin"
            )
            .setPositiveButton("Buka Pengaturan") { dialog, _ ->
                openAppSettings()
            }
            .setNegativeButton("Tutup") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package URI built from this app's package name selects this app's details page.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Handles only PERMISSION_REQUEST. Any denial keeps the screen on the form, while full
     * approval continues to the auto-login that initData skipped.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST) {
            val deniedPermissions = mutableListOf<String>()
            val grantedPermissions = mutableListOf<String>()

            // permissions and grantResults are parallel arrays, so entries are split by index. For
            // example, [CAMERA, ACCESS_FINE_LOCATION] with [GRANTED, DENIED] leaves only
            // ACCESS_FINE_LOCATION in deniedPermissions.
            permissions.forEachIndexed { index, permission ->
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(permission)
                } else {
                    deniedPermissions.add(permission)
                }
            }

            if (deniedPermissions.isNotEmpty()) {
                isPermissionOk = false
                // Tampilkan izin mana saja yang ditolak
                val deniedText = getPermissionNames(deniedPermissions)
                Toast.makeText(this, "Izin yang diperlukan ditolak:\n$deniedText", Toast.LENGTH_LONG).show()

                // Cek apakah semua izin yang ditolak bisa di-request lagi
                val canRetryPermissions = deniedPermissions.all {
                    shouldShowRequestPermissionRationale(it)
                }

                if (canRetryPermissions) {
                    AlertDialog.Builder(this)
                        .setTitle("Izin Diperlukan")
                        .setMessage(
                            "Beberapa fitur aplikasi mungkin tidak berfungsi dengan baik tanpa izin yang diperlukan. " +
                                    "Apakah Anda ingin mencoba memberikan izin lagi?"
                        )
                        .setPositiveButton("Coba Lagi") { dialog, _ ->
                            missingPermissions = deniedPermissions.toMutableList()
                            // missingPermissions now holds only the denied ones, so the retry does
                            // not ask again for those already granted. If the rationale dialog has
                            // been shown once already, this goes straight to the system request.
                            requestMissingPermissions()
                        }
                        .setNegativeButton("Lanjutkan") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    showPermissionDeniedMessage()
                }
            } else {
                isPermissionOk = true
                Toast.makeText(this, "Semua izin telah diberikan", Toast.LENGTH_SHORT).show()
                // The auto-login is repeated here because initData skipped it while permissions
                // were missing, and it still needs a network.
                if (isConnected()) {
                    deviceInfoInit()
                    getLoginStatus(true, true)
                }
            }
        }
    }

    /**
     * Declared below the methods that use it, but it is initialized at construction before
     * onCreate, so its position does not matter.
     */
    private var missingPermissions = mutableListOf<String>()

    /**
     * Interrupting the polling thread stops it from posting more work after the activity is gone;
     * the interrupt ends it at its next sleep.
     */
    override fun onDestroy() {
        thread?.interrupt()
        super.onDestroy()
    }

    /**
     * Polls once a second instead of receiving callbacks. Each tick runs on the UI thread and
     * handles at most one stage, checked in this order: login result, employee info, app version
     * result, shift schedule result. For example, a 200 login is handled on one tick, the employee
     * info on a later tick, and the version result after that.
     */
    private fun loginBackgroundTask() {
        try {
            thread = object : Thread() {
                override fun run() {
                    while (!isInterrupted) {
                        // An interrupt during sleep returns from run, which is how onDestroy stops
                        // the thread.
                        try { sleep(1000) } catch (e: InterruptedException) { return }
                        if (isBackgroundTaskActive) {
                            // The gate flag is read on this thread, but all view and flag work
                            // runs through runOnUiThread, so views are touched only from the main
                            // thread.
                            runOnUiThread {
                                if (vTempLoginRequestHasResult) {
                                    if (!vApiRequestLoginSuccess) {
                                        doShowLoadingDialog(false)
                                        vTempLoginRequestHasResult = false
                                    } else doProcessLoginInfo()
                                } else {
                                    // Both the flag and the map are required. The flag is cleared
                                    // right after, so each employee result starts the version
                                    // check only once.
                                    if (vTempEmployeeInfoIsSuccess && vLtmTempEmployeeInfo != null) {
                                        doProcessEmployeeInfo()
                                        vTempEmployeeInfoIsSuccess = false
                                    } else {
                                        // oAppApi is the same instance that doLoadAppUpdate used,
                                        // which is why its result fields can be read here.
                                        if (oAppApi.apiHasResult) {
                                            var temp = 0
                                            if (oAppApi.apiResponsesSuccess) {
                                                if (oAppApi.vLtmTempAppInfo != null) {
                                                    //get app info
                                                    temp = 1
                                                }
                                            }
                                            // Success with app info stores it in DashboardActivity
                                            // and opens the dashboard; any other outcome returns
                                            // to the form. apiHasResult is cleared either way, so
                                            // each result is handled once.
                                            if (temp == 1) {
                                                //data ready to use
                                                DashboardActivity.vLtmAppVersion = oAppApi.vLtmTempAppInfo!!
                                                val empId = vLtmTempEmployeeInfo!!.get("id")
                                                val empDiv = vLtmTempEmployeeInfo!!.get("emp_iddivision")
                                                val empSubDiv = vLtmTempEmployeeInfo!!.get("emp_subdivision")
                                                DashboardActivity.oMtEmployeSchedule= null
                                                doLaunchDashboard()
                                                oAppApi.apiHasResult = false
                                            } else
                                            if (temp == 0) {
                                                doShowLoadingDialog(false)
                                                oAppApi.apiHasResult = false
                                            }
                                        } else {
                                            // This branch always opens the dashboard. It passes
                                            // the schedule map when the request succeeded with
                                            // data and null otherwise, then stops polling and
                                            // clears the result flag.
                                            if (oEmployeeApi.apiScheduleHasResult){
                                                var temp = 0
                                                if (oEmployeeApi.vTempEmployeeShecduleIsSuccess) {
                                                    if (oEmployeeApi.vLtmTempEmployeeShecdule != null) {
                                                        temp = 1
                                                    }
                                                }
                                                if (temp == 1) {
                                                    DashboardActivity.oMtEmployeSchedule = oEmployeeApi.vLtmTempEmployeeShecdule
                                                    doLaunchDashboard()
                                                } else
                                                if (temp == 0) {
                                                    DashboardActivity.oMtEmployeSchedule= null
                                                    doLaunchDashboard()
                                                }
                                                isBackgroundTaskActive = false
                                                oEmployeeApi.apiScheduleHasResult = false
                                            }
                                        }
                                    }
                                }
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

    /**
     * true hides the keyboard and swaps the form for the loading view; false swaps back. The
     * animations start before the visibility changes.
     */
    private fun doShowLoadingDialog(pAction: Boolean) {
        if (pAction) {
            universalAdapter.closeKeyboard(this, this.oContext)
            universalAdapter.doAnimateCL(cLyLoading, oContext, "SnackI")
            cLyLoginDialog.visibility = View.INVISIBLE
            cLyLoading.visibility = View.VISIBLE
        } else {
            if (!pAction) {
                universalAdapter.doAnimateCL(cLyLoading, oContext, "SnackO")
                universalAdapter.doAnimateLL(cLyLoginDialog, oContext, "SnackI")
                cLyLoading.visibility = View.GONE
                cLyLoginDialog.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On 200 it saves the credentials and starts the employee info request; on 404 it shows a
     * wrong-credentials dialog; any other code is dropped. The flag is cleared so the next tick
     * does not repeat this.
     */
    private fun doProcessLoginInfo() {
        vTempLoginRequestHasResult = false
        when (vTempApiRequestResponse) {
            200 -> {
                doSaveCredential()
                doLoadEmployeeInfo()
            }
            404 -> {
                universalAdapter.showError("Perhatian.", "Username atau Password salah.", oContext)
            }
            else -> {}
        }
        vTempLoginRequestHasResult = false
    }

    /**
     * Branches on vTempApiRequestResponse as it stands when the employee result is seen: 200
     * starts the version check, and 404 or any other code shows an error dialog.
     */
    private fun doProcessEmployeeInfo() {
        when (vTempApiRequestResponse) {
            200 -> {
                doLoadAppUpdate()
            }
            404 -> {
                universalAdapter.showError("Perhatian.", "Username atau Password salah.", oContext)
            }
            else -> {
                universalAdapter.showError("An Error Has Occured.", "Ewowr", oContext)
            }
        }
    }

    /**
     * Uses a short-lived EmployeeAPI instead of oEmployeeApi, so the loop can only learn of this
     * stage through vTempEmployeeInfoIsSuccess and vLtmTempEmployeeInfo. curUserEmail must already
     * have been set by doSaveCredential.
     */
    private fun doLoadEmployeeInfo() {
        txLoaderDesc.text = "Getting Employee Info..."
        val employeeApi = EmployeeAPI()
        employeeApi.doGetEmployeeInfo(oContext, curUserEmail, vTempLoginAccessToken)
    }

    /**
     * Uses the member oEmployeeApi, whose apiScheduleHasResult the polling loop checks, and passes
     * the date from universalAdapter.defaultDate(null) along with the access token.
     */
    private fun doLoadShiftSchedule(_emp_id : String, _emp_div : String, _emp_sub_div : String) {
        txLoaderDesc.text = "Checking Shift Schedule..."
        oEmployeeApi.doGetEmployeeShiftSchedule(
            oContext,
            _emp_id,
            _emp_div,
            _emp_sub_div,
            universalAdapter.defaultDate(null),
            vTempLoginAccessToken
        )
    }

    /**
     * Uses the member oAppApi so the polling loop can see apiHasResult and vLtmTempAppInfo on it.
     * The token passed is the one held from the login response.
     */
    private fun doLoadAppUpdate() {
        txLoaderDesc.text = "Checking App Version..."
        oAppApi.doCheckUpdate(oContext, this.applicationInfo.packageName, vTempLoginAccessToken)
    }

    /**
     * Does nothing unless both a stored email and a stored password exist and neither is blank
     * after trimming. When isSession is false it also does nothing.
     */
    private fun getLoginStatus(isSession: Boolean, isHasNetwork: Boolean) {
        val vStoredEmail = PreferenceUtils.getEmail(this)
        val vStoredPassword = PreferenceUtils.getPsKey(this)
        if (vStoredEmail != null && vStoredPassword  != null) {
            vSavedEmail = vStoredEmail
            vSavedPassword = vStoredPassword
        } else {
            return
        }

        if (!(vSavedEmail.trim() == "")){

            if (!(vSavedPassword.trim() == "")) {

                try {
                    // With a network, it copies the saved pair into the current-user fields and
                    // runs DoLoginApi(true), which then skips the text fields. Without one, it
                    // shows the disconnected screen, hides the main layout and shows an error.
                    if (isSession && isHasNetwork) {
                        curUserLoginname = vSavedEmail
                        curUserPassword = vSavedPassword
                        DoLoginApi(isSession).execute()
                    } else if (isSession && !isHasNetwork) {
                        clyDisconnec.visibility = View.VISIBLE
                        cLyUtama.visibility = View.GONE
                        isDisconnected = true
                        Toast.makeText(this, getString(R.string.id_tx_network_error_01), Toast.LENGTH_LONG).show()
                        universalAdapter.showError("Can't Login.", "No Internet Connection!", this)
                    }

                } catch (e: SQLException) {
                    Log.wtf("Error", vSavedEmail)
                }

            }
        }



    }

    /**
     * Runs the login call off the main thread. Its String result only reports whether the call was
     * made, with "1" meaning no exception; what happens next is decided by the polling loop from
     * the companion fields.
     */
    inner class DoLoginApi(val isSession: Boolean) : AsyncTask<String, String, String>() {


        /**
         * Runs on the main thread before the work. The button is disabled against a second
         * parallel login, the manual path copies the typed values, and the shared result fields
         * are reset so the loop cannot act on a previous attempt.
         */
        override fun onPreExecute() {
            doShowLoadingDialog(true)
            btnlogin.isEnabled = false

            if (!isSession) {
                LoginActivity.curUserLoginname = mEtUserid.text.toString()
                LoginActivity.curUserPassword = mEtPass.text.toString()
            }
            Companion.isBackgroundTaskActive = true
            resetApiResponses()

        }

        /**
         * For a manual login, blank fields return a message instead of calling the API. The login
         * name is trimmed, but the password is sent untrimmed.
         */
        override fun doInBackground(vararg params: String?): String? {
            var result: String
            try {
                var username = curUserLoginname.trim()
                if (!isSession) {
                    if (LoginActivity.curUserLoginname.trim() == "") {
                        return "Masukkan Username dan Password !!"
                    } else
                        if (LoginActivity.curUserPassword.trim() == "") {
                            return "Masukkan Username dan Password !!"
                        }
                }

                // Views can only be changed from the main thread, so the loader text goes through
                // runOnUiThread.
                runOnUiThread { txLoaderDesc.text = "Checking Credential..." }
                val loginApi = LoginAPI()
                loginApi.doLogin(oContext, username, curUserPassword)

                result = "1"
            } catch (ex: Exception) {
                result = ex.toString()
            }
            return result
        }

        /**
         * Runs on the main thread. "1" shows nothing because the loop handles the outcome, "0"
         * shows a short no-data notice, and any other string, such as a validation message or
         * exception text, appears in an error dialog.
         */
        override fun onPostExecute(r: String?) {
            btnlogin.isEnabled = true
            if (r != "1") {
                if (r.toString() == "0") {
                    universalAdapter.doBread("No data.",null, 0, oContext)
                } else {
                    universalAdapter.showError("An Error Has Occured.", r.toString(), oContext)
                }
            }
        }
    }

    /**
     * Meant for a 200 login. It stores the token, the date from defaultDate(null) as the token's
     * expiry date, and the credentials for later auto-login. It then needs vLtmTempLoginUserInfo
     * with email and activate keys and throws on any null.
     */
    private fun doSaveCredential() {
        PreferenceUtils.saveAccessToken(vTempLoginAccessToken, this.oContext)
        PreferenceUtils.saveAccessTokenExpDate(universalAdapter.defaultDate(null), this.oContext)
        PreferenceUtils.saveEmail(curUserLoginname, this)
        PreferenceUtils.savePsKey(curUserPassword, this)

        val userinfo = vLtmTempLoginUserInfo!!

        curUserEmail = userinfo.get("email")!!
        vTempCurEmployAccountActivated = userinfo.get("activate")!! == "1"
        PreferenceUtils.saveGroup(userinfo.get("verify_key"), this)

        PreferenceUtils.saveSessionTokenDate(universalAdapter.defaultDate(null), this.oContext)
    }

    /**
     * Requires vLtmTempEmployeeInfo to be set, since the !! reads throw otherwise. The map is
     * handed over through DashboardActivity's static field rather than the intent, and finish
     * removes this screen so that back from the dashboard does not return here.
     */
    private fun doLaunchDashboard() {
        isBackgroundTaskActive = false
        vTempEmployeeInfoIsSuccess = false
        PreferenceUtils.saveEmpCode(vLtmTempEmployeeInfo!!.get("emp_name"), this.oContext)
        PreferenceUtils.saveEmployID(vLtmTempEmployeeInfo!!.get("id"), this.oContext)

        DashboardActivity.vLtmEmployeeData = vLtmTempEmployeeInfo!!

        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Clears every field the loop's first two checks read, plus the token and user info, so a new
     * request starts blank. It also gives vTempLoginTokenType its first value.
     */
    private fun resetApiResponses() {
        vTempEmployeeInfoIsSuccess = false
        vTempLoginRequestHasResult = false

        vTempApiRequestResponse = -1
        vTempApiRequestMessage = "NONE"
        vTempLoginAccessToken = "NONE"
        vTempLoginTokenType = "NONE"

        vLtmTempLoginUserInfo = null
        vLtmTempEmployeeInfo = null
    }

    /**
     * Always returns true. Its only effect is to set isPermissionOk when checkPermission passes,
     * and it never clears that flag.
     */
    private fun deviceInfoInit(): Boolean {
        if (this.checkPermission(Constants.permissions)) {
            isPermissionOk = true
        }
        return true
    }

    /**
     * The first press sets backPressedOnce and shows a toast, and a Handler clears the flag after
     * 2000 ms; a press before then also starts the home screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        if (backPressedOnce) {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        }
        backPressedOnce = true
        Toast.makeText(this, getString(R.string.id_tx_double_back_01), Toast.LENGTH_SHORT).show()
        Handler().postDelayed(Runnable { backPressedOnce = false }, 2000)
    }


    /**
     * Clears stored values by age before login. Null preferences are turned into the string "null"
     * so that the checks below can test one sentinel.
     */
    private fun doCheckClock() {
        val curDate = universalAdapter.defaultDate(null)
        var arsdns = PreferenceUtils.getServerDNS(this.oContext)
        if (arsdns == null) {
            arsdns = "null"
        }
        var arsdnsdate = PreferenceUtils.getServerDNSDate(this.oContext)
        if (arsdnsdate == null) {
            arsdnsdate = "null"
        }
        var sessionK = PreferenceUtils.getSessionToken(this.oContext)
        if (sessionK == null) {
            sessionK = "null"
        }
        var sessionKdate = PreferenceUtils.getSessionTokenDate(this.oContext)
        if (sessionKdate == null) {
            sessionKdate = "null"
        }

        if (sessionK != "null" && sessionKdate != "null") {
            // String.compareTo compares lexicographically: it is negative when the stored date
            // sorts before curDate and 0 when they are equal. The token is removed on a negative
            // result or a result of 3 or more.
            val dtDiffSessionToken = sessionKdate.compareTo(curDate)
            if ((dtDiffSessionToken < 0) || (dtDiffSessionToken) >= 3) {
                PreferenceUtils.saveSessionToken(null, this.oContext)
            }
        }



        // Uses the same rule with 2 as the limit, but a missing DNS value or date clears both, so
        // the two are always kept or dropped as a pair.
        if (arsdns != "null" && arsdnsdate != "null") {
            val dtDiffDNS = arsdnsdate.compareTo(curDate)
            if ((dtDiffDNS < 0) || (dtDiffDNS) >= 2) {
                PreferenceUtils.saveServerDNS(null, this.oContext)
                PreferenceUtils.saveServerDNSDate(null, this.oContext)
            }
        } else {
            PreferenceUtils.saveServerDNS(null, this.oContext)
            PreferenceUtils.saveServerDNSDate(null, this.oContext)
        }
    }

    /**
     * Checks by index so that one position can be excused. It returns false if any other
     * permission is denied, and true for an empty array.
     */
    private fun checkPermission(permissionArray: Array<String>): Boolean {
        var allSuccess = true
        for (i in permissionArray.indices) {
            if (checkCallingOrSelfPermission(permissionArray[i]) == PackageManager.PERMISSION_DENIED) {
                // a denied permission at index 5 is tolerated on API 33+
                if (!(i == 5 && Build.VERSION.SDK_INT >= 33)) {
                    allSuccess = false
                }
            }
        }
        return allSuccess
    }

    /**
     * Counts as online only when an active network exists and reports isConnected; no active
     * network counts as offline.
     */
    private fun isConnected(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return (activeNetwork != null
                && activeNetwork.isConnected)
    }

}
