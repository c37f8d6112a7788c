// Stand-in for the camera code scanner library (com.budiyev.android:code-scanner, not served by Maven Central).
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
