/*
 * Feeds location fixes and provider changes from the Android location service into
 * CheckInActivity. New fixes go into a shared Ref holder. Provider switches update the activity's
 * static flags and show a short message through universalAdapter.doBread.
 */
package com.garridex.hr.management.modulAbsent.activity

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter

import kotlin.jvm.internal.Ref

/**
 * Each fix replaces the holder's element, so whoever shares myLocation always reads the newest
 * location.
 */
class CheckInLocationListener(
    private val myLocation: Ref.ObjectRef<Location>,
    private val activity: CheckInActivity
) :
    LocationListener {
    override fun onLocationChanged(location: Location) {
        // Only the holder's reference is swapped and older Location objects are not changed, so a
        // reader that copied the old reference keeps the old fix.
        myLocation.element = location
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Only shows a message and changes no flag. The platform no longer calls onStatusChanged
        // on API 29 and later.
        universalAdapter.doBread("location change $provider, $status",
            null,
            0,
            activity.oContext)
    }

    override fun onProviderEnabled(provider: String) {
        // These writes go to CheckInActivity's companion fields, so every reader of those flags
        // sees them, not just this activity instance.
        CheckInActivity.vGeoLocationStatus = true
        CheckInActivity.isGeoCheckerTriggerd = false
        CheckInActivity.isStoped = false
        universalAdapter.doBread("Location Enabled $provider", null, 0, activity.oContext)
    }

    /**
     * Enabling and disabling both reset geoCheckerTriggerd and stoped to false; only
     * vGeoLocationStatus differs between the two handlers.
     */
    override fun onProviderDisabled(provider: String) {
        CheckInActivity.vGeoLocationStatus = false
        CheckInActivity.isGeoCheckerTriggerd = false
        CheckInActivity.isStoped = false
        universalAdapter.doBread("Location Disabled $provider", null, 0, activity.oContext)
    }
}
