// Stand-in for the camera code scanner library (com.budiyev.android:code-scanner, not served by Maven Central).
// The camera is a device: this view is its viewfinder, and previewFrame(...) is where the camera's frames
// arrive. A run hands it a frame (for example a QR code drawn with ZXing's writer) to be decoded.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    private CodeScanner scanner;
    private float frameAspectRatioWidth = 1f;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    void attach(CodeScanner scanner) {
        this.scanner = scanner;
    }

    public void setFrameAspectRatioWidth(float ratioWidth) {
        // The ratio is stored only, and no viewfinder frame is drawn, unlike in the library view.
        frameAspectRatioWidth = ratioWidth;
    }

    /** A camera frame reaches the scanner that owns this view; returns whether it was decoded. */
    public boolean previewFrame(Bitmap frame) {
        return scanner != null && scanner.decodeFrame(frame);
    }
}
