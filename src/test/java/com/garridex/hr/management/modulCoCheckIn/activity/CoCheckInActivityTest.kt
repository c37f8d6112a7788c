/*
 * Drives the CO check-in screen from start to end under Robolectric. Each test logs in through the
 * dashboard, picks an area and a vehicle, and loads a CO plan. It then starts tracking, scans
 * checkpoint codes and closes the trip, checking the banner, the dialogs and the tracking status
 * stored in the database. The screen keeps its state in companion fields, so freshState resets
 * them and the database before every test, and stopThreads ends the screen's threads after it. The
 * helpers must run in the screen's order (openCoScreen, pickVehicle, loadCo, startTracking, scan),
 * and each one waits on a condition before it clicks.
 */
package com.garridex.hr.management.modulCoCheckIn.activity

import DAL.internal.PreferenceUtils
import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.codescanner.CodeScannerView
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.R
import com.ncorti.slidetoact.SlideToActView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.sql.DriverManager

@RunWith(RobolectricTestRunner::class)
class CoCheckInActivityTest {

    /** The MariaDB stand-in starts from its seed rows, and the screen's companion state as a fresh process has it. */
    @Before
    fun freshState() {
        AppHost.resetDatabase()
        // Companion fields outlive one activity and one test in the same process, so each is set
        // back to the screen's starting value; vTempCoCode of "NONE" means no CO is taken, as the
        // refusal and closing checks expect.
        CoCheckInActivity.vTempCoCode = "NONE"
        CoCheckInActivity.ApiStats = -1
        CoCheckInActivity.isMode = -1
        CoCheckInActivity.vCurrCoTrackingHeaderCode = "NONE"
        CoCheckInActivity.vApiHasResponses = false
        CoCheckInActivity.vApiRequestMessage = "NONE"
        CoCheckInActivity.oGeoLocation = null
        CoCheckInActivity.vGeoLocationAvailable = false
        CoCheckInActivity.isMockLocationTriggerd = false
    }

    /**
     * Stops the threads the screens started so they cannot keep polling into the next test.
     */
    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    /**
     * Reads the status straight from the table the API writes, so assertions see what was stored
     * rather than what the screen shows; the CO code must have a row, since getInt reads whatever
     * row next moved to.
     */
    private fun dbStatus(co: String): Int = DriverManager.getConnection("jdbc:mariadb://localhost:3306/hr_management", "hr_app", "hr_app_pw").use {
        it.prepareStatement("SELECT api_tracking_status FROM tr_acc_co_kp_plan_d WHERE coplantruck_cocode = ?").run {
            setString(1, co)
            executeQuery().run { next(); getInt(1) }
        }
    }

    /** Logs in, picks the first area in the dashboard's dialog and enters the CO screen. */
    private fun openCoScreen(): CoCheckInActivity {
        val dashboard = AppHost.loginToDashboard()
        dashboard.findViewById<View>(R.id.btly_dashboard_co_check_in).performClick()
        dashboard.findViewById<ImageView>(R.id.btiv_co_check_in_driver_areacode).performClick()
        // The area dialog appears asynchronously, so the test waits for its spinner; confirming
        // without touching the spinner keeps its first entry.
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.Area_code_list) != null })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The condition never holds, so this wait cannot end early and only gives the area pick
        // time to take effect before the enter button is pressed.
        AppHost.waitFor(2) { false }
        dashboard.findViewById<View>(R.id.tx_co_check_in_enter).performClick()
        // The dashboard's click only records the intent; building the activity from that started
        // intent gives it exactly what the dashboard sent, and setup brings it to the resumed
        // state.
        val screen = Robolectric.buildActivity(CoCheckInActivity::class.java, AppHost.nextStarted()).setup().get()
        AppHost.feedLocation()
        // The screen cannot start tracking without a fix, so the fed location is waited for until
        // the screen has stored it in oGeoLocation.
        assertTrue(AppHost.waitFor { CoCheckInActivity.oGeoLocation != null })
        return screen
    }

    private fun pickVehicle(screen: CoCheckInActivity, position: Int) {
        val button = screen.findViewById<TextView>(R.id.bttx_co_check_in_veh_number)
        // Index 0 of oMtVehicle is the "Pilih Mobil..." prompt, so position 1 is the first real
        // vehicle; the list must be longer than position before the picker can offer that entry.
        assertTrue(AppHost.waitFor { CoCheckInActivity.oMtVehicle.size > position && button.visibility == View.VISIBLE })
        button.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<TextView>(R.id.txssp_universal_selection).performClick()
        // The picker's list is looked up by the platform list id first, otherwise as the first
        // ListView under the dialog's window.
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(android.R.id.list)
            ?: AppHost.findView(ShadowDialog.getLatestDialog().window!!.decorView, ListView::class.java)!!
        list.performItemClick(null, position, 0)
        confirm.findViewById<TextView>(R.id.bttx_universal_dialog_confirm).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor(1) { false }
    }

    private fun loadCo(screen: CoCheckInActivity, co: String) {
        screen.findViewById<EditText>(R.id.tx_co_code_inpt).setText(co)
        // The form's start KM is fixed at 1200; the reading checked against the 100 limit is the
        // one typed later in startTracking, as the 99 refusal shows.
        screen.findViewById<EditText>(R.id.tx_co_km_awal).setText("1200")
        screen.findViewById<View>(R.id.tx_co_code_sbmt).performClick()
    }

    /** The driver confirms the loaded plan and types the KM reading into the start dialog. */
    private fun startTracking(screen: CoCheckInActivity, km: String) {
        // ApiStats starts at -1 and must reach 0 before the plan is confirmed; the positive button
        // of the following alert then leads to the KM dialog.
        assertTrue(AppHost.waitFor { CoCheckInActivity.ApiStats == 0 })
        screen.findViewById<View>(R.id.bttx_co_check_in_co_plan_confirm).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The KM dialog appears asynchronously, so its input is waited for before typing, and its
        // confirm sends the start with that reading.
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.bttx_km_input) != null })
        val kmDialog = ShadowDialog.getLatestDialog()
        kmDialog.findViewById<EditText>(R.id.bttx_km_input).setText(km)
        kmDialog.findViewById<View>(R.id.bttx_check_in_confirm).performClick()
    }

    /**
     * Builds the scanned payload as Base64 without line breaks of five pipe-separated fields: a
     * lat,long pair, the event code, the place name, its address and a checkpoint id; the place
     * name is what the history shows for checkpoint rows.
     */
    private fun checkpoint(event: String) =
        Base64.encodeToString("-6.2615,107.1524|$event|Pabrik Cikarang|Jl. Industri 5|CP-01".toByteArray(), Base64.NO_WRAP)

    private fun scan(screen: CoCheckInActivity, code: String) {
        // After a scan the screen shows its try-again control; clicking it when visible puts every
        // scan after the first into the same scanner state as the first.
        screen.findViewById<TextView>(R.id.iv_co_check_in_try_again).let { if (it.visibility == View.VISIBLE) it.performClick() }
        val camera = screen.findViewById<CodeScannerView>(R.id.zx_co_check_in_scanner)
        // The frame is offered repeatedly until previewFrame returns true.
        assertTrue(AppHost.waitFor { camera.previewFrame(AppHost.codeImage(code)) })
    }

    private fun banner(screen: CoCheckInActivity) = screen.findViewById<TextView>(R.id.tx_co_check_in_allert_message).text.toString()

    @Test
    fun coTripFromStartToFinish() {
        var screen = openCoScreen()
        pickVehicle(screen, 1)
        // Position 1 picked "B 9123 KXA | VH-01", and the button shows it as "B9123KXA": the plate
        // with its spaces and the part after the bar removed.
        assertEquals(listOf("Pilih Mobil...", "B 9123 KXA | VH-01", "B 9456 KXB | VH-02", "T 8801 GK | VH-03"), CoCheckInActivity.oMtVehicle)
        assertEquals("B9123KXA", screen.findViewById<TextView>(R.id.bttx_co_check_in_veh_number).text.toString())
        loadCo(screen, "CO-2612-001")
        startTracking(screen, "1250")
        assertTrue(AppHost.waitFor { banner(screen) == "Register CO Plan Successfully" })
        // The status traces the trip: 1 after the start, 2 after GATE_OUT, 3 after FACTORY_IN and
        // 12 once closed.
        assertTrue(AppHost.waitFor { dbStatus("CO-2612-001") == 1 })

        scan(screen, checkpoint("GATE_OUT"))
        // Each accepted scan opens a confirmation dialog, and only its confirm stores the event
        // and moves the status on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bttx_check_in_confirm).performClick()
        assertTrue(AppHost.waitFor { dbStatus("CO-2612-001") == 2 })
        // The API records the raw event code, while the history shows it translated, GATE_OUT as
        // "Keluar Pool".
        assertEquals("GATE_OUT", AppHost.api.coTrackingEvents().last()["ms_absen_status"].asString)

        scan(screen, checkpoint("FACTORY_IN"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bttx_check_in_confirm).performClick()
        assertTrue(AppHost.waitFor { dbStatus("CO-2612-001") == 3 })

        // the history shows each event's time, name and place; the timeline has no line above its first dot or below its last
        screen.findViewById<View>(R.id.bttx_co_check_in_history).performClick()
        val history = Robolectric.buildActivity(CoCheckInHistoryActivity::class.java, AppHost.nextStarted()).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rcy_co_check_in_tracking)
        // Three rows: the CO scan and the two checkpoints.
        assertTrue(AppHost.waitFor { list.adapter?.itemCount == 3 })
        val ends = mutableListOf<Int>()
        val shown = (0 until 3).map { i ->
            list.scrollToPosition(i)
            assertTrue(AppHost.waitFor(1) { list.findViewHolderForAdapterPosition(i) != null })
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            // The first row records its top connector and the others their bottom one, so GONE,
            // VISIBLE, GONE means nothing above the first dot and nothing below the last.
            ends += row.findViewById<View>(if (i == 0) R.id.ly_co_history_top else R.id.ly_co_history_bottom).visibility
            listOf(R.id.tx_co_history_date, R.id.tx_co_history_desc, R.id.tx_co_history_desc_notes)
                .map { id -> row.findViewById<TextView>(id).takeIf { it.isShown }?.text.toString() }
        }
        // Only the yyyy-MM-dd prefix and the space after it are checked, not the time.
        assertTrue(shown.all { it[0].matches(Regex("\\d{4}-\\d{2}-\\d{2} .*")) })
        assertEquals(listOf("Scan CO Code", "Keluar Pool", "Masuk Pabrik"), shown.map { it[1] })
        // The first row's place differs from the place carried in the scanned codes, so that row's
        // place does not come from a payload.
        assertEquals(listOf("Pool - 0001", "Pabrik Cikarang", "Pabrik Cikarang"), shown.map { it[2] })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), ends)
        history.finish()

        // the screen reopened mid-trip resumes the stored CO
        screen.finish()
        // The finished screen's threads are stopped first, so only the new screen's work changes
        // the shared companion fields.
        AppHost.stopScreenThreads()
        // Built without an intent and without freshState, the new screen starts with the companion
        // fields and stored state the first screen left.
        screen = Robolectric.buildActivity(CoCheckInActivity::class.java).setup().get()
        AppHost.feedLocation()
        assertTrue(AppHost.waitFor { CoCheckInActivity.oGeoLocation != null })
        assertTrue(AppHost.waitFor { banner(screen) == "Load CO Plan Successfully" })
        // The status text shows the last event, FACTORY_IN translated as "Masuk Pabrik".
        assertEquals("Masuk Pabrik", screen.findViewById<TextView>(R.id.tx_co_co_stats_id).text.toString())
        // The close is started only once the header date has been stored in preferences.
        assertTrue(AppHost.waitFor { PreferenceUtils.getCoTrackingHeaderDate(screen) != null })

        // Completing the slider does not close at once: a confirmation alert comes first, and its
        // positive button opens the KM dialog for the end reading.
        screen.findViewById<SlideToActView>(R.id.s2a_co_check_in_co_plan_end).completeSlider()
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Selesaikan Proses Pengiriman ?") })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.bttx_km_input) != null })
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.bttx_km_input).setText("1390")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bttx_check_in_confirm).performClick()
        assertTrue(AppHost.waitFor { banner(screen) == "Closing CO Tracking Successfully" })
        assertTrue(AppHost.waitFor { dbStatus("CO-2612-001") == 12 })
        // After the close stores status 12, vTempCoCode returns to "NONE", the same value a fresh
        // screen has.
        assertTrue(AppHost.waitFor { CoCheckInActivity.vTempCoCode == "NONE" })
    }

    @Test
    fun unknownCoAndCoAwaitingValidationAreRefused() {
        val screen = openCoScreen()
        pickVehicle(screen, 2)
        loadCo(screen, "CO-9999-999")
        // An unknown code is refused with a toast, and a code that exists but is not yet validated
        // gets a banner; in neither case is a CO taken, so vTempCoCode stays "NONE".
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Tidak ada Data CO dengan kode") == true })
        loadCo(screen, "CO-2612-002")
        assertTrue(AppHost.waitFor { banner(screen).contains("belum di validasi oleh admin pusat.") })
        assertEquals("NONE", CoCheckInActivity.vTempCoCode)
    }

    @Test
    fun lowKmRepeatedCheckpointAndUnregisteredEventAreRefused() {
        val screen = openCoScreen()
        pickVehicle(screen, 1)
        loadCo(screen, "CO-2612-003")
        // with the GPS fix lost, the start is refused and the loader closed
        val fix = CoCheckInActivity.oGeoLocation
        CoCheckInActivity.oGeoLocation = null
        startTracking(screen, "150")
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Lokasi GPS anda tidak dapat di temukan.") })
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.avi) != null })
        CoCheckInActivity.oGeoLocation = fix

        // 99 is below the 100 limit, so the start is refused and the status stays 0; 150 passes
        // that check.
        startTracking(screen, "99")
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Input KM tidak boleh 0 atau tidak bisa kurang dari 100") })
        assertEquals(0, dbStatus("CO-2612-003"))

        startTracking(screen, "150")
        assertTrue(AppHost.waitFor { dbStatus("CO-2612-003") == 1 })
        scan(screen, checkpoint("GATE_OUT"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bttx_check_in_confirm).performClick()
        assertTrue(AppHost.waitFor { dbStatus("CO-2612-003") == 2 })

        // Scanning GATE_OUT again within its session is refused, as is an event code the screen
        // does not know; neither changes status 2.
        scan(screen, checkpoint("GATE_OUT"))
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Anda sudah di sesi 'Keluar Pool'") })
        scan(screen, checkpoint("TELEPORT"))
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Barcode Tidak Terdaftar") })
        assertEquals(2, dbStatus("CO-2612-003"))
    }

    @Test
    fun historyWithoutEventsShowsItsEmptyState() {
        val screen = openCoScreen()
        screen.findViewById<View>(R.id.bttx_co_check_in_history).performClick()
        val history = Robolectric.buildActivity(CoCheckInHistoryActivity::class.java, AppHost.nextStarted()).setup().get()
        // With no tracking events, the history shows its empty layout and hides the list.
        assertTrue(AppHost.waitFor { history.findViewById<View>(R.id.ly_co_check_in_empty).visibility == View.VISIBLE })
        assertEquals(View.GONE, history.findViewById<View>(R.id.rcy_co_check_in_tracking).visibility)

        // a log request the server refuses (the session's token has lapsed) leaves no loader over the screen
        history.finish()
        CoCheckInActivity.vApiToken = "lapsed"
        screen.findViewById<View>(R.id.bttx_co_check_in_history).performClick()
        // The second history activity is not kept; only the latest dialog is checked, and it must
        // be dismissed rather than still showing.
        Robolectric.buildActivity(CoCheckInHistoryActivity::class.java, AppHost.nextStarted()).setup()
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == false })
    }
}
