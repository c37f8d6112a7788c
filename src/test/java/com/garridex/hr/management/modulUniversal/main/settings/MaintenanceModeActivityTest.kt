/*
 * Checks under Robolectric that a first back press on the maintenance screen shows a toast warning
 * that a second press leaves the app, and that the screen keeps running afterwards.
 */
package com.garridex.hr.management.modulUniversal.main.settings

import com.garridex.hr.management.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MaintenanceModeActivityTest {
    /** The second back press ends the process (exitProcess), which a test JVM can't survive; the first one warns. */
    @Test
    fun firstBackWarnsThatASecondOneLeavesTheApp() {
        AppHost.launcherIntent()
        val screen = Robolectric.buildActivity(MaintenanceModeActivity::class.java).setup().get()
        @Suppress("DEPRECATION") screen.onBackPressed()
        assertEquals("Tekan tombol \"Back\" dua kali untuk keluar dari aplikasi.", ShadowToast.getTextOfLatestToast())
        // Only the toast follows the first press, because the activity is not finishing.
        assertFalse(screen.isFinishing)
    }
}
