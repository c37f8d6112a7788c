/*
 * Static helpers for device identity, network address, permissions, screen brightness and the
 * choice of server. The identity calls forward to universalAdapter. serverPicker writes both the
 * chosen server and the date it was chosen through PreferenceUtils.
 */
package com.garridex.hr.management.modulUniversal.DataAdapter

import DAL.internal.PreferenceUtils
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

/**
 * Device facts and device settings the screens and API bodies use.
 */
class universalDeviceAdapter {
    companion object {
        fun getDeviceName(): String = universalAdapter.getDeviceName()

        fun getMockupID(): String = universalAdapter.getMockupID()

        fun getMacsAddress(context: Context): String = universalAdapter.getMacLongAddress()

        /** The first IPv4 address of a network interface that is up and not the loopback, else "0.0.0.0". */
        fun getIPAddress(context: Context): String = try {
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .filter { it.isUp && !it.isLoopback }
                .flatMap { Collections.list(it.inetAddresses) }
                .firstOrNull { it is Inet4Address }?.hostAddress ?: "0.0.0.0"
        } catch (e: Exception) {
            "0.0.0.0"
        }

        fun hasPermission(permission: String, context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        fun requestPermission(permission: String, requestCode: Int, activity: Activity) {
            // Returns at once. The result arrives later in the activity's
            // onRequestPermissionsResult, tagged with requestCode.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }

        /** A null brightness gives the screen back to the system setting. */
        fun setBrightnes(window: Window, brightness: Float?) {
            val attributes = window.attributes
            // Values run from 0 to 1. For example, 1f forces full brightness for this window only,
            // while BRIGHTNESS_OVERRIDE_NONE, a negative value, defers to the system setting.
            attributes.screenBrightness = brightness ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            // Assigning window.attributes back is what applies the change. Editing the returned
            // object alone does not.
            window.attributes = attributes
        }

        /** Lets the user pick the database server "1".."4"; the pick is kept for today (LoginActivity.doCheckClock). */
        fun serverPicker(context: Context, activity: Activity) {
            // The dialog labels are built from this array, so the tapped index maps straight back
            // to it. Tapping "Server 3" gives which = 2 and saves "3".
            val servers = arrayOf("1", "2", "3", "4")
            // A missing saved value counts as "1". A saved value outside "1".."4" gives index -1,
            // so the dialog opens with no item checked.
            val current = servers.indexOf(PreferenceUtils.getServerDNS(context) ?: "1")
            AlertDialog.Builder(activity)
                .setTitle("Change Server")
                .setSingleChoiceItems(servers.map { "Server $it" }.toTypedArray(), current) { dialog, which ->
                    PreferenceUtils.saveServerDNS(servers[which], context)
                    PreferenceUtils.saveServerDNSDate(universalAdapter.defaultDate(null), context)
                    // Dismissing on tap makes a pick final at once. "Batal" only closes the dialog
                    // without saving.
                    dialog.dismiss()
                }
                .setNegativeButton("Batal", null)
                .show()
        }
    }
}
