/*
 * Runs the launcher activity as the system would and idles its looper. It then prints the API
 * server's address, the screen's class and its visible texts, and saves a screenshot. It asserts
 * nothing, so it only fails if the app throws.
 */
package com.garridex.hr.management

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: not a test. It launches the manifest's launcher activity with the stand-ins up, prints
 * what the screen shows and saves a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartApp {
    @Test
    fun start() {
        val intent = AppHost.launcherIntent()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Two seconds of idling let startup requests and posted work land before the texts are
        // read.
        AppHost.waitFor(2) { false }
        println("API stand-in: ${AppHost.api.baseUrl()}")
        println("Screen: ${activity.javaClass.simpleName}")
        AppHost.visibleTexts(activity.window.decorView).forEach { println("  | $it") }
        val shot = File("target/screenshots/start.png")
        AppHost.screenshot(activity, shot)
        println("Screenshot: ${shot.absolutePath}")
    }
}
