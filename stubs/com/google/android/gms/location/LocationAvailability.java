// Stand-in for Google Play services location (com.google.android.gms.location): Play services is a Google
// service that can't be had here. Only the members the app calls.
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
