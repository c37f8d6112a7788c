/*
 * Tests the in-app updater under Robolectric against the version data that AppHost.api serves.
 * openUpdater logs in, opens settings and taps the check-update item. It then points external
 * storage at the parent of the public Downloads folder, builds UpdaterActivity from the recorded
 * intent and broadcasts that the network is up. The tests cover the up-to-date case with a failing
 * gateway, a newer version downloaded through the shadow DownloadManager and offered for install,
 * and the numeric comparison in doCheckVersion.
 */
package com.garridex.hr.management.modulUniversal.main.settings

import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.R
import com.google.gson.internal.LinkedTreeMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdaterActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    /** Logs in, then opens the updater from the settings, on a device whose network is up. */
    private fun openUpdater(): UpdaterActivity {
        val dashboard = AppHost.loginToDashboard()
        dashboard.findViewById<View>(R.id.btiv_dashboard_settings).performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, AppHost.nextStarted()).setup().get()
        settings.findViewById<View>(R.id.tx_mn_device_check_update).performClick()
        // as on a device, the public Downloads folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val updater = Robolectric.buildActivity(UpdaterActivity::class.java, AppHost.nextStarted()).setup().get()
        // The broadcast is sent after setup(), so the updater screen already exists when the
        // network-up message arrives. EXTRA_NO_CONNECTIVITY set to false marks a connected
        // network.
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
        return updater
    }

    @Test
    fun installedVersionIsUpToDate() {
        val updater = openUpdater()
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Aplikasi yang terinstall sudah terbaru!" })
        // Both sides of the version label read 1.0.0, the version in the default seed.
        assertEquals("1.0.0 -> 1.0.0", updater.findViewById<TextView>(R.id.tx_latest_app_ver).text.toString())
        assertEquals("1. Login and dashboard \n2. Attendance by QR \n3. CO tracking \n", updater.findViewById<TextView>(R.id.tx_up_notes_log).text.toString())
        assertEquals(0, shadowOf(context.getSystemService(DownloadManager::class.java)).requestCount)

        // a gateway's error page is shown as it is, and the refresh can be tried again
        AppHost.apiBehindFailingGateway()
        updater.findViewById<View>(R.id.pbar_update_refresh_data).performClick()
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("502 Bad Gateway") })
        // After the failure the refresh control is enabled again and the loader is hidden, so the
        // refresh can be tried again.
        assertTrue(AppHost.waitFor { updater.findViewById<View>(R.id.pbar_update_refresh_data).isEnabled })
        assertEquals(View.GONE, updater.findViewById<View>(R.id.ly_update_loader).visibility)
    }

    @Test
    fun newerVersionIsDownloadedAndOfferedForInstall() {
        val app = AppHost.api.seed.getAsJsonObject("apps").getAsJsonObject("com.garridex.hr.management")
        // The seed is reached through the shared AppHost. Raising app_version to 1.0.10 makes the
        // server advertise a newer version, and the finally block puts 1.0.0 back even when an
        // assertion fails.
        app.addProperty("app_version", "1.0.10")
        try {
            val updater = openUpdater()
            val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
            assertTrue(AppHost.waitFor { downloads.requestCount == 1 })
            // Download ids are not known in advance, so the first id from 0 to 100 that holds a
            // request is taken. first throws if no such id is found.
            val id = (0L..100L).first { downloads.getRequest(it) != null }
            val request = downloads.getRequest(id)
            assertEquals("http://127.0.0.1/files/HR_Management1.0.0.apk", shadowOf(request).uri.toString())
            val apk = File(shadowOf(request).destination.path!!)
            // The saved file's name carries the advertised version, 1.0.10.
            assertEquals("HR_Management1.0.10.apk", apk.name)

            // the device's download manager finishes the download
            apk.parentFile!!.mkdirs()
            // The shadow download manager fetches nothing. So the file is written at the
            // destination and marked successful before the completion broadcast is sent.
            apk.writeBytes(byteArrayOf(0x50, 0x4b, 3, 4))
            shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            // The broadcast names the finished download by its id, and afterwards the install
            // button must become enabled.
            assertTrue(AppHost.waitFor { updater.findViewById<View>(R.id.bt_install_app).isEnabled })

            updater.findViewById<View>(R.id.bt_install_app).performClick()
            val install = shadowOf(context).nextStartedActivity
            // Install is an intent typed as an APK. Its data is a FileProvider content URI under
            // the download path, not a file URI.
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("content://com.garridex.hr.management.fileprovider/download/HR_Management1.0.10.apk", install.dataString)

            // the download button fetches the same versioned file again
            updater.findViewById<View>(R.id.bttx_apk_direct_download).performClick()
            assertTrue(AppHost.waitFor { downloads.requestCount == 2 })
            // The search starts after the first id, so only the second request can be found.
            val again = downloads.getRequest((id + 1..100L).first { downloads.getRequest(it) != null })
            assertEquals("HR_Management1.0.10.apk", File(shadowOf(again).destination.path!!).name)
        } finally {
            app.addProperty("app_version", "1.0.0")
        }
    }

    @Test
    fun versionComparisonIsNumeric() {
        val updater = openUpdater()
        // Builds the three-key map that doCheckVersion takes and returns whether latest counts as
        // newer than installed.
        fun newer(latest: String, installed: String) =
            updater.doCheckVersion(LinkedTreeMap<String, String>().apply {
                put("app_version", latest); put("app_direct_link", "x"); put("app_date_updated", "d")
            }, installed)
        // As strings, "1.0.10" sorts before "1.0.9", because '1' < '9' at the fifth character.
        // Compared part by part, 10 > 9, so the version is newer.
        assertTrue(newer("1.0.10", "1.0.9"))
        assertTrue(newer("2.0.0", "1.9.9"))
        assertTrue(newer("1.1.0", "1.0.10"))
        assertFalse(newer("1.0.0", "1.0.0"))
        assertFalse(newer("1.0.9", "1.1.0"))
    }
}
