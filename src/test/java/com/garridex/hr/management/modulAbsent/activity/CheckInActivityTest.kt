/*
 * Drives the check-in screen end to end as a user would: log in, open it from the dashboard,
 * receive a GPS fix, hold a drawn QR code in front of the camera and confirm. It then checks both
 * the banner text and the attendance headers the API server recorded. The screen keeps its state
 * in its companion and runs its own polling threads, so each test resets that state before it runs
 * and interrupts the threads after.
 */
package com.garridex.hr.management.modulAbsent.activity

import android.view.View
import android.widget.TextView
import com.budiyev.android.codescanner.CodeScannerView
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.R
import org.junit.After
import java.text.SimpleDateFormat
import org.junit.Before
import DAL.internal.PreferenceUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CheckInActivityTest {
    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    /** The screen keeps its state in its companion, process-wide; each test starts as a fresh process would. */
    @Before
    fun freshProcess() {
        // Also called mid-test, to reopen the screen as a new process would see it.
        CheckInActivity.oGeoLocation = null
        CheckInActivity.isLocationMocked = false
        CheckInActivity.isMockLocationTriggerd = false
        CheckInActivity.vGeoLocationAvailability = false
        CheckInActivity.vGeoLocationStatus = false
        CheckInActivity.isScanned = false
        CheckInActivity.isCheckInOutPressed = false
        CheckInActivity.vApiHasResponses = false
    }

    private lateinit var controller: ActivityController<CheckInActivity>

    private fun openCheckIn(): CheckInActivity {
        val dashboard = AppHost.loginToDashboard()
        dashboard.findViewById<View>(R.id.btly_dashboard_absent).performClick()
        // The screen is built from the intent the dashboard actually sent. The controller is kept
        // so tests can pause or destroy the screen.
        controller = Robolectric.buildActivity(CheckInActivity::class.java, AppHost.nextStarted()).setup()
        return controller.get()
    }

    /** A fix reaches the device, and the screen has it before the user scans. */
    private fun locate() {
        AppHost.feedLocation()
        // Fails the test if no fix reaches the screen within ten seconds.
        assertTrue(AppHost.waitFor { CheckInActivity.oGeoLocation != null })
    }

    private fun scan(activity: CheckInActivity, code: String) {
        // A retry control left visible by an earlier scan is tapped first.
        activity.findViewById<TextView>(R.id.iv_check_in_try_again).let { if (it.visibility == View.VISIBLE) it.performClick() }
        val camera = activity.findViewById<CodeScannerView>(R.id.zx_check_in_scanner)
        // The same frame is offered again and again until previewFrame returns true, for up to ten
        // seconds.
        assertTrue(AppHost.waitFor { camera.previewFrame(AppHost.codeImage(code)) })
    }

    private fun confirm() {
        // Waits for a showing dialog that holds the confirm button, not merely any dialog.
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.bttx_check_in_confirm) != null } == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bttx_check_in_confirm).performClick()
    }

    @Test
    fun scanChecksInThenChecksOut() {
        val activity = openCheckIn()
        locate()
        val banner = activity.findViewById<TextView>(R.id.tx_check_in_allert_message)
        // Set one second before the scan, so the Time_in check below tolerates a little clock
        // skew.
        val before = System.currentTimeMillis() - 1000
        scan(activity, "ABSEN-GKI-CIKARANG")
        confirm()
        assertTrue(AppHost.waitFor { banner.text == "Check-In Successfully" })
        // The last header the server holds is the one this check-in created.
        val header = AppHost.api.attendanceHeaders().last()
        assertEquals("OPEN", header["status"].asString)
        // the check-in carries the scan's own time, to the millisecond
        assertTrue(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(header["Time_in"].asString)!!.time in before..System.currentTimeMillis())
        assertEquals(header["Tr_absen_Code"].asString, CheckInActivity.vCurrAbsentHeaderCode)

        // Scanning the same code while the header is open closes it instead of opening another.
        scan(activity, "ABSEN-GKI-CIKARANG")
        confirm()
        assertTrue(AppHost.waitFor { banner.text == "Check-Out Successfully" })
        assertEquals("CLOSED", AppHost.api.attendanceHeaders().last()["status"].asString)
    }

    @Test
    fun forcedCheckOutClosesTheOpenHeader() {
        var activity = openCheckIn()
        locate()
        scan(activity, "ABSEN-GKI-CIKARANG")
        confirm()
        assertTrue(AppHost.waitFor { activity.findViewById<TextView>(R.id.tx_check_in_allert_message).text == "Check-In Successfully" })
        // Destroying the screen and then resetting the companion mimics the process dying.
        controller.pause().stop().destroy()

        // reopened in a new process, before its first fix, the screen asks the user to wait
        freshProcess()
        // Built without an intent, as after a restart, so nothing from the dashboard is passed.
        controller = Robolectric.buildActivity(CheckInActivity::class.java).setup()
        activity = controller.get()
        // Pressed before any fix, the forced check-out only asks the user to wait. The second
        // press, after locate, goes through.
        activity.findViewById<View>(R.id.bttx_check_in_force_check_out).performClick()
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Please be patient until we can determined your location.") })
        locate()
        activity.findViewById<View>(R.id.bttx_check_in_force_check_out).performClick()
        confirm()
        assertTrue(AppHost.waitFor { activity.findViewById<TextView>(R.id.tx_check_in_allert_message).text == "Check-Out Successfully" })
        assertEquals("FORCED_OUT", AppHost.api.attendanceHeaders().last()["status"].asString)

        // one polling thread runs while the screen is shown, none once it is paused; closing it ends its location updates
        assertEquals(1, AppHost.screenThreads(CheckInActivity::class.java))
        controller.pause()
        // Pausing ends the thread asynchronously, so the count is polled for up to three seconds
        // rather than read at once.
        assertTrue(AppHost.waitFor(3) { AppHost.screenThreads(CheckInActivity::class.java) == 0 })
        controller.resume()
        assertEquals(1, AppHost.screenThreads(CheckInActivity::class.java))
        controller.pause().stop().destroy()
        // Destroy must unregister every location listener the screen added.
        assertEquals(0, AppHost.locationListeners())
    }

    @Test
    fun checkOutOfAHeaderTheServerDoesNotHoldOpenFails() {
        // the device still holds a check-in that the server no longer has open
        val dashboard = AppHost.loginToDashboard()
        // Waits until the server reports no open session, so the header saved next exists only on
        // the device.
        assertTrue(AppHost.waitFor { dashboard.findViewById<TextView>(R.id.tx_dashboard_acc_checked_in).text == "Belum check in." })
        PreferenceUtils.saveAbsentHeader("ABS999999", RuntimeEnvironment.getApplication())
        PreferenceUtils.saveAbsentHeaderDate("2026-12-14 07:00:14.014", RuntimeEnvironment.getApplication())
        dashboard.findViewById<View>(R.id.btly_dashboard_absent).performClick()
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, AppHost.nextStarted()).setup().get()
        locate()
        scan(activity, "ABSEN-GKI-CIKARANG")
        confirm()
        assertTrue(AppHost.waitFor { activity.findViewById<TextView>(R.id.tx_check_in_allert_message).text == "Failed To Save Data Check-In/Out Log" })
        assertTrue(AppHost.dialogText().contains("No open attendance header ABS999999."))
    }

    @Test
    fun expiredQrIsRefused() {
        val activity = openCheckIn()
        locate()
        scan(activity, "ABSEN-GKI-LAMA")
        confirm()
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("QR Expired!") })
        // No OPEN header for this employee shows that the refused scan created no check-in.
        assertTrue(AppHost.api.attendanceHeaders().none { it["usr_emp_id"].asString == "EMP-0101" && it["status"].asString == "OPEN" })
    }

    @Test
    fun mockLocationIsRefused() {
        val activity = openCheckIn()
        // There is no locate step here: the mock fix alone must raise the refusal dialog and the
        // error icon.
        AppHost.feedLocation(mock = true)
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Harap matikan \"Mock Location\" atau Fake GPS!") })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_check_in_error).visibility)
    }

    @Test
    fun scanWithoutLocationIsRefused() {
        val activity = openCheckIn()
        // Scanning before any fix is fed shows the waiting message.
        scan(activity, "ABSEN-GKI-CIKARANG")
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Please be patient until we can determined your location.") })
    }
}
