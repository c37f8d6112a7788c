/*
 * Three stateless checks that a location may be faked, run as companion functions so callers need
 * no instance: a secure-setting read, a scan of every installed package's requested permissions,
 * and the mock flag of one fix. They share no state and need no call order.
 */
package com.garridex.hr.management.modulUniversal.adapter.backend

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.provider.Settings

/**
 * Checks that tell whether the device's location may be faked.
 */
class MockLocationDetector {
    companion object {
        /** The developer setting "allow mock locations" (older Android) is on. */
        fun isAllowMockLocationsOn(context: Context): Boolean =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION) == "1"

        /** Another installed app asks for the mock-location permission. */
        fun checkForAllowMockLocationsApps(context: Context): Boolean =
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).any { app ->
                app.packageName != context.packageName && try {
                    context.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
                        .requestedPermissions?.contains("android.permission.ACCESS_MOCK_LOCATION") == true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }

        /** The fix came from a mock provider. */
        fun isLocationFromMockProvider(context: Context, location: Location): Boolean = location.isFromMockProvider
    }
}
