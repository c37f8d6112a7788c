/*
 * Receives fused location updates and writes them into static fields of CoCheckInActivity.
 * Availability reports set vGeoLocationAvailable directly, and each non-null result stores the
 * newest location. A real result can raise the flag to true but never lowers it, so only an
 * availability report of false clears it.
 */
package com.garridex.hr.management.modulCoCheckIn.activity

import android.location.Location
import android.util.Log

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class CoCheckInLocationCallback : LocationCallback() {
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Overwrites the flag with the provider's report, so false here undoes a true set earlier
        // by a result.
        CoCheckInActivity.vGeoLocationAvailable = locationAvailability.isLocationAvailable()

        super.onLocationAvailability(locationAvailability)
    }

    /**
     * Only the last location of the result batch is used.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        val oLocationResult: Location? = locationResult.lastLocation

        if (oLocationResult != null) {
            CoCheckInActivity.oGeoLocation = oLocationResult

            //set global values
            var sProvider: String? = oLocationResult.provider
            var sAccuracy: Float = oLocationResult.accuracy

            var sLatitude: Double = oLocationResult.latitude
            var sLongitude: Double = oLocationResult.longitude

            //only a real (not mocked) location marks the location as available
            if (!oLocationResult.isFromMockProvider) {
                CoCheckInActivity.vGeoLocationAvailable = true
            }

            //show on debug
            Log.d("GEO_TAG_LOCATION",
                "${oLocationResult.toString()}.longitude,${oLocationResult.toString()}.latitude")

        } else {
            // lastLocation was null here, so the stored location becomes null while
            // vGeoLocationAvailable keeps its value.
            CoCheckInActivity.oGeoLocation = oLocationResult
        }
    }
}
