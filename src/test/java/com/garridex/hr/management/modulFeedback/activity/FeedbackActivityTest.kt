/*
 * Exercises the feedback screen reached from the dashboard. send fills the subject and message,
 * presses confirm and accepts the confirmation, and the tests check both the dialog the screen
 * shows and the entry the API stored. openFeedback keeps the activity controller so a test can
 * later drive the screen through pause, stop and destroy, then check that its polling thread and
 * location updates have ended.
 */
package com.garridex.hr.management.modulFeedback.activity

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    /**
     * Set by openFeedback, which every test calls before using it.
     */
    private lateinit var controller: ActivityController<FeedbackActivity>

    private fun openFeedback(): FeedbackActivity {
        val dashboard = AppHost.loginToDashboard()
        dashboard.findViewById<View>(R.id.btly_dashboard_feedback).performClick()
        controller = Robolectric.buildActivity(FeedbackActivity::class.java, AppHost.nextStarted()).setup()
        // The fed location is the one stored with the feedback, "-6.2615,107.1524".
        AppHost.feedLocation()
        return controller.get()
    }

    private fun send(screen: FeedbackActivity, subject: String, message: String) {
        screen.findViewById<EditText>(R.id.et_feedback_subject).setText(subject)
        screen.findViewById<EditText>(R.id.et_feedback_message).setText(message)
        screen.findViewById<View>(R.id.bttx_feedback_confirm).performClick()
        // An empty subject is refused on its field before any confirmation dialog, so the positive
        // button is clicked only for a non-empty subject.
        if (subject.isNotEmpty()) AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun feedbackIsSentWithTheEmployee() {
        val screen = openFeedback()
        send(screen, "Absensi", "Scanner di gudang lambat.")
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Feedback Entry Successfully Saved.") })
        val stored = AppHost.api.feedback.last()
        assertEquals("EMP-0101", stored["usr_emp_id"].asString)
        assertEquals("Absensi", stored["usr_feedback_subject"].asString)
        assertEquals("-6.2615,107.1524", stored["usr_latlong"].asString)
        // A successful send clears the subject field.
        assertEquals("", screen.findViewById<EditText>(R.id.et_feedback_subject).text.toString())

        // a second feedback is watched by one polling thread; leaving the screen ends it and the location updates
        val sent = AppHost.api.feedback.size
        send(screen, "Absensi", "Sekali lagi.")
        assertTrue(AppHost.waitFor { AppHost.api.feedback.size == sent + 1 })
        assertEquals(1, AppHost.screenThreads(FeedbackActivity::class.java))
        controller.pause().stop().destroy()
        assertTrue(AppHost.waitFor(3) { AppHost.screenThreads(FeedbackActivity::class.java) == 0 })
        assertEquals(0, AppHost.locationListeners())
    }

    @Test
    fun emptySubjectIsRefusedAndServerFailureShowsItsMessage() {
        val screen = openFeedback()
        val before = AppHost.api.feedback.size
        send(screen, "", "Pesan")
        assertEquals("Please Fill The Subject.", screen.findViewById<EditText>(R.id.et_feedback_subject).error)

        send(screen, "Panjang", "x".repeat(600))
        // A 600-character message is over the server's 500 limit: the server's message is shown
        // with an "Err: " prefix, nothing is stored, and the typed subject is kept.
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("Err: The feedback message may not be longer than 500 characters.") })
        assertEquals(before, AppHost.api.feedback.size)
        assertEquals("Panjang", screen.findViewById<EditText>(R.id.et_feedback_subject).text.toString())

        // a gateway's own error page is shown as it is
        AppHost.apiBehindFailingGateway()
        send(screen, "Panjang", "Pesan")
        assertTrue(AppHost.waitFor { AppHost.dialogText().contains("502 Bad Gateway") })
    }
}
