/*
 * Drives the settings screen's menu items under Robolectric and checks what each one leaves
 * behind: the activity started next, the stored preferences, the local area-code table, the
 * dialogs shown and the database connection. Every test logs in through AppHost, taps the
 * dashboard's settings button and builds SettingActivity from the intent that the click recorded.
 * Items that ask for confirmation go through tapAndConfirm. AppHost.stopScreenThreads runs after
 * each test.
 */
package com.garridex.hr.management.modulUniversal.main.settings

import BL.local.local_master_area_code
import DAL.external.ConnectionClass
import DAL.internal.PreferenceUtils
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter
import com.garridex.hr.management.modulUniversal.main.AboutActivity
import com.garridex.hr.management.modulUniversal.main.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    /**
     * Robolectric only records the intent passed to startActivity, so the settings screen is built
     * by hand from the intent that AppHost.nextStarted returns after the click. setup() then takes
     * it through create, start and resume.
     */
    private fun openSettings(): SettingActivity {
        val dashboard = AppHost.loginToDashboard()
        dashboard.findViewById<View>(R.id.btiv_dashboard_settings).performClick()
        return Robolectric.buildActivity(SettingActivity::class.java, AppHost.nextStarted()).setup().get()
    }

    private fun tapAndConfirm(settings: SettingActivity, item: Int) {
        settings.findViewById<View>(item).performClick()
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The condition is never true, so waitFor runs out its whole span of 1 and its result is
        // dropped. This only gives the confirmed action time to finish before the asserts run.
        AppHost.waitFor(1) { false }
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToLogin() {
        val settings = openSettings()
        tapAndConfirm(settings, R.id.tx_mn_logout)
        // The confirmed logout must have started LoginActivity. The double-bang fails the test if
        // no activity or no component was recorded.
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        assertNull(PreferenceUtils.getAccessToken(context))
        assertNull(PreferenceUtils.getEmail(context))
        assertNull(PreferenceUtils.getPsKey(context))
    }

    @Test
    fun deleteCacheEmptiesTheLocalTables() {
        val settings = openSettings()
        // One area-code row is saved first, so the value read back goes from "1" to "0" only if
        // the confirmed delete empties the table.
        local_master_area_code().DAO_save_area_code(context, "2026-12-15 08:00:15.015", "0001", "GKI", "Gudang Cikarang", 1)
        assertEquals("1", local_master_area_code().DAO_get_employee_area_code(context))
        tapAndConfirm(settings, R.id.tx_mn_delete_cache)
        assertEquals("0", local_master_area_code().DAO_get_employee_area_code(context))
    }

    @Test
    fun deviceInformationOpensOnTheFifthTap() {
        val settings = openSettings()
        // Four taps are not enough. The latest dialog, if there is one, holds no tx_device_id
        // view, and the safe call turns a missing dialog into null.
        repeat(4) { settings.findViewById<View>(R.id.tx_mn_device_information).performClick() }
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tx_device_id))
        settings.findViewById<View>(R.id.tx_mn_device_information).performClick()
        // The fifth tap opens the device dialog, whose device-id field shows the emulated
        // Build.MODEL.
        val info = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tx_device_id)
        assertEquals(android.os.Build.MODEL, info.text.toString())
    }

    @Test
    fun aboutChangePasswordAndUpdaterOpen() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.tx_mn_about).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, AppHost.nextStarted()).setup().get()
        assertEquals("HR\nManagement\nV.1.0.0", about.findViewById<TextView>(R.id.textView34).text.toString())
        settings.findViewById<View>(R.id.tx_mn_change_password).performClick()
        // The change-password item opens a web address, and its intent is read from the
        // application's shadow.
        val browser: Intent = org.robolectric.Shadows.shadowOf(context).nextStartedActivity
        assertEquals("https://hr-portal.example/", browser.dataString)
        settings.findViewById<View>(R.id.tx_mn_device_check_update).performClick()
        assertEquals(UpdaterActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun pickedServerIsTheOneTheDatabaseConnectionUses() {
        val settings = openSettings()
        universalDeviceAdapter.serverPicker(settings, settings)
        val list = AppHost.findView(ShadowDialog.getLatestDialog().window!!.decorView, ListView::class.java)!!
        // The picker's third row, at position 2 counting from 0, is stored as server "3", counting
        // from 1.
        list.performItemClick(list.getChildAt(2), 2, 2)
        assertEquals("3", PreferenceUtils.getServerDNS(context))
        // sIp is read only after a connection has been opened and closed. The double-bang fails
        // the test when conn returns null.
        ConnectionClass().conn(context)!!.close()
        assertEquals("localhost:3306", ConnectionClass.sIp)
        assertEquals("hr_management", PreferenceUtils.getServerDB(context))
    }
}
