/*
 * Writes each new location into a Ref.ObjectRef shared with its creator, so the holder of that
 * reference reads the latest fix, and reports provider status changes through
 * universalAdapter.doBread with the activity's context.
 */
package com.garridex.hr.management.modulCoCheckIn.activity

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter

import kotlin.jvm.internal.Ref

class CoCheckInLocationListener(
    private val myLocation: Ref.ObjectRef<Location>,
    private val activity: CoCheckInActivity
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // Replaces the holder's element, not the reference, so the shared holder sees the update.
        myLocation.element = location
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        universalAdapter.doBread("location change $provider, $status",
            null,
            0,
            activity.oContext)
    }
}
