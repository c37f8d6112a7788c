/*
 * Hosts the settings screen, where each menu entry gets a click handler that starts another
 * activity, opens a confirmation dialog, or shows device details. onCreate inflates the layout,
 * binds the views in initVar and only then attaches listeners in initListener. The delete-cache
 * and logout handlers share one dialog builder and both wipe local state through PreferenceUtils
 * and the greenDAO database. The device-information entry is guarded by a tap counter, which the
 * listener raises and which a delayed handler later resets.
 */
package com.garridex.hr.management.modulUniversal.main.settings

import DAL.external.ConnectionClass
import DAL.internal.DaoHandler
import DAL.internal.PreferenceUtils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.garridex.hr.management.R
import com.garridex.hr.management.db.DaoFunction
import com.garridex.hr.management.db.DaoMaster
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter
import com.garridex.hr.management.modulUniversal.Debug.DebugActivity
import com.garridex.hr.management.modulUniversal.main.AboutActivity
import com.garridex.hr.management.modulUniversal.main.LoginActivity

import java.net.NetworkInterface
import java.util.Collections

import org.greenrobot.greendao.database.Database

class SettingActivity : AppCompatActivity() {

    /**
     * Shared by the delete-cache and logout confirmations; each click sets the message and both
     * buttons again before show(), so a dialog never keeps the other one's text or listener.
     */
    private lateinit var builder : AlertDialog.Builder
    private lateinit var txmnUpdater : TextView
    private lateinit var lyDevOpt : LinearLayout
    private lateinit var txmnChangeServer : TextView
    private lateinit var txmnDebugMenu : TextView
    private lateinit var txmnDeleteCache : TextView
    private lateinit var txmnChangePassword : TextView
    private lateinit var txmnLogout : TextView
    private lateinit var txmnAbout : TextView
    private lateinit var txmnPhoneInfo : TextView

    /**
     * Set when the activity object is built, so the listeners can use it as a Context without
     * capturing a fresh reference to this.
     */
    private val oContext : Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_settings_activity)

        // Must come first, because initListener reads the lateinit views; with the order swapped,
        // the first listener assignment would throw UninitializedPropertyAccessException.
        initVar()
        initListener()
    }

    private fun initVar(){
        txmnUpdater = findViewById(R.id.tx_mn_device_check_update)
        lyDevOpt = findViewById(R.id.ly_settings_developer_option)
        txmnChangeServer = findViewById(R.id.tx_mn_change_server)
        txmnDebugMenu = findViewById(R.id.tx_mn_device_debug_menu)
        txmnDeleteCache = findViewById(R.id.tx_mn_delete_cache)
        txmnChangePassword = findViewById(R.id.tx_mn_change_password)
        txmnLogout = findViewById(R.id.tx_mn_logout)
        txmnAbout = findViewById(R.id.tx_mn_about)
        txmnPhoneInfo = findViewById(R.id.tx_mn_device_information)

        builder = AlertDialog.Builder(this)

        // Developer options stay visible only when the ConnectionClass instance reports dBug as
        // true; otherwise the whole layout is removed from the screen.
        if(!ConnectionClass().dBug)
            lyDevOpt.visibility = View.GONE
    }

    private fun initListener(){

        txmnDeleteCache.setOnClickListener {

            // Only BUTTON_POSITIVE has a branch, so tapping No matches nothing and the dialog
            // simply closes with no data touched.
            val dialogClickListener =
                DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {

                            val lDatabase: Database = DaoHandler.getInstance(
                                oContext
                            ).database

                            // Dropping and then recreating every table generated by DaoMaster
                            // leaves the schema in place but with no rows; the true flags make
                            // each step tolerate tables that are already missing or already
                            // present.
                            DaoMaster.dropAllTables(lDatabase, true)
                            DaoMaster.createAllTables(lDatabase, true)

                            // The stored absent header and its date are cleared together with the
                            // tables, so no cached header outlives the rows it described.
                            PreferenceUtils.saveAbsentHeader(null, oContext)
                            PreferenceUtils.saveAbsentHeaderDate(null, oContext)

                            universalAdapter.doPlaySounds(oContext,
                                R.raw.snd_elevator_ding_nicer
                            )

                            // The completion sound is posted 300 ms after the first sound, so the
                            // two clips play one after another rather than at the same moment.
                            Handler().postDelayed({
                                universalAdapter.doPlaySounds(oContext,
                                    R.raw.snd_task_complete
                                )
                            }, 300
                            )
                        }
                    }
                }
            builder.setMessage("Are you sure want to detele the data/cache ?")
                .setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show()

        }

        txmnLogout.setOnClickListener {

            val dialogClickListener =
                DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {

                            val i = Intent(
                                this,
                                LoginActivity::class.java
                            )

                            // Local data is wiped before LoginActivity is started, so the login
                            // screen opens with no saved tokens or user fields.
                            doDeleteLocalData()

                            startActivity(i)
                        }
                    }
                }

            builder.setMessage("Are you sure want to Logout ?").setPositiveButton(
                "Yes",
                dialogClickListener
            )
                .setNegativeButton("No", dialogClickListener).show()

        }

        txmnUpdater.setOnClickListener{

            val i = Intent(
                this,
                UpdaterActivity::class.java
            )

            startActivity(i)
        }

        txmnDebugMenu.setOnClickListener{

            val i = Intent(
                this,
                DebugActivity::class.java
            )

            startActivity(i)
        }

        txmnChangePassword.setOnClickListener{

            val lLink = "https://hr-portal.example/"
            val url =
                if (!lLink.startsWith("http://") && !lLink.startsWith("https://"))
                    "http://$lLink" else lLink

            universalAdapter.doBread("Opening the web page.", null, 0,
                oContext
            )

            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))

            startActivity(browserIntent)

        }

        txmnChangeServer.setOnClickListener{

            universalDeviceAdapter.serverPicker(oContext, this)

        }

        txmnPhoneInfo.setOnClickListener{

            // This local builder hides the activity's builder field, so the phone-info dialog
            // never disturbs the shared confirmation builder.
            val builder: android.app.AlertDialog.Builder =
                android.app.AlertDialog.Builder(oContext)

            val inflater = layoutInflater
            val dialogLayout: View =
                inflater.inflate(R.layout.about_phone_dialog, null)
            val txtID: TextView = dialogLayout.findViewById(R.id.tx_device_id)
            val txtMac: TextView = dialogLayout.findViewById(R.id.tx_device_mac)
            val txtType: TextView = dialogLayout.findViewById(R.id.tx_device_type)
            val txtFingerPrint: TextView = dialogLayout.findViewById(R.id.tx_device_fingerprint)
            val txtSDK: TextView = dialogLayout.findViewById(R.id.tx_device_sdk)
            val txtVersion: TextView = dialogLayout.findViewById(R.id.tx_device_version)
            val txtHost: TextView = dialogLayout.findViewById(R.id.tx_device_host)
            val txtManufacture: TextView = dialogLayout.findViewById(R.id.tx_device_manufacture)
            val txtBrand: TextView = dialogLayout.findViewById(R.id.tx_device_brand)
            val txtModel: TextView = dialogLayout.findViewById(R.id.tx_device_model)

            // Five quick taps are needed. Taps one to four raise counter from 0 to 4 and show a
            // toast with 5 - counter (4, 3, 2, 1). The fifth tap finds counter at 4 and opens the
            // dialog.
            if (counter >= 4) {

                val mEdit = StringBuilder()
                val wm = this.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wInfo = wm.connectionInfo
                try {
                    // Each byte of an interface's hardware address is written as two uppercase hex
                    // digits and a colon, so byte 0x0A becomes "0A:". Any exception in this loop
                    // is swallowed, and mEdit keeps whatever was appended before it.
                    val interfaces: List<NetworkInterface> =
                        Collections.list(
                            NetworkInterface.getNetworkInterfaces()
                        )
                    for (intf in interfaces) {
                        val addrs: ByteArray? = intf.hardwareAddress
                        for (addr in addrs!!) mEdit.append(
                            String.format("%02X:", addr)
                        )
                        // Removes the trailing colon, so the bytes 0A 1B first give "0A:1B:" and
                        // end as "0A:1B".
                        if (mEdit.isNotEmpty())
                            mEdit.deleteCharAt(mEdit.length - 1)
                    }
                } catch (ex: Exception) {
                }

                // Each field is filled from a Build constant. If any assignment throws, the rest
                // are skipped and a long toast shows the exception.
                try {
                    txtID.text = Build.MODEL
                    txtMac.text = mEdit
                    txtType.text = Build.TYPE
                    txtFingerPrint.text = Build.FINGERPRINT
                    txtSDK.text = Build.VERSION.SDK
                    txtVersion.text = "1"
                    txtHost.text = Build.HOST
                    txtManufacture.text = Build.MANUFACTURER
                    txtBrand.text = Build.BRAND
                    txtModel.text = Build.VERSION.RELEASE

                } catch (ex: Exception) {
                    Toast.makeText(
                        this.applicationContext,
                        "Erorr $ex",
                        Toast.LENGTH_LONG
                    ).show()
                }

                // Tapping the MAC field opens a second dialog whose IP and database fields are
                // always filled with "UNDEFINED".
                txtMac.setOnClickListener {
                    val builder: android.app.AlertDialog.Builder =
                        android.app.AlertDialog.Builder(this)

                    val inflater = layoutInflater
                    val dialogLayout: View =
                        inflater.inflate(R.layout.connection_info_dialog, null)

                    val conn = ConnectionClass.Companion

                    val txtIP: TextView = dialogLayout.findViewById(R.id.tx_conn_ip)

                    val txtDb: TextView = dialogLayout.findViewById(R.id.tx_conn_db)

                    txtIP.text = "UNDEFINED"
                    txtDb.text = "UNDEFINED"

                    builder.setTitle("Connection Info")

                    builder.setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }

                    builder.setView(dialogLayout)
                    builder.create().show()
                }

                builder.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }

                builder.setView(dialogLayout)
                builder.create().show()
            } else {
                // Only taps below the threshold raise the counter, so the toast counts down and
                // the dialog branch leaves counter as it is.
                counter++
                Toast.makeText(
                    oContext,
                    "Please click ${(5 - counter)} times to see device information",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Every tap, including the one that opens the dialog, schedules a reset to 0 after 5
            // seconds. The five taps therefore have to fall within 5 seconds of the first one, or
            // the count starts over.
            Handler().postDelayed({
                counter = 0
            }, 5000)

        }

        txmnAbout.setOnClickListener{
            val i = Intent(
                this,
                AboutActivity::class.java
            )

            startActivity(i)
        }


    }

    /**
     * Called only from the logout confirmation. It sets each session and user preference to null,
     * then hands the database to DaoFunction for the transaction tables. Unlike delete-cache, it
     * does not call DaoMaster.createAllTables.
     */
    private fun doDeleteLocalData() {

        // Save empty data
        PreferenceUtils.saveCorpCon(null, oContext)
        PreferenceUtils.saveAccessToken(null, oContext)
        PreferenceUtils.saveAccessTokenExpDate(null, oContext)
        PreferenceUtils.saveSessionToken(null, oContext)
        PreferenceUtils.saveSessionTokenDate(null, oContext)
        PreferenceUtils.saveName(null, oContext)
        PreferenceUtils.saveGroup(null, oContext)
        PreferenceUtils.saveEmail(null, oContext)
        PreferenceUtils.savePsKey(null, oContext)
        PreferenceUtils.saveEmpCode(null, oContext)
        PreferenceUtils.saveEmployID(null, oContext)
        PreferenceUtils.saveAbsentHeader(null, oContext)
        PreferenceUtils.saveAbsentHeaderDate(null, oContext)
        PreferenceUtils.saveUserAreacode(null, oContext)
        PreferenceUtils.saveUserComcode(null, oContext)
        PreferenceUtils.saveDriverNIK(null, oContext)
        PreferenceUtils.saveVehicleNumber(null, oContext)
        PreferenceUtils.saveCoPlanCode(null, oContext)
        PreferenceUtils.saveCoCode(null, oContext)

        // Clean transaction table
        val db: Database = DaoHandler.getDatabase(oContext)
        DaoFunction.dropAllTransactionTables(db, true)

    }

    var presOnce = false
    /**
     * Tap count for the device-information gate, raised by the listener and set back to 0 by the
     * delayed handler.
     */
    var counter : Int = 0

}
