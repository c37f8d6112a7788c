// Stand-in for Google Play services location (com.google.android.gms.location): Play services is a Google
// service that can't be had here. Only the members the app calls.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
