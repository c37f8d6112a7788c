// Stand-in for the camera code scanner library (com.budiyev.android:code-scanner, not served by Maven Central).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
