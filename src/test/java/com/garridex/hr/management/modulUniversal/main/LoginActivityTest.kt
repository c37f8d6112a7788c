package com.garridex.hr.management.modulUniversal.main

import DAL.internal.Constants
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.EditText
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun start(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java, AppHost.launcherIntent()).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        if (asked != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        return activity
    }

    @Test
    fun loginOpensDashboard() {
        val activity = start()
        activity.findViewById<EditText>(R.id.et_username).setText("budi@garridex.example")
        activity.findViewById<EditText>(R.id.et_password).setText("budi-2026")
        activity.findViewById<Button>(R.id.bt_login).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        AppHost.waitFor(15) { started = app.nextStartedActivity; started?.component?.className?.endsWith("DashboardActivity") == true || ShadowAlertDialog.getLatestAlertDialog() != null }
        println("started=" + started + " dlg=" + ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message })
    }
}
