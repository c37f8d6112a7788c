/*
 * Receives fused location updates and publishes the newest fix into static fields of
 * CheckInActivity, so the callback itself keeps no state between calls.
 */
package com.garridex.hr.management.modulAbsent.activity

import android.location.Location
import android.util.Log

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class CheckInLocationCallback : LocationCallback() {
    /**
     * Only forwards to the superclass, so availability reports change no CheckInActivity field.
     */
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
    }

    /**
     * Only the last location of the batch is used; a present location sets the location, mock flag
     * and both status flags, while a null one clears the stored location and leaves the flags as
     * they were.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        val oLocationResult: Location? = locationResult.lastLocation

        if (oLocationResult != null) {
            CheckInActivity.oGeoLocation = oLocationResult

            //set global values
            var sProvider: String? = oLocationResult.provider
            var sAccuracy: Float = oLocationResult.accuracy

            // Copied on every non-null fix, so the flag follows the latest location, true or
            // false.
            CheckInActivity.isLocationMocked = oLocationResult.isFromMockProvider

            CheckInActivity.vGeoLocationStatus = true
            CheckInActivity.vGeoLocationAvailability = true

            //show on debug
            Log.i("GEO_TAG_LOCATION",
                "${oLocationResult.toString()}.longitude,${oLocationResult.toString()}.latitude")
        } else {
            CheckInActivity.oGeoLocation = oLocationResult
        }
    }
}
