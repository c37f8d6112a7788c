/*
 * Test-side driver that boots the app inside Robolectric against an HTTP API server running in
 * this JVM, then acts as a user and the device would: starting the launcher, typing a login,
 * feeding GPS fixes, drawing codes for the camera and answering dialogs. Almost every step is
 * timing-driven. The app works on its main looper and its own threads, so helpers poll through
 * waitFor, which advances the looper in 100 ms steps while real time passes. The API URL lives in
 * the hr.api.url system property, set by launcherIntent and overwritten by
 * apiBehindFailingGateway.
 */
package com.garridex.hr.management

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.EditText
import com.garridex.hr.management.modulUniversal.main.DashboardActivity
import com.garridex.hr.management.modulUniversal.main.LoginActivity
import org.robolectric.Robolectric
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import com.sun.net.httpserver.HttpServer
import standin.ApiServer
import java.io.File
import java.io.FileOutputStream
import java.net.InetSocketAddress
import java.time.Duration

/** How a run brings up the app the way the README's start does: the API stand-in in this JVM, the launcher intent. */
object AppHost {
    /**
     * Port 0 lets the system pick a free port. The server is created on first use, and its real
     * address comes from baseUrl.
     */
    val api: ApiServer by lazy { ApiServer("stubs/api-seed.json", 0) }

    fun launcherIntent(): Intent {
        // each Robolectric sandbox has its own copy of this object and of its server: the app talks to this one
        System.setProperty("hr.api.url", api.baseUrl())
        // the device's media player plays the app's raw sounds (Robolectric needs to be told it can)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(150, 0) }
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** The login screen started last, to pause or close it as the system does. */
    lateinit var login: ActivityController<LoginActivity>

    /** Starts the launcher and answers its permission request the way a user who allows everything does. */
    fun startLogin(): LoginActivity {
        login = Robolectric.buildActivity(LoginActivity::class.java, launcherIntent()).setup()
        val activity = login.get()
        // This is null when the launched screen asked for nothing. Otherwise every requested
        // permission is granted and the same result is fed back, as if the user tapped allow.
        val asked = shadowOf(activity).lastRequestedPermission
        if (asked != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        return activity
    }

    fun typeLogin(activity: LoginActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.et_username).setText(email)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<Button>(R.id.bt_login).performClick()
    }

    /** The next activity the app starts, waiting for it while the app works. */
    fun nextStarted(): Intent? {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call consumes one start. On
        // timeout the last polled value, possibly null, is returned.
        waitFor { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started?.component != null }
        return started
    }

    /** Logs in through the login screen, as a user does, and opens the dashboard it starts. */
    fun loginToDashboard(email: String = "budi@garridex.example", password: String = "budi-2026"): DashboardActivity {
        typeLogin(startLogin(), email, password)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, nextStarted()).setup().get()
        // the user waits until the dashboard has its session and shift
        val session = dashboard.findViewById<TextView>(R.id.tx_dashboard_acc_checked_in)
        val shift = dashboard.findViewById<TextView>(R.id.tx_dashboard_emp_schedule)
        // The shift placeholder is what doLoadShiftSchedule writes first, so a change in it means
        // the shift answer arrived.
        waitFor { session.text.isNotEmpty() && shift.text != "Checking Shift Schedule..." }
        // A condition that never holds just idles for a full second, letting remaining posted work
        // finish.
        waitFor(1) { false }
        return dashboard
    }

    /** From now on the app reaches its API through a gateway that answers every request with its own HTML error page, as one does while the API is down. */
    fun apiBehindFailingGateway() {
        // Port 0 again picks a free port. Every path on it answers status 502 with an HTML page
        // instead of API data.
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { exchange ->
            val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
            exchange.responseHeaders.set("Content-Type", "text/html")
            exchange.sendResponseHeaders(502, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        gateway.start()
        System.setProperty("hr.api.url", "http://127.0.0.1:${gateway.address.port}/api/")
    }

    /** The device's GPS reports a fix (a mock provider's, when asked). */
    fun feedLocation(latitude: Double = -6.2615, longitude: Double = 107.1524, mock: Boolean = false) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The fix has 5 m accuracy and the current time. Passing mock as true marks it as coming
        // from a mock provider.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            isMock = mock
        })
    }

    /** What the camera sees when it is pointed at a code: the code drawn with ZXing's writer. */
    fun codeImage(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Bitmap {
        // QR codes are drawn 300 by 300; any other format is 300 wide by 120 high.
        val matrix = MultiFormatWriter().encode(text, format, 300, if (format == BarcodeFormat.QR_CODE) 300 else 120)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            // Set matrix bits become black pixels and clear ones become white.
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    /** The SQL Server stand-in back at its seed rows, the way the README's start loads it. */
    fun resetDatabase() {
        // Output goes to the test's own console. A non-zero exit makes check throw
        // IllegalStateException, which fails the caller.
        check(ProcessBuilder("bash", "stubs/start-db.sh").inheritIO().start().waitFor() == 0)
    }

    fun <T : View> findView(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findView(root.getChildAt(it), type) }
        else -> null
    }

    /** Lets the main looper run until the condition holds (or the time is up), as the device would. */
    fun waitFor(seconds: Long = 10, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        // The deadline is wall-clock time, while idleFor moves only the looper's clock by 100 ms.
        // The 20 ms sleep lets background threads run between steps, and the condition is checked
        // once more after the deadline.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** How many threads of a screen still run: its polling loops are Thread subclasses declared inside it. */
    fun screenThreads(screen: Class<*>) = Thread.getAllStackTraces().keys.count { it.isAlive && it.javaClass.name.startsWith(screen.name) }

    /** How many location listeners the device's LocationManager still holds. */
    fun locationListeners() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).locationUpdateListeners.size

    /** The screens' polling threads never end on their own; a test ends them so they can't act in the next one. */
    fun stopScreenThreads() {
        // This only interrupts threads whose class is under the app's package prefix; it does not
        // wait for them to end.
        Thread.getAllStackTraces().keys.filter { it.javaClass.name.startsWith("com.garridex.") }.forEach { it.interrupt() }
    }

    fun visibleTexts(view: View): List<String> = when {
        // An INVISIBLE or GONE view drops its whole subtree. Buttons count too, since they are
        // TextViews.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The texts of the dialog shown last, or "" when none is showing. */
    fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog()
        // Unlike visibleTexts, this includes hidden views and trims each text, so blank entries
        // stay as empty lines.
        return if (dialog != null && dialog.isShowing) allTexts(dialog.window!!.decorView).joinToString("\n") else ""
    }

    private fun allTexts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString().trim())
        else -> emptyList()
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the alert dialog shown last. */
    fun clickDialogButton(which: Int) {
        // Platform and AppCompat AlertDialog are unrelated classes, so each needs its own branch.
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
            else -> error("no alert dialog is showing")
        }
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView.rootView
        // The bitmap takes the root's laid-out size, so the activity must be set up and laid out
        // before this is called.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
