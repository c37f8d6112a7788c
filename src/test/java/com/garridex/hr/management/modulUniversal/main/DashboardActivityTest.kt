/*
 * Checks what the dashboard shows after login and where its buttons lead. That covers the
 * employee's name and shift, the open attendance session, the saved area pick, the screen each
 * button starts, and the update and maintenance panels driven by the seed's app entry. post sends
 * requests as another device of the same employee would, using the access token saved at login, so
 * the dashboard's refresh must pick up changes it did not make itself. Tests that alter the seed
 * or make the API fail do so before the login or refresh that reads it.
 */
package com.garridex.hr.management.modulUniversal.main

import DAL.internal.PreferenceUtils
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.R
import com.garridex.hr.management.modulAbsent.activity.CheckInActivity
import com.garridex.hr.management.modulCoCheckIn.activity.CoCheckInActivity
import com.garridex.hr.management.modulFeedback.activity.FeedbackActivity
import com.garridex.hr.management.modulUniversal.main.settings.MaintenanceModeActivity
import com.garridex.hr.management.modulUniversal.main.settings.SettingActivity
import com.garridex.hr.management.modulUniversal.main.settings.UpdaterActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    /** What another device of this employee sends the API. */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(AppHost.api.baseUrl() + path)
        .header("Authorization", "Bearer " + PreferenceUtils.getAccessToken(context))
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun text(activity: DashboardActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardShowsEmployeeShiftOpenSessionAndSavesTheAreaPick() {
        val dashboard = AppHost.loginToDashboard()
        assertEquals("Budi Santoso", text(dashboard, R.id.tx_dashboard_emp_name))
        // The schedule line joins the shift name with its start and end times, and the start is
        // also kept as Time_in in oMtEmployeSchedule.
        assertTrue(AppHost.waitFor { text(dashboard, R.id.tx_dashboard_emp_schedule) == "Shift Pagi : 07:00:00 - 16:00:00" })
        assertEquals("07:00:00", DashboardActivity.oMtEmployeSchedule!!["Time_in"])
        assertTrue(AppHost.waitFor { text(dashboard, R.id.tx_dashboard_acc_checked_in) == "Belum check in." })

        // another device checks this employee in; the refresh shows the open session
        val checkIn = """{"usr_emp_id":"EMP-0101","usr_attendance_type":"1  ","usr_attendance_token":"ABSEN-GKI-CIKARANG",
            "usr_attendance_time":"2026-12-15 07:01:15.000"}"""
        post("attendance/absent/NONE/insert_hal", checkIn)
        dashboard.findViewById<LinearLayout>(R.id.ly_dashboard_acc_refresh).performClick()
        assertTrue(AppHost.waitFor { text(dashboard, R.id.tx_dashboard_acc_checked_in).startsWith("Checked in : ABS") })
        assertEquals("2026-12-15 07:01:15.000", text(dashboard, R.id.tx_dashboard_acc_checked_date))
        // The shown id is taken by removing the prefix, so "Checked in : ABS…" yields the id
        // starting with ABS, and the same body with type "2" is posted under it.
        post("attendance/absent/${text(dashboard, R.id.tx_dashboard_acc_checked_in).removePrefix("Checked in : ")}/insert_hal",
            checkIn.replace("\"1  \"", "\"2\""))

        dashboard.findViewById<LinearLayout>(R.id.btly_dashboard_co_check_in).performClick()
        dashboard.findViewById<ImageView>(R.id.btiv_co_check_in_driver_areacode).performClick()
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.Area_code_list) != null })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Spinner position 1 is area "0002"; confirming saves it and the company code "GKI" in
        // preferences and shows it on the dashboard.
        dialog.findViewById<Spinner>(R.id.Area_code_list).setSelection(1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { PreferenceUtils.getUserAreacode(context) == "0002" })
        assertEquals("GKI", PreferenceUtils.getUserComcode(context))
        assertEquals("0002", text(dashboard, R.id.tx_co_check_in_driver_areacode))
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val dashboard = AppHost.loginToDashboard()
        val opened = mapOf(R.id.btly_dashboard_absent to CheckInActivity::class.java, R.id.tx_co_check_in_enter to CoCheckInActivity::class.java,
            R.id.btly_dashboard_feedback to FeedbackActivity::class.java, R.id.btiv_dashboard_settings to SettingActivity::class.java)
        // Each click's started intent is checked before the next click, so every button is matched
        // to its own screen.
        for ((button, screen) in opened) {
            dashboard.findViewById<View>(button).performClick()
            assertEquals(screen.name, AppHost.nextStarted()!!.component!!.className)
        }
        // After the clicks, FeedbackActivity's companion field holds the logged-in employee.
        assertEquals("EMP-0101", FeedbackActivity.vLtmEmployeeData!!["id"])
        // The update panel stays hidden while the seed carries its default app version.
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.ly_dashboard_update).visibility)
    }

    @Test
    fun employeeWithoutShiftSeesNoSchedule() {
        // This account has no shift: the schedule line says so, and oMtEmployeSchedule stays null.
        val dashboard = AppHost.loginToDashboard("sari@garridex.example", "sari-2026")
        assertTrue(AppHost.waitFor { text(dashboard, R.id.tx_dashboard_emp_schedule) == "Jadwal shift belum terdaftar." })
        assertEquals(null, DashboardActivity.oMtEmployeSchedule)
    }

    @Test
    fun gatewayErrorPageLeavesTheSessionUnknown() {
        val dashboard = AppHost.loginToDashboard()
        // The text is cleared first, so the later value can only come from this refresh; a
        // gateway's error page is then read as no open session.
        dashboard.findViewById<TextView>(R.id.tx_dashboard_acc_checked_in).text = ""
        AppHost.apiBehindFailingGateway()
        dashboard.findViewById<LinearLayout>(R.id.ly_dashboard_acc_refresh).performClick()
        assertTrue(AppHost.waitFor { text(dashboard, R.id.tx_dashboard_acc_checked_in) == "Belum check in." })
    }

    @Test
    fun newerVersionShowsTheUpdatePanelAndMaintenanceOpensItsScreen() {
        val app = AppHost.api.seed.getAsJsonObject("apps").getAsJsonObject("com.garridex.hr.management")
        // A seed version of "1.0.10" against the default "1.0.0" shows the update panel, and
        // maintenance "1" starts the maintenance screen before anything else.
        app.addProperty("app_version", "1.0.10")
        app.addProperty("app_maintenance", "1")
        try {
            val dashboard = AppHost.loginToDashboard()
            assertEquals(MaintenanceModeActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
            assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.ly_dashboard_maintenance).visibility)
            assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.ly_dashboard_update).visibility)
            dashboard.findViewById<View>(R.id.ly_dashboard_update).performClick()
            assertEquals(UpdaterActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        } finally {
            // The seed object outlives this test, so its default entry is put back even when an
            // assertion fails.
            app.addProperty("app_version", "1.0.0")
            app.addProperty("app_maintenance", "0")
        }
    }
}
