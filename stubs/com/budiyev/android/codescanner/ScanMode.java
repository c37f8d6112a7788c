// Stand-in for the camera code scanner library (com.budiyev.android:code-scanner, not served by Maven Central).
package com.budiyev.android.codescanner;

public enum ScanMode { SINGLE, CONTINUOUS, PREVIEW }
