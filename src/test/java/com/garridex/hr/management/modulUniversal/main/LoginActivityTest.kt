/*
 * Covers the login screen. A correct login opens the dashboard and saves the credentials, so the
 * next start logs in by itself. Wrong, unverified and empty credentials are refused with their own
 * messages, and an offline start shows the disconnected panel until reconnect. AppHost.startLogin
 * and typeLogin drive the screen, and the next started intent tells which screen a step opened.
 */
package com.garridex.hr.management.modulUniversal.main

import DAL.internal.PreferenceUtils
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Shadow of the application, used to read the intents the links start.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    @Test
    fun loginOpensDashboardAndTheNextStartLogsInByItself() {
        AppHost.typeLogin(AppHost.startLogin(), "budi@garridex.example", "budi-2026")
        assertEquals(DashboardActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        assertEquals("EMP-0101", DashboardActivity.vLtmEmployeeData!!["id"])
        // The employee and app version records fetched at login are kept in DashboardActivity's
        // companion fields.
        assertEquals("1.0.0", DashboardActivity.vLtmAppVersion!!["app_version"])
        assertEquals("budi@garridex.example", PreferenceUtils.getEmail(RuntimeEnvironment.getApplication()))
        // the finished login screen, once closed, leaves no polling thread behind
        AppHost.login.pause().stop().destroy()
        assertTrue(AppHost.waitFor(3) { AppHost.screenThreads(LoginActivity::class.java) == 0 })

        // A second start with the saved email and password goes straight to the dashboard without
        // typing.
        AppHost.startLogin()
        assertEquals(DashboardActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheLoginFailedMessage() {
        val activity = AppHost.startLogin()
        AppHost.typeLogin(activity, "budi@garridex.example", "salah")
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Email atau Password salah.") })
        // After the failure the login form is shown again for another try.
        assertTrue(AppHost.waitFor { activity.findViewById<android.view.View>(R.id.cl_login_dialog).isShown })
    }

    @Test
    fun unverifiedAccountIsRefused() {
        AppHost.typeLogin(AppHost.startLogin(), "new@garridex.example", "new-2026")
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Silakan verifikasi akun Anda via email.") })
    }

    @Test
    fun emptyPasswordIsRefusedBeforeAnyRequest() {
        val activity = AppHost.startLogin()
        AppHost.typeLogin(activity, "budi@garridex.example", "")
        // With an empty password the field gets an error and a toast asks for both values.
        assertEquals("Please Insert the Password", activity.findViewById<EditText>(R.id.et_password).error)
        assertEquals("Masukkan Username dan Password !!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineStartShowsTheDisconnectedPanelAndReconnectLogsIn() {
        val context = RuntimeEnvironment.getApplication()
        // Credentials are saved beforehand so that, once the network returns, reconnect can log in
        // without typing.
        PreferenceUtils.saveEmail("budi@garridex.example", context)
        PreferenceUtils.savePsKey("budi-2026", context)
        val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val online = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // Clearing the active network makes the start see no connection; the saved network info is
        // put back before reconnect.
        network.setActiveNetworkInfo(null)
        val activity = AppHost.startLogin()
        assertTrue(activity.findViewById<View>(R.id.ly_disconnected).isShown)
        assertTrue(AppHost.dialogText().contains("No Internet Connection!"))

        network.setActiveNetworkInfo(online)
        activity.findViewById<Button>(R.id.bt_reconnect).performClick()
        assertEquals(DashboardActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun signUpAndForgotPasswordOpenTheirWebPages() {
        val activity = AppHost.startLogin()
        activity.findViewById<TextView>(R.id.bttx_login_signup).performClick()
        // Each link starts an intent whose data is the page's address.
        assertEquals("https://absensi.company.example/register", app.nextStartedActivity.dataString)
        activity.findViewById<TextView>(R.id.bttx_login_forgot_password).performClick()
        assertEquals("https://absensi.company.example/ForgotPassword", app.nextStartedActivity.dataString)
    }
}
