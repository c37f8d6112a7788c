// Stand-in for Google Play services location (com.google.android.gms.location): Play services is a Google
// service that can't be had here. Only the members the app calls.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
